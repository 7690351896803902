/*
 * Runs question searches through the repository and posts Loading, then Success or Error, to
 * public MutableLiveData fields that the UI observes. A private helper turns each response into a
 * Resource and treats only a 2xx with a body as Success.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.modicine.MedicineResponse
import com.raldatia.call.models.search.SearchResponse
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.util.Resource

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class SearchItemShowViewModel @Inject constructor(
    private val repository: QuesShowRepository
): ViewModel() {
    val search: MutableLiveData<Resource<SearchResponse>> = MutableLiveData()
    val mdcn_searchres:MutableLiveData<Resource<MedicineResponse>> = MutableLiveData()
    //search questions
    fun search(searchQuery: String) = viewModelScope.launch{
        // Loading is posted first so observers can react before the request returns.
        search.postValue(Resource.Loading())
        try {
            val response = repository.getSearchItem(searchQuery)
            search.postValue(handleSearchResponse(response))
        } catch (e: IOException) {
            // Only IOException is caught here; code 0 marks that no HTTP status was received.
            search.postValue(com.raldatia.call.util.Resource.Error(0, e.message.orEmpty()))
        }
    }
    private fun handleSearchResponse(response: Response<SearchResponse>): com.raldatia.call.util.Resource<SearchResponse>{
        val statusCode = response.code()
        if (response.isSuccessful){
            response.body()?.let { resultResponse ->
                return com.raldatia.call.util.Resource.Success(statusCode,resultResponse)
            }
        }
        // Reached for non-2xx codes or an empty body; a 404 gives Error(404, the HTTP status
        // message).
        return com.raldatia.call.util.Resource.Error(statusCode,response.message())
    }

    // search medicines
    fun mdcn_search(searchQuery: String) = viewModelScope.launch {
        mdcn_searchres.postValue(Resource.Loading())
    }
    /**
     * Same rule as handleSearchResponse, applied to medicine results.
     */
    private fun handleMdcnSearchResponse(response: Response<MedicineResponse>): com.raldatia.call.util.Resource<MedicineResponse>{
        val statusCode = response.code()
        if (response.isSuccessful){
            response.body()?.let { resultResponse ->
                return com.raldatia.call.util.Resource.Success(statusCode,resultResponse)
            }
        }
        return com.raldatia.call.util.Resource.Error(statusCode,response.message())
    }
}
