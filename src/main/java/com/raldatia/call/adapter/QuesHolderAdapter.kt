/*
 * Supplies the pages of a four-page ViewPager2 for the question screens, one fragment per tab
 * position. The caller sets the page count.
 */
package com.raldatia.call.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldatia.call.ui.prosnoprobaho.AllQuesBlogFragment
import com.raldatia.call.ui.prosnoprobaho.AllQuesFragment
import com.raldatia.call.ui.prosnoprobaho.AnsweredQuestionFragment
import com.raldatia.call.ui.prosnoprobaho.UnAnswredQuesFragment

class QuesHolderAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var numberOfTabs: Int,
) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * Positions 0 to 3 each get their own fragment, and any higher position falls back to
     * AllQuesFragment. With numberOfTabs set to 5, the fifth page repeats the first.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AllQuesFragment()
            1 -> AllQuesBlogFragment()
            2 -> AnsweredQuestionFragment()
            3 -> UnAnswredQuesFragment()
            else -> AllQuesFragment()
        }
    }

    override fun getItemCount(): Int = numberOfTabs
}
