/*
 * Shows a paged list of questions for the chapter given in the navigation arguments, with the user
 * choosing between multiple-choice, exam and question-answer modes. loadItems sends each request
 * through the view model, and the observer on responseAcademicQuestions applies each result: it
 * either replaces the list or appends to it. The scroll listener, loadItems and the observer share
 * currentPage, isLoading and nextPage. The observer advances currentPage after every result,
 * stores the next link and clears isLoading. The bearer token used by every request is built in
 * onCreate from the first stored user.
 */
package com.raldatia.call.ui.study

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.study.QuestionsByChapterAdapter
import com.raldatia.call.databinding.FragmentQuestionsByChapterBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.StudyViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class QuestionsByChapterFragment : Hilt_QuestionsByChapterFragment() {
    val TAG = javaClass.simpleName
    private var _binding: FragmentQuestionsByChapterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var user: Users? = null
    private var token = ""
    private val studyViewModel: StudyViewModel by viewModels()
    /**
     * Page that the next arriving result belongs to; when it is 1, that result replaces the list
     * instead of appending.
     */
    private var currentPage: Int = 1
    /**
     * Set by loadItems and cleared by the observer, so the scroll listener sends no second request
     * while one is pending.
     */
    private var isLoading: Boolean = false
    /**
     * Next-page link from the last successful response; null or blank means there is nothing more
     * to fetch.
     */
    private var nextPage: String? = null
    /**
     * "mcq" requests multiple-choice questions and null requests question-answer ones; it is
     * passed on every request, including later pages.
     */
    private var questionType: String? = "mcq"
    private lateinit var questionsByChapterAdapter: QuestionsByChapterAdapter
    private val navArg: QuestionsByChapterFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // copyFromRealm returns an unmanaged copy, so the user stays readable after use closes the
        // Realm.
        user = Realm.getDefaultInstance().use { realm ->
            realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        // When no user is stored, user is null and the interpolation produces the text "Bearer
        // null".
        token = "Bearer ${user?.token}"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Comparing with == true treats a null has_mcq as false, so such a chapter starts in
        // question-answer mode.
        questionType = if (navArg.chapter.has_mcq == true) "mcq" else null
        _binding = FragmentQuestionsByChapterBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restarting at page 1 makes a recreated view reload its list from the beginning.
        currentPage = 1
        binding.apply {
            tvClass.text = navArg.academicClass.name
            tvSubject.text = navArg.academicBook.name
            tvChapter.text = navArg.chapter.name
            // Exam mode also sends "mcq", so both the multiple-choice and exam buttons depend on
            // has_mcq.
            rbMcq.visibility = if (navArg.chapter.has_mcq == true) View.VISIBLE else View.GONE
            rbExam.visibility = if (navArg.chapter.has_mcq == true) View.VISIBLE else View.GONE
            rbQuestionAnswer.visibility =
                if (navArg.chapter.has_question == true) View.VISIBLE else View.GONE
            // Choosing exam gives questionType "mcq" with examMode true, and choosing
            // question-answer gives null with examMode false. Resetting to page 1 makes the next
            // result replace the list.
            rgQuestionType.setOnCheckedChangeListener { _, i ->
                questionType = if (i == R.id.rb_question_answer)
                    null
                else
                    "mcq"
                currentPage = 1
                questionsByChapterAdapter.examMode = rbExam.isChecked
                loadItems()
            }
        }
        context?.let { setupRv(it) }


    }

    private fun setupRv(context: Context) {
        questionsByChapterAdapter = QuestionsByChapterAdapter(context)
        binding.apply {
            rvChapterQuestionList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = questionsByChapterAdapter

            }
            // Load the next page once the list is scrolled down to its end
            nsv.setOnScrollChangeListener { v: NestedScrollView, _, scrollY: Int, _, oldScrollY: Int ->
                val childCount = v.childCount
                val view1 = v.getChildAt(childCount - 1)
                if (view1 != null) {
                    // Fires only at the bottom while scrolling down. For example, with 2000 px of
                    // content in an 800 px viewport, it fires once scrollY reaches 1200.
                    if (scrollY >= view1.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                        // Scroll events keep arriving during a request, and this guard stops
                        // duplicate fetches.
                        if (!isLoading) {
                            if (nextPage.isNullOrBlank())
                                Toast.makeText(context, "No more data available", Toast.LENGTH_SHORT)
                                    .show()
                            else
                                loadItems()
                        }
                    }
                }

            }
        }
        // A recreated view is handed the last page it showed before; that one is ignored entirely,
        // so the list restarts from the page 1 requested below.
        val stale = studyViewModel.responseAcademicQuestions.value
        loadItems()
        studyViewModel.responseAcademicQuestions.observe(viewLifecycleOwner) {
            // The !== test compares by reference, so a new response that equals the stale one is
            // still handled.
            if (it !== stale && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (it) {
                    is Resource.Success -> {
                        val data = it.data as ApiPaginationResponse?
                        if (!data?.data.isNullOrEmpty()) {
                            // The test reads the old value and then advances it. The first result
                            // fills the list and sets currentPage to 2, so every later result
                            // appends.
                            if (currentPage++ == 1) {
                                showHideRecyclerView(
                                    pbProgressBar = false,
                                    rvVisible = true,
                                    noRecord = false
                                )
                                questionsByChapterAdapter.newData(data?.data!!)

                            } else {
                                // Removes the loading row that loadItems added before the new
                                // items are appended.
                                questionsByChapterAdapter.removeLoadingView()
                                questionsByChapterAdapter.addData(data?.data!!)

                            }


                        } else {
                            // An empty first page shows the no-records text; an empty later page
                            // only removes the loading row.
                            if (currentPage++ == 1) {
                                showHideRecyclerView(
                                    pbProgressBar = false,
                                    rvVisible = false,
                                    noRecord = true
                                )


                            } else
                                questionsByChapterAdapter.removeLoadingView()
                        }

                        // Stored after both the filled and empty cases; a null link stops further
                        // paging in the scroll listener.
                        nextPage = data?.links?.next
                    }

                    else -> {
                        // A failure also advances currentPage and leaves nextPage unchanged, so
                        // the next scroll retries the same link.
                        Toast.makeText(
                            context, it.message ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                        if (currentPage++ == 1) {
                            showHideRecyclerView(
                                pbProgressBar = false,
                                rvVisible = false,
                                noRecord = true
                            )


                        } else
                            questionsByChapterAdapter.removeLoadingView()
                    }

                }
                // Cleared for every handled result, whether success or error.
                isLoading = false
            }
        }
    }

    /**
     * Callers set exactly one of the loader, the list or the no-records text to visible.
     */
    private fun showHideRecyclerView(
        pbProgressBar: Boolean,
        rvVisible: Boolean,
        noRecord: Boolean,
    ) {
        binding.clLoader.visibility = if (pbProgressBar) View.VISIBLE else View.GONE
        binding.rvChapterQuestionList.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE

    }

    /**
     * Page 1 is requested by chapter id with no link and shows the full-screen loader. Later pages
     * pass a null id with the nextPage link and add a loading row to the list.
     */
    private fun loadItems() {
        isLoading = true
        if (currentPage == 1) {
            studyViewModel.getQuestionsByChapter(
                token,
                navArg.chapter.id,
                null,
                questionType
            )
            showHideRecyclerView(pbProgressBar = true, rvVisible = false, noRecord = false)

        } else {
            if (!nextPage.isNullOrBlank()) {
                studyViewModel.getQuestionsByChapter(
                    token,
                    null,
                    nextPage,
                    questionType
                )
                questionsByChapterAdapter.addLoadingView()
            } else {
                // With no next link, nothing is requested and only a toast is shown.
                Toast.makeText(context, "No more data", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding accessor throws until the next onCreateView.
        _binding = null
    }
}
