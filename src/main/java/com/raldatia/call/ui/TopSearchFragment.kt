package com.raldatia.call.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.raldatia.call.adapter.SearchHolderAdapter
import com.raldatia.call.databinding.FragmentTopSearchBinding
import com.raldatia.call.viewModel.TopSearchViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The toolbar search: a text box over the user, blog, answered and unanswered tabs of
 * SearchHolderAdapter. The tabs read the query from the activity's TopSearchViewModel, which this
 * screen sets.
 */
@AndroidEntryPoint
class TopSearchFragment : Hilt_TopSearchFragment() {

    private var _binding: FragmentTopSearchBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, the same instance the tab pages observe.
     */
    private val topSearchViewModel: TopSearchViewModel by activityViewModels()

    private val tabTitles = listOf("Users", "Blogs", "Answered", "Unanswered")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewpager.adapter = SearchHolderAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            tabTitles.size,
            binding.searchTextBox.text.toString()
        )
        TabLayoutMediator(binding.slidingTabs, binding.viewpager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Debounced: the query is set once the text has stayed unchanged for 1.5 s
        var job: Job? = null
        binding.searchTextBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                job?.cancel()
                job = viewLifecycleOwner.lifecycleScope.launch {
                    delay(1500L)
                    topSearchViewModel.setSearchQueryText(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
