package com.raldatia.call.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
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
 * The search tabs of SearchHolderAdapter as a screen of their own: a text box over the user, blog,
 * answered and unanswered tabs, which read the query from this activity's TopSearchViewModel.
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    private lateinit var binding: FragmentTopSearchBinding

    /**
     * The tab pages get this same instance through activityViewModels().
     */
    private val topSearchViewModel: TopSearchViewModel by viewModels()

    private val tabTitles = listOf("Users", "Blogs", "Answered", "Unanswered")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTopSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewpager.adapter = SearchHolderAdapter(
            supportFragmentManager,
            lifecycle,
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
                job = MainScope().launch {
                    delay(1500L)
                    topSearchViewModel.setSearchQueryText(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
