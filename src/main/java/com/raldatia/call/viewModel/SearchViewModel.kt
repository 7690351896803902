/*
 * Runs three search requests through SearchRepository and exposes each raw Retrofit Response in
 * its own LiveData. Each method launches a coroutine in viewModelScope with networkFailureHandler
 * in its context. It waits for the repository call, then sets the result on the main thread. Calls
 * are independent of each other. Overlapping calls of the same method overwrite the same LiveData
 * in the order they finish.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.search.AllSearchResponse
import com.raldatia.call.models.search.SearchUserResponse
import com.raldatia.call.models.search.UserTypeResponse
import com.raldatia.call.repository.SearchRepository
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class SearchViewModel @Inject constructor(val repository: SearchRepository) : ViewModel() {
    val response = MutableLiveData<Response<AllSearchResponse>>()
    val responseUserType = MutableLiveData<Response<UserTypeResponse>>()
    val responseUser = MutableLiveData<Response<SearchUserResponse>>()

    fun allSearch(auth: String, query: String, type: String, page: Int) =
        viewModelScope.launch(networkFailureHandler) {
            val response = repository.search(auth,query,type,page)
            // The qualified name is needed because the local val shadows the response property.
            this@SearchViewModel.response.value   = response
        }

    fun userSearch(auth: String, query: String, type: String, userType: Long, page:Long) =
        viewModelScope.launch(networkFailureHandler) {
            val response = repository.searchAllUser(auth,query,type,userType,page)
            responseUser.value   = response
        }

    fun searchUserTypes(auth: String) =
        viewModelScope.launch(networkFailureHandler) {
            val response = repository.searchUserTypes(auth)
            responseUserType.value   = response
        }

}
