/*
 * Supplies the fragments for a ViewPager2 search screen, one per tab position, each created with
 * the same search query in its arguments. Positions 1 to 3 also add a type string: "blog",
 * "answered" or "unanswered". Position 0 and any other position get a user search fragment with
 * only the query. The tab count comes from the constructor, so positions above 3 occur only when
 * more than four tabs are requested.
 */
package com.raldatia.call.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldatia.call.ui.activity.fragment.AnswerUnansweredSearchFragment
import com.raldatia.call.ui.activity.fragment.BlogSearchFragment
import com.raldatia.call.ui.activity.fragment.UserSearchFragment

class SearchHolderAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var numberOfTabs: Int,
    private var query: String
) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * The pager shows exactly numberOfTabs pages; a value of 0 shows none.
     */
    override fun getItemCount(): Int {
        return numberOfTabs
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                val bundle = Bundle().apply {
                    // Every branch stores the search text under the same "query" key, so each
                    // fragment type reads it by one name.
                    putString("query", query)
                }
                UserSearchFragment().apply {
                    arguments = bundle
                }
            }
            1 -> {
                val bundle = Bundle().apply {
                    putString("query", query)
                    putString("type", "blog")
                }
                BlogSearchFragment().apply {
                    arguments = bundle
                }
            }
            // Positions 2 and 3 build the same fragment class and differ only in the type value,
            // "answered" or "unanswered".
            2 -> {
                val bundle = Bundle().apply {
                    putString("query", query)
                    putString("type", "answered")
                }
                AnswerUnansweredSearchFragment().apply {
                    arguments = bundle
                }
            }
            3 -> {
                val bundle = Bundle().apply {
                    putString("query", query)
                    putString("type", "unanswered")
                }
                AnswerUnansweredSearchFragment().apply {
                    arguments = bundle
                }
            }
            else -> {
                // Fallback for positions 4 and up: it builds the same user search as position 0,
                // so extra tabs repeat it.
                val bundle = Bundle().apply {
                    putString("query", query)
                }
                UserSearchFragment().apply {
                    arguments = bundle
                }
            }
        }
    }
}
