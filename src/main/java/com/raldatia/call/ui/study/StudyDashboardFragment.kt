/*
 * Runs the study dashboard. On fragment creation it reads the first stored user from Realm, builds
 * a bearer token and asks the view model for the subscription status and the study sections. Each
 * new view observes both results: it fills the section list, shows the packages card only for
 * users who are not subscribed, and saves that status in preferences. Two loading flags, shared by
 * both observers, keep the full-screen loader visible until either result has been handled. Every
 * click handler navigates only while the dashboard is still the current destination.
 */
package com.raldatia.call.ui.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.study.StudySectionAdapter
import com.raldatia.call.databinding.FragmentStudyDashboardBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.study.StudySection
import com.raldatia.call.models.study.StudySubscriptionStatus
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.StudyViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class StudyDashboardFragment : Hilt_StudyDashboardFragment() {
    private var _binding: FragmentStudyDashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding: FragmentStudyDashboardBinding
        get() = _binding!!
    private var user: Users? = null
    private var token = ""
    /**
     * These flags belong to the fragment, not the view, so after either result arrives a recreated
     * view starts without the loader.
     */
    private var subscriptionLoading = true
    private var studySectionLoading = true
    private lateinit var realm: Realm
    private val studyViewModel by viewModels<StudyViewModel>()
    private lateinit var studySectionAdapter: StudySectionAdapter
    private lateinit var sharedPref: SharedPref
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()
        // copyFromRealm detaches the user, so its fields stay readable after the instance is
        // closed on the next line.
        user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        // With no stored user, the template renders the null token as the text "null".
        token = "Bearer ${user?.token}"
        // The requests are made once per fragment instance rather than once per view, so a
        // recreated view reuses the results the view model already holds.
        studyViewModel.getStudySubscriptionStatus(token)
        studyViewModel.getStudySections(token)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudyDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        sharedPref = SharedPref(context)
        val navController = findNavController()
        // The loader is visible only while both flags are true; for example, once sections have
        // arrived but the status is still pending, it is GONE.
        binding.clLoader.visibility = if (subscriptionLoading && studySectionLoading){
            View.VISIBLE
        } else{
            View.GONE
        }
        studySectionAdapter =
            StudySectionAdapter(object : StudySectionAdapter.EventListener {
                override fun onCardClick(studySection: StudySection) {
                    val studySectionPostData =
                        StudyDashboardFragmentDirections.actionStudyDashboardFragmentToStudyCategoryFragment(
                            studySection
                        )

                    // Navigating only from the dashboard destination stops a second tap during a
                    // transition from navigating again.
                    navController.currentDestination?.let { currentDestination ->
                        if (currentDestination.id == R.id.studyDashboardFragment
                        ) {
                            navController.navigate(studySectionPostData)
                        }
                    }
                }
            })
        // Sections are added only when the payload casts to a non-empty list; an empty or
        // differently shaped result leaves the adapter unchanged but still clears the loading
        // flag.
        studyViewModel.responseStudySection.observe(viewLifecycleOwner) { result ->
            if ((result.data as? ApiResponse<List<StudySection>>)?.data?.isNotEmpty() == true) {
                studySectionAdapter.addData((result.data as ApiResponse<List<StudySection>>).data!!)
            }
            studySectionLoading = false
            binding.clLoader.visibility = if (subscriptionLoading && studySectionLoading){
                View.VISIBLE
            } else{
                View.GONE
            }
        }

        binding.rvStudySection.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = studySectionAdapter
        }
        // A recreated view is handed the status fetched with the fragment; for it the stored
        // status, which a purchase since then has updated, decides.
        val fetchedBefore = studyViewModel.responseStudySubscriptionStatus.value
        // The comparison with fetchedBefore is by identity, so any response posted after this view
        // started observing is a new object and is read from the response itself.
        studyViewModel.responseStudySubscriptionStatus.observe(viewLifecycleOwner) { result ->
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val isSubscribed = if (result === fetchedBefore) sharedPref.getStudyPackageSubscriptionStatus() == 1 else
                    result.data.let { it -> (it as? ApiResponse<StudySubscriptionStatus?>)?.data?.subscribed == true }
                binding.cvStudyPackages.visibility =
                    if (!isSubscribed) View.VISIBLE else View.GONE
                // Saving the decision here means a later recreated view reads this stored value
                // when it is handed the same response again.
                sharedPref.setStudyPackageSubscriptionStatus(if (isSubscribed) 1 else 0)
            }
            subscriptionLoading = false
            binding.clLoader.visibility = if (subscriptionLoading && studySectionLoading){
                View.VISIBLE
            } else{
                View.GONE
            }
        }

        binding.cvStudyPackages.setOnClickListener {
            findNavController().currentDestination?.let { currentDestination ->
                if (currentDestination.id == R.id.studyDashboardFragment
                ) {
                    findNavController().navigate(R.id.studyPackageListFragment)
                }
            }
        }

        binding.llExam.setOnClickListener {
            findNavController().currentDestination?.let { currentDestination ->
                if (currentDestination.id == R.id.studyDashboardFragment
                ) {
                    findNavController().navigate(R.id.examListFragment)
                }
            }
        }

        binding.llMcq.setOnClickListener {
            findNavController().currentDestination?.let { currentDestination ->
                if (currentDestination.id == R.id.studyDashboardFragment
                ) {
                    findNavController().navigate(R.id.mcqCategoriesFragment)
                }
            }
        }

        binding.cvAcademicEducation.setOnClickListener {
            findNavController().currentDestination?.let { currentDestination ->
                if (currentDestination.id == R.id.studyDashboardFragment
                ) {
                    findNavController().navigate(R.id.academicClassesFragment)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here to avoid holding the destroyed view.
        _binding = null
    }
}
