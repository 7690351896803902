/*
 * Fetches paged call history and per-patient call history details from the repository, then
 * publishes each result through read-only LiveData backed by private mutable holders. Each load
 * method launches a coroutine in viewModelScope, so a pending request ends when the view model is
 * cleared, and the returned Job lets callers cancel or wait. A successful response with a body
 * becomes Resource.Success with its HTTP code. Any other response becomes Resource.Error with a
 * message taken from the error body. A thrown exception becomes Resource.Error with code 999 and
 * is reported to Crashlytics.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.call.CallHistoryDetails
import com.raldatia.call.models.call.CallHistoryResponse
import com.raldatia.call.repository.CallHistoryRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CallHistoryViewModel @Inject constructor(
   private val callHistoryRepository: CallHistoryRepository
): ViewModel() {

   /**
    * Class name used to tag error reports from both load methods.
    */
   private val localClassName = this.javaClass.simpleName

   private val _responseCallHistories = MutableLiveData<Resource<CallHistoryResponse>>()
   val callHistories:LiveData<Resource<CallHistoryResponse>>
      get()=_responseCallHistories


   private val _responseCallHistoryDetails = MutableLiveData<Resource<CallHistoryDetails>>()
   val callHistoryDetails:LiveData<Resource<CallHistoryDetails>>
      get()=_responseCallHistoryDetails


   /**
    * Each call overwrites callHistories, so when calls overlap, the coroutine that finishes last
    * sets the final value.
    */
   fun loadCallHistories(auth: String, pageNo: Long): Job {
      return viewModelScope.launch {
         try {
            val response = callHistoryRepository.getCallHistories(
               auth, pageNo
            )

            val statusCode = response.code()
            val result = response.body()

            // A 2xx response with an empty body is treated as an error, not as an empty success.
            if (response.isSuccessful && result != null) {
               // Assigning value directly works because viewModelScope runs on the main
               // dispatcher.
               _responseCallHistories.value = Resource.Success(statusCode, result)
            } else {

               val message = HelperUtils.handleApiError(
                  response.errorBody()!!, "msg",
                  localClassName, "loadCallHistories"
               )
               _responseCallHistories.value = Resource.Error(statusCode, message)
            }

         } catch (ex: Exception) {
            // Code 999 is used for every thrown exception instead of a response code, so observers
            // can tell it apart from HTTP failures.
            _responseCallHistories.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(ex, localClassName, "loadCallHistories")
         }
      }
   }



   /**
    * patientId and pageNo are passed unchanged to the repository, and results go to
    * callHistoryDetails, independently of callHistories.
    */
   fun loadCallHistoryDetails(auth: String, patientId: Long, pageNo: Long): Job {
      return viewModelScope.launch {
         try {
            val response = callHistoryRepository.getCallHistoryDetails(
               auth, patientId, pageNo)

            val statusCode = response.code()
            val result = response.body()

            if (response.isSuccessful && result != null) {
               _responseCallHistoryDetails.value = Resource.Success(statusCode, result)
            } else {

               val message = HelperUtils.handleApiError(
                  response.errorBody()!!, "msg",
                  localClassName, "loadCallHistoryDetails"
               )
               _responseCallHistoryDetails.value = Resource.Error(statusCode, message)
            }

         } catch (ex: Exception) {
            _responseCallHistoryDetails.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(ex, localClassName, "loadCallHistoryDetails")
         }
      }
   }


}
