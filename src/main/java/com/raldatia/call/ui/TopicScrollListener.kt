/*
 * Loads the next page of topics when the user scrolls to the bottom of the list. On each scroll
 * event, while the fragment's isTopicLoading flag is false, it checks whether the last fully
 * visible row has reached the adapter's last item. If so, it asks the fragment to load more, or
 * shows a toast when the next page value is null or blank.
 */
package com.raldatia.call.ui

import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TopicScrollListener(private val view: RecyclerView, private val fragment: QuesFragment):RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = view.layoutManager as LinearLayoutManager?
        if (!fragment.isTopicLoading) {
            if (layoutManager != null && layoutManager.itemCount > 0) {
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val itemCount = fragment.homeTopicAdapter.itemCount
                // With 10 items, a last fully visible position of 9 counts as the end.
                if (lastVisibleItemPosition >= itemCount - 1) {
                    // Reached end of list
                    if (fragment.nextTopicPage.isNullOrBlank()) {
                        Toast.makeText(
                            view.context,
                            "No more data available",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        fragment.loadTopics()
                    }
                }
            }
        }
    }
}
