/*
 * Loads users for the given specialties and posts the response body into a LiveData exposed by
 * getResponse, or null when the request throws.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.specialUser.SpecialUserResponseItem
import com.raldatia.call.repository.ProfessionShowRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SpecialUserShowViewModel @Inject constructor(
    private val repository: ProfessionShowRepository
) : ViewModel() {

    private val response = MutableLiveData<List<SpecialUserResponseItem>>()


    fun getResponse(): MutableLiveData<List<SpecialUserResponseItem>> {
        return response
    }



    fun getSpecialUserShow(specialties : String): Job = viewModelScope.launch {
        try {
            val response = repository.getSpecialUser(specialties)
            // Retrofit's body() is null for a non-2xx reply, so observers also get null then, not
            // only on exceptions.
            getResponse().value = response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            getResponse().value = null
        }
    }


}
