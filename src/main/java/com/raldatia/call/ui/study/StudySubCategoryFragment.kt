/*
 * Shows the subcategories of a study category received through navigation arguments and lets the
 * user open one. onCreate reads the first stored Realm user, builds a bearer token and asks
 * StudyViewModel for the subcategories. onViewCreated builds the adapter using the subscription
 * status held in SharedPref, observes the view model's response to fill the list, and switches
 * between the loader, the list and the empty message. Without a subscription only the first card
 * opens its questions. Any other card offers a dialog leading to the package list.
 */
package com.raldatia.call.ui.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.study.StudySubCategoryAdapter
import com.raldatia.call.databinding.FragmentStudySubCategoryBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.study.StudySubCategory
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.StudyViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class StudySubCategoryFragment : Hilt_StudySubCategoryFragment(){
    private lateinit var studySubCategoryAdapter: StudySubCategoryAdapter
    private val studyViewModel : StudyViewModel by viewModels()
    private var _binding : FragmentStudySubCategoryBinding? = null
    private val studySubCategoryFragmentArgs : StudySubCategoryFragmentArgs by navArgs()
    private var sharedPref : SharedPref? = null
    private var user : Users? = null
    private var token : String = ""
    /**
     * Non-null access to the binding. It is only valid between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // copyFromRealm returns an unmanaged copy, so the user's fields can still be read after
        // `use` closes the Realm instance.
        user = Realm.getDefaultInstance().use { realm ->
            realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        // If no user is stored, the template produces "Bearer null".
        token = "Bearer ${user?.token}"
        // The request is made in onCreate, so recreating only the view does not fetch again. The
        // observer set up in onViewCreated picks up the result.
        studyViewModel.getStudySubCategories(token, studySubCategoryFragmentArgs.studyCategory.id)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudySubCategoryBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val navController = findNavController()
            context?.let {context->
                sharedPref = SharedPref(context)
                // The status is read once when the view is created and captured by both the
                // adapter and the click listener.
                val studyPackageSubscriptionStatus = sharedPref!!.getStudyPackageSubscriptionStatus()
                studySubCategoryAdapter = StudySubCategoryAdapter(studyPackageSubscriptionStatus, context, object : StudySubCategoryAdapter.EventListener{
                    override fun onCardClick(
                        studySubCategory: StudySubCategory,
                        position: Int
                    ) {
                        // Without a subscription only the first subcategory can be opened
                        if(studyPackageSubscriptionStatus <= 0 && position != 0) {
                            MaterialAlertDialogBuilder(context).setTitle("Subscribe package")
                                .setMessage("To continue reading you need to subscribe package. Do you want see our packages?")
                                .setPositiveButton("Yes") { dialog, _ ->
                                    val currentDestination = navController.currentDestination
                                    // Navigation only happens while this fragment is still the
                                    // current destination, so a click arriving after the user has
                                    // left does nothing.
                                    if (currentDestination != null && currentDestination.id == R.id.studySubCategoryFragment) {
                                        this@StudySubCategoryFragment.findNavController()
                                            .navigate(R.id.studyPackageListFragment)
                                    }
                                    dialog.dismiss()
                                }
                                .setNegativeButton("Maybe Later") { dialog, _ ->
                                    dialog.dismiss()
                                }.show()
                        }else {
                            val action =
                                StudySubCategoryFragmentDirections.actionStudySubCategoryFragmentToStudyQuestionsBySubcategoryFragment(studySubCategory)
                            val currentDestination = navController.currentDestination
                            // The same destination check applies before going to the questions
                            // screen with the chosen subcategory.
                            if (currentDestination != null && currentDestination.id == R.id.studySubCategoryFragment) {
                                navController.navigate(action)
                            }
                        }
                    }
                })
                // The loader stays visible and the list stays hidden until the first response
                // reaches the observer.
                showHideRecyclerView(pbVisible = true, rvVisible = false, noRecord = false)
                studyViewModel.responseStudySubCategories.observe(viewLifecycleOwner) {
                    // The list counts as empty if the response, its data or its subcategories are
                    // null or empty.
                    val noSubCategoryExist = it.data?.data?.subcategories.isNullOrEmpty()
                    if(!noSubCategoryExist){
                        // The non-null assertion holds because the emptiness check above has just
                        // passed.
                        studySubCategoryAdapter.addData(it.data?.data?.subcategories!!)
                    }
                    // For example, an empty list hides the loader and the list and shows the
                    // no-records text, while three items show only the list.
                    showHideRecyclerView(pbVisible = false, rvVisible = !noSubCategoryExist, noRecord = noSubCategoryExist)
                }
                tvStudySectionName.text = studySubCategoryFragmentArgs.studyCategory.name.toString()
                rvStudyCategories.apply{
                    layoutManager = LinearLayoutManager(context)
                    adapter = studySubCategoryAdapter
                }
            }
        }
    }
    /**
     * Each of the three views is shown or hidden on its own flag, so callers choose the
     * combination.
     */
    private fun showHideRecyclerView(
        pbVisible : Boolean,
        rvVisible: Boolean,
        noRecord : Boolean
    ){
        binding.apply {
            clLoader.visibility =  if(pbVisible) VISIBLE else GONE
            rvStudyCategories.visibility =  if(rvVisible) VISIBLE else GONE
            tvNoRecords.visibility =  if(noRecord) VISIBLE else GONE
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view hierarchy while the fragment itself lives on.
        _binding = null
    }
}
