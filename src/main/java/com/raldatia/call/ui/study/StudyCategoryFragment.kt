/*
 * Shows the categories of the study section passed in as a navigation argument. onCreate reads the
 * first stored Users record from Realm, builds a bearer token and asks StudyViewModel to load the
 * categories. onViewCreated builds the adapter, shows the loader and observes the ViewModel's
 * response, which hides the loader and shows either the list or a no-records text. Tapping a card
 * opens the subcategory screen for that category.
 */
package com.raldatia.call.ui.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.study.StudyCategoryAdapter
import com.raldatia.call.databinding.FragmentStudyCategoryBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.study.StudyCategory
import com.raldatia.call.viewModel.StudyViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class StudyCategoryFragment : Hilt_StudyCategoryFragment() {

    private val studyViewModel: StudyViewModel by viewModels()
    private lateinit var studyCategoryAdapter: StudyCategoryAdapter
    private val studyCategoryFragmentArgs: StudyCategoryFragmentArgs by navArgs()
    private var user: Users? = null
    private var token: String = ""

    private var _binding: FragmentStudyCategoryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // copyFromRealm detaches the record, so it stays readable after use closes the Realm
        // instance.
        user = Realm.getDefaultInstance().use { realm ->
            realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        token = "Bearer ${user?.token}"

        // This runs once per fragment instance, not once per view, so a view rebuilt from the back
        // stack gets the ViewModel's last response through its observer.
        studyViewModel.getStudyCategories(token, studyCategoryFragmentArgs.studySection.id)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudyCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->

            val navController = findNavController()

            /** Init Adapter Class Object */
            studyCategoryAdapter = StudyCategoryAdapter(object : StudyCategoryAdapter.EventListener {
                override fun onCardClick(studyCategory: StudyCategory) {

                    navController.apply {
                        val navDest = StudyCategoryFragmentDirections.actionStudyCategoryFragmentToStudySubCategoryFragment(
                            studyCategory)

                        // Navigating only while this fragment is the current destination stops a
                        // second quick tap from firing the action from the next screen, where
                        // Navigation would throw IllegalArgumentException.
                        if ((currentDestination != null) && (currentDestination?.id == R.id.studyCategoryFragment)){
                            navigate(navDest)
                        }
                    }

                }
            })

            /** Show Progress Bar */
            showHideRecyclerView(true, rvVisible = false, noRecord = false)


            /** Observers */

            studyViewModel.responseStudyCategories.observe(viewLifecycleOwner) { resource ->

                val hasRecords = resource.data?.data?.categories.isNullOrEmpty().not()

                // hasRecords is true only for a non-null, non-empty list, so the non-null
                // assertion below cannot fail; an empty list hides the loader and the list and
                // shows the no-records text.
                if (hasRecords) {
                    studyCategoryAdapter.addData(resource.data?.data?.categories!!)
                }

                /** Show Records OR No Records text */

                showHideRecyclerView(pbVisible = false, hasRecords, !hasRecords)
            }

            /** Data Binding */

            binding.tvStudySectionName.text = "${studyCategoryFragmentArgs.studySection.name}"

            /** Recycler View setup */
            binding.rvStudyCategories.apply {
                val linearCenterLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                layoutManager = linearCenterLayoutManager
                adapter = studyCategoryAdapter
            }



        }

    }


    /** Util Methods */

    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        // Each flag sets one view alone, so a caller chooses any mix of loader, list and
        // no-records text.
        binding.clLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
        binding.rvStudyCategories.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }

}
