/*
 * Loads the profession list from ProfessionShowRepository as soon as the view model is created,
 * and exposes the body of a successful response through response. An unsuccessful response leaves
 * response without a new value, and thrown errors go to networkFailureHandler.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.profesion.ProfesionResponse
import com.raldatia.call.repository.ProfessionShowRepository
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfessionShowViewModel @Inject constructor(
    private val repository:ProfessionShowRepository
): ViewModel() {
    /**
     * This is declared above init because initializers run in textual order, so it already exists
     * when getProfessionList starts.
     */
    private val _response = MutableLiveData<ProfesionResponse>()
    init {
        getProfessionList()
    }
    val response: LiveData<ProfesionResponse>
        get() = _response
    private fun getProfessionList() = viewModelScope.launch(networkFailureHandler) {
        val response = repository.getProfessionShow()
        if (response.isSuccessful){
            // postValue publishes null if a successful response had no body.
            _response.postValue(response.body())
        }
    }
}
