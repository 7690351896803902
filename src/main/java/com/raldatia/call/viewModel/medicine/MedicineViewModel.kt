/*
 * Fetches medicine lists, medicine details in two variants and health content through
 * MedicineRepository, running each request in a viewModelScope coroutine and publishing results
 * through LiveData for the UI to observe. The list searches wrap each outcome in Resource.Success
 * or Resource.Error with the HTTP code. Both list searches write to the same backing live data, so
 * whichever request finishes last sets the visible result. The detail calls post the raw Retrofit
 * Response. Health content posts the body, or null on failure. Exceptions in the list and health
 * calls are reported to Crashlytics through HelperUtils.
 */
package com.raldatia.call.viewModel.medicine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.models.modicine.Drug
import com.raldatia.call.models.modicine.MedicineDetailsResponse
import com.raldatia.call.models.modicine.MedicineResponse
import com.raldatia.call.models.ques.QuesResponseItem
import com.raldatia.call.repository.MedicineRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

class MedicineViewModel
@Inject constructor(private val repository: MedicineRepository) : ViewModel() {
    // Tags error reports with this class's simple name, paired with each method's sourceClass
    // label.
    private val className = javaClass.simpleName

    val response: MutableLiveData<Response<MedicineResponse>> = MutableLiveData()
    val _health_response: MutableLiveData<List<QuesResponseItem>?> = MutableLiveData()
    // Kept as var because each detail request swaps in a new instance before fetching.
    var details_response: MutableLiveData<Response<MedicineDetailsResponse>> = MutableLiveData()
    var details_respons_bn: MutableLiveData<Response<MedicineDetailsResponse>> = MutableLiveData()

    private var _responseMedicineList = MutableLiveData<Resource<ApiPaginationResponse<Drug>>>()
    val responseMedicineList: LiveData<Resource<ApiPaginationResponse<Drug>>>
        get() = _responseMedicineList
    fun getMedicineList(auth:String,name:String, url: String? =null) = viewModelScope.launch {
        val sourceClass = "getMedicineList"
        try {
            val response = repository.getMedicineList(auth,name, url)
                if (response.isSuccessful && response.body() != null) {
                    _responseMedicineList.value = Resource.Success(response.code(),response.body()!!)
                } else {
                    // On a 2xx reply with a null body, errorBody() is also null, so the !! throws
                    // and the catch below posts the 999 error instead.
                    val errorMessage = HelperUtils.handleApiError(response.errorBody()!!, "message",className,sourceClass)
                    _responseMedicineList.value = Resource.Error(response.code(),errorMessage)
                }
        }catch (e: Exception){
            // 999 is not an HTTP status, so observers can tell a thrown exception apart from a
            // server error code.
            _responseMedicineList.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e,className,sourceClass)
        }
    }

    private var _responseMedicineListByGeneric = MutableLiveData<Resource<ApiPaginationResponse<Drug>>>()
    // Generic results are published through the same live data as the plain medicine list
    val responseMedicineListByGeneric: LiveData<Resource<ApiPaginationResponse<Drug>>>
        get() = _responseMedicineList
    fun getMedicineListByGeneric(auth:String,name:String, url: String? =null) = viewModelScope.launch {
        val sourceClass = "getMedicineListByGeneric"
        try {
            val response = repository.getMedicineListByGeneric(auth,name, url)
            if (response.isSuccessful && response.body() != null) {
                _responseMedicineList.value = Resource.Success(response.code(),response.body()!!)
            } else {
                // Reads the error text from the "msg" field, unlike the "message" field used for
                // the plain list search.
                val errorMessage = HelperUtils.handleApiError(response.errorBody()!!, "msg",className,sourceClass)
                _responseMedicineList.value = Resource.Error(response.code(),errorMessage)
            }
        }catch (e: Exception){
            _responseMedicineList.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e,className,sourceClass)
        }
    }

    fun getMedicineDetailsShow(url: String): Job =
        viewModelScope.launch(networkFailureHandler) {
            // Replaced on every call, so only observers attached to this new instance receive the
            // response.
            details_response = MutableLiveData()
            val response = repository.getMedicineDetails(url)
            details_response.value = response
        }

    fun getMedicineDetailsShowBN(url: String): Job =
        viewModelScope.launch(networkFailureHandler) {
            // Same swap as the English details: observers of an earlier instance never see this
            // result.
            details_respons_bn = MutableLiveData()
            val response = repository.getMedicineDetailsBN(url)
            details_respons_bn.value = response
        }

    fun getHealthContent(page: Int) = viewModelScope.launch {
        val sourceClass = "getHealthContent"
        try {
            val ans_response = repository.getHealthContent(page)
            // Retrofit's body() is null for non-2xx replies, so failed requests also post null,
            // just as thrown exceptions do.
            _health_response.value = ans_response.body()
        } catch (e: Exception) {
            _health_response.value = null
            HelperUtils.errorFirebaseCrashlytics(e,className,sourceClass)
        }
    }
}
