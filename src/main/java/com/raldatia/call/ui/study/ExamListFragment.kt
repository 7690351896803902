/*
 * Shows a paged list of exams for the user stored in Realm, asking the view model for the first
 * page and then for each next-page link as the list is scrolled to its end. setupRv wires the
 * adapter, the scroll listener and the response observer. loadItems starts a request and sets
 * isLoading. The observer renders each response, advances currentPage, stores the next link and
 * clears isLoading. Starting an exam asks for confirmation, then opens the question screen.
 */
package com.raldatia.call.ui.study

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.adapter.study.ExamListAdapter
import com.raldatia.call.databinding.FragmentExamListBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.study.ExamListItem
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.StudyViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class ExamListFragment : Hilt_ExamListFragment() {

    val TAG = javaClass.simpleName

    private var _binding: FragmentExamListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private val studyViewModel: StudyViewModel by viewModels()
    private var token: String = ""
    private var user: Users? = null
    private lateinit var examListAdapter: ExamListAdapter

    /**
     * The observer tests the old value and then increments it, so only the response handled while
     * this is 1 counts as the first page. For example, the first response sees 1 and leaves 2, and
     * later responses go to the append branch.
     */
    private var currentPage: Int = 1
    /**
     * Next-page link from the last successful response; null or blank means no further page is
     * known.
     */
    private var nextPage: String? = null
    /**
     * Set by loadItems and cleared by the observer, so the scroll listener does not fire a second
     * request while one is in flight.
     */
    private var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val realm = Realm.getDefaultInstance()
        // copyFromRealm detaches the user, so its fields stay readable after the instance is
        // closed on the next line.
        user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        token = "Bearer ${user?.token}"
        _binding = FragmentExamListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view starts again from the first page, which the observer renders with
        // newData instead of appending.
        currentPage = 1
        context?.let {context ->
            setupRv(context)
        }
    }

    private fun setupRv(context: Context){
        examListAdapter = ExamListAdapter(context, object : ExamListAdapter.EventListener{
            override fun onStartClick(examListItem: ExamListItem) {
                MaterialAlertDialogBuilder(context)
                    .setTitle("Are you sure you want to start the exam?")
                    .setMessage("When you start the exam a timer will be started.when the time is finished the exam will be submitted automatically. You can also submit the exam before time is finished Are you sure you want to start?")
                    .setPositiveButton("Ok"){_,_ ->
                        val action = ExamListFragmentDirections.actionExamListFragmentToExamQuestionFragment(examListItem)
                        // Navigating only while this list is the current destination keeps a late
                        // or repeated Ok tap from calling an action the new destination does not
                        // have, which NavController would reject.
                        findNavController().currentDestination?.let {
                            if (it.id == R.id.examListFragment){
                                findNavController().navigate(action)
                            }
                        }
                    }
                    .setNegativeButton("No"){_,_ ->

                    }
                    .show()

            }

        })
        binding.rvExamList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = examListAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager?)
                    if (layoutManager != null && !isLoading) {
                        // The itemCount check matters because
                        // findLastCompletelyVisibleItemPosition returns -1 when nothing is fully
                        // visible. On an empty list itemCount - 1 is also -1, so without the check
                        // the test would pass.
                        if (examListAdapter.itemCount > 0 && layoutManager.findLastCompletelyVisibleItemPosition() >= examListAdapter.itemCount - 1) {
                            if(nextPage.isNullOrBlank()){
                                Toast.makeText(context, "No more data available", Toast.LENGTH_SHORT).show()
                            }else{
                                loadItems()
                            }
                        }
                    }
                }
            })
        }
        // A recreated view is handed the last page it showed before; that one is skipped, so the
        // list restarts from the page 1 requested below.
        val stale = studyViewModel.responseExamList.value
        // With currentPage at 1 this requests the first page with no link and shows the
        // full-screen loader.
        loadItems()
        studyViewModel.responseExamList.observe(viewLifecycleOwner){response ->

            if (response !== stale && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){

                // Responses are handled only while the view is started.
                when(response){
                    is Resource.Success -> {
                        // A non-empty first page replaces the adapter contents and reveals the
                        // list. Later pages first drop the loading footer that loadItems added,
                        // then append.
                        if (!response.data?.data.isNullOrEmpty()){
                            if (currentPage++ == 1){
                                showHideRecyclerView(false, true, false)
                                examListAdapter.newData(response.data?.data!!)
                            }else{
                                examListAdapter.removeLoadingView()
                                examListAdapter.addData(response.data?.data!!)
                            }

                        }else{
                            // An empty first page shows the no-records text; an empty later page
                            // only removes the footer.
                            if (currentPage++ == 1){
                                showHideRecyclerView(false, false, true)
                            }else{
                                examListAdapter.removeLoadingView()
                            }
                        }
                        // Stored even when the page was empty, so a missing link stops further
                        // paging.
                        nextPage = response.data?.links?.next
                    }
                    else -> {
                        // A failed first page falls back to the no-records view; a failed later
                        // page just removes the footer. currentPage still advances in both cases.
                        Toast.makeText(context, response.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                        if (currentPage++ == 1){
                            showHideRecyclerView(false, false, true)
                        }else{
                            examListAdapter.removeLoadingView()
                        }
                    }
                }
                // Re-enables the scroll listener once this response has been handled.
                isLoading = false

            }


        }
    }

    /**
     * Each flag maps to one view: true makes it VISIBLE and false makes it GONE.
     */
    private fun showHideRecyclerView(pbShow: Boolean, rvShow: Boolean, noRecord: Boolean){
        binding.clLoader.visibility = if (pbShow) View.VISIBLE else View.GONE
        binding.rvExamList.visibility = if (rvShow) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    private fun loadItems(){
        isLoading = true
        if (currentPage == 1){
            studyViewModel.getExams(token, null)
            showHideRecyclerView(true, false, false)
        }else{
            // Later pages add a loading footer, which the observer removes when the response
            // arrives.
            if (!nextPage.isNullOrBlank()){
                studyViewModel.getExams(token, nextPage)
                examListAdapter.addLoadingView()
            }else{
                Toast.makeText(context, "No more data", Toast.LENGTH_SHORT).show()
            }

        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

}
