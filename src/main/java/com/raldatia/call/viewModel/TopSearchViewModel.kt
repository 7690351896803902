/*
 * Holds the current search query in a LiveData that screens sharing this ViewModel can observe;
 * setValue requires the main thread.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class TopSearchViewModel @Inject constructor(): ViewModel() {
    var searchQueryText = MutableLiveData<String>()


    fun setSearchQueryText(query: String) {
        searchQueryText.value = query
    }
}
