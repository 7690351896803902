/*
 * Shows a paged list of study questions for one subcategory, fetched through StudyViewModel with a
 * bearer token built from the first user stored in Realm. loadItems asks for page 1 by subcategory
 * id, or for later pages by the stored next link, and sets isLoading. The LiveData observer then
 * fills or extends the adapter, advances currentPage, stores the next link and clears isLoading.
 * Scrolling to the bottom loads the next page, and changing the radio group restarts from page 1
 * in the chosen mode.
 */
package com.raldatia.call.ui.study

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.adapter.study.StudyQuestionsBySubCategoryAdapter
import com.raldatia.call.databinding.FragmentStudyQuestionBySubcategoryBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.StudyViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class StudyQuestionsBySubcategoryFragment : Hilt_StudyQuestionsBySubcategoryFragment() {

    val TAG = javaClass.simpleName
    private var _binding: FragmentStudyQuestionBySubcategoryBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    private val studyViewModel: StudyViewModel by viewModels()

    private val navArg by navArgs<StudyQuestionsBySubcategoryFragmentArgs>()

    private lateinit var studyQuestionsBySubCategoryAdapter: StudyQuestionsBySubCategoryAdapter

    private var token = ""

    /**
     * Set by loadItems and cleared by the observer after each result; while it is true, scrolling
     * triggers no load.
     */
    private var isLoading = false


    private var user: Users? = null


    /**
     * Page that the next result belongs to: 1 replaces the list, anything higher appends to it.
     * The observer increments it after every result.
     */
    private var currentPage: Int = 1
    /**
     * Next-page link from the last successful response; null or blank means there are no more
     * pages.
     */
    private var nextPage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // copyFromRealm detaches the user so it stays readable after use closes the Realm
        // instance.
        user = Realm.getDefaultInstance().use { realm ->
            realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        // With no stored user or token, the template yields the text "Bearer null".
        token = "Bearer ${user?.token}"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStudyQuestionBySubcategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that a recreated view requests the first page again instead of appending.
        this.currentPage = 1
        this.initView()

    }

    private fun initView() {

        val context = context
        // The listener keeps the binding it was registered with
        val binding = binding

        binding.tvTitle.text = navArg.studySubCategory.name


        binding.rgQuestionType.setOnCheckedChangeListener { _, _ ->
            this.currentPage = 1
            this.studyQuestionsBySubCategoryAdapter.examMode = binding.rbExam.isChecked
            this.loadItems()
        }

        if (context != null) {
            this.setupRv(context)
        }
    }

    private fun setupRv(context: Context) {
        this.studyQuestionsBySubCategoryAdapter = StudyQuestionsBySubCategoryAdapter(context)


        binding.rvQuestionList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = studyQuestionsBySubCategoryAdapter
        }

        binding.nsv.apply {
            // Fires at the bottom while scrolling down: with a child 2000 tall and a view 800
            // tall, scrollY must be at least 1200 and greater than oldScrollY.
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, oldScrollY ->
                if (scrollView.getChildAt(scrollView.childCount - 1) != null &&
                    (scrollY >= scrollView.getChildAt(scrollView.childCount - 1).measuredHeight - scrollView.measuredHeight) &&
                    scrollY > oldScrollY
                ) {
                    if (!isLoading) {
                        if (nextPage.isNullOrBlank()) {
                            Toast.makeText(context, "No more data available", Toast.LENGTH_SHORT).show()
                        } else {
                            this@StudyQuestionsBySubcategoryFragment.loadItems()
                        }
                    }

                }
            })
        }

        // A recreated view is handed the last result it showed before; that one is ignored, so
        // currentPage, nextPage and isLoading stay as the page 1 request below left them.
        val stale = this.studyViewModel.responseStudyQuestionBySubCategory.value
        this.loadItems()

        this.studyViewModel.responseStudyQuestionBySubCategory.observe(viewLifecycleOwner) {
            // Results that arrive while the view is below STARTED are skipped, and isLoading is
            // left unchanged.
            if (it !== stale && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (it) {
                    is Resource.Success -> {
                        if (it.data?.data.isNullOrEmpty()) {
                            // Post-increment compares the old value and then adds one, so an empty
                            // first page shows the no-records view and leaves currentPage at 2.
                            if (currentPage++ == 1) {
                                this.showHideRecyclerView(false, false, true)
                            } else {
                                this.studyQuestionsBySubCategoryAdapter.removeLoadingView()
                            }
                        } else {
                            if (currentPage++ == 1) {
                                showHideRecyclerView(false, true, false)
                                this.studyQuestionsBySubCategoryAdapter.newData(it.data!!.data)
                            } else {
                                studyQuestionsBySubCategoryAdapter.removeLoadingView()
                                studyQuestionsBySubCategoryAdapter.addData(it.data!!.data)
                            }
                        }
                        // Stored even for an empty page, so a null link there ends paging.
                        nextPage = it.data?.links?.next
                    }

                    else -> {
                        Toast.makeText(
                            context,
                            it.message ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                        // A failed later page still advances currentPage, but nextPage is
                        // unchanged, so the next scroll retries the same link.
                        if (currentPage++ == 1) {
                            this.showHideRecyclerView(false, false, true)
                        } else {
                            this.studyQuestionsBySubCategoryAdapter.removeLoadingView()
                        }
                    }
                }
                isLoading = false
            }
        }
    }

    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.clLoader.isVisible = pbVisible
        binding.rvQuestionList.isVisible = rvVisible
        binding.tvNoRecords.isVisible = noRecord
    }


    private fun loadItems() {
        isLoading = true
        if (currentPage == 1) {
            studyViewModel.getStudyQuestionsBySubCategory(
                auth = token,
                subCategoryId = navArg.studySubCategory.id,
                url = null
            )
            this.showHideRecyclerView(true, false, false)
        } else {
            // Later pages follow the stored link with no subcategory id, and the adapter shows a
            // loading row until the observer removes it.
            if (nextPage != null && nextPage!!.isNotBlank()) {
                studyViewModel.getStudyQuestionsBySubCategory(
                    auth = token,
                    subCategoryId = null,
                    url = this.nextPage
                )
                this.studyQuestionsBySubCategoryAdapter.addLoadingView()
            } else {
                Toast.makeText(context, "No more data", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept by the fragment.
        _binding = null
    }
}
