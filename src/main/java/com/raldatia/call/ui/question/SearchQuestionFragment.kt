/*
 * Shows a question search screen that queries the view model after a pause in typing and lists the
 * results. It first reads the first stored user from Realm to build a bearer header. Each edit
 * cancels the pending coroutine, shows the loader, waits 1.5 seconds and calls getQuesSearch. The
 * search results then arrive through the responseQuestionSearch observer, which fills the adapter
 * and switches between the list and the no-records view. The binding is usable only between
 * onCreateView and onDestroyView, and the action bar stays hidden while the fragment is started.
 */
package com.raldatia.call.ui.question

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import com.raldatia.call.adapter.SearchedQuestionsAdapter
import com.raldatia.call.databinding.FragmentSearchQuestionBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.QuesShowViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchQuestionFragment : Hilt_SearchQuestionFragment() {

    private val quesShowViewModel: QuesShowViewModel by viewModels()
    private lateinit var searchedQuestionsAdapter: SearchedQuestionsAdapter
    private var user: Users? = null
    private var token: String = ""
    private var _binding: FragmentSearchQuestionBinding? = null
    /**
     * This accessor throws when used outside the view's lifetime, because onDestroyView sets the
     * backing field to null.
     */
    private val binding: FragmentSearchQuestionBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen slides in from the bottom edge when it is entered.
        enterTransition = Slide(Gravity.BOTTOM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The use block closes the Realm instance afterwards, and copyFromRealm gives a detached
        // copy so user stays readable after the close.
        Realm.getDefaultInstance().use { realm ->
            user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        token = "Bearer " + user?.token
        _binding = FragmentSearchQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchedQuestionsAdapter = SearchedQuestionsAdapter()
        binding.rvSearchedQuestions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchedQuestionsAdapter
        }

        binding.ivBack.setOnClickListener { findNavController().navigateUp() }

        binding.etSearchQues.requestFocus()
        with(HelperUtils) { showKeyboard(binding.etSearchQues) }

        // Debounce the search: restart a delayed query on every text change
        var job: Job? = null
        binding.etSearchQues.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                job?.cancel()
                // For example, typing "ab" quickly cancels the job for "a", so only "ab" is sent,
                // 1500 ms after the last keystroke, while the loader shows the whole time.
                job = MainScope().launch {
                    showHideRecyclerView(true, rv = false, noRecord = false)
                    delay(1500L)
                    s?.let { quesShowViewModel.getQuesSearch(token, it.toString()) }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the binding is not touched after it is cleared.
        quesShowViewModel.responseQuestionSearch.observe(viewLifecycleOwner) {
            if (it is Resource.Success)
                searchedQuestionsAdapter.differ.submitList(it.data)
            else searchedQuestionsAdapter.differ.submitList(it.data)

            // Null data or an empty list both count as 0, which hides the list and shows
            // tvNoRecords.
            val sizeCheck = it?.data?.size ?: 0
            sizeCheck.let { it1 ->
                if (it1 > 0) {
                    showHideRecyclerView(pb = false, rv = true, noRecord = false)
                } else {
                    showHideRecyclerView(pb = false, rv = false, noRecord = true)
                }
            }
        }
        // Clearing the text fires afterTextChanged, so the first search, with an empty query, runs
        // on its own after the delay.
        binding.etSearchQues.setText("")

    }

    /**
     * Each call sets all three views, so callers choose exactly which of the loader, list and
     * empty message remain visible.
     */
    private fun showHideRecyclerView(pb: Boolean, rv: Boolean, noRecord: Boolean) {
        binding.lottieLoader.visibility = if (pb) View.VISIBLE else View.GONE
        binding.rvSearchedQuestions.visibility = if (rv) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be released while the fragment instance
        // lives on.
        _binding = null
    }
}
