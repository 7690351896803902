/*
 * Each public method starts its own coroutine in viewModelScope, asks NotificationShowRepository
 * for one request's Retrofit Response, and puts that Response into the MutableLiveData reserved
 * for that request, where the UI observes it. Every launch passes networkFailureHandler as
 * coroutine context. If the repository call throws, the assignment never runs, so that LiveData
 * keeps its earlier value. No call depends on another, so they can be made in any order.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.call.CallHistoryDetailsResponse
import com.raldatia.call.models.call.CallHistoryResponseOld
import com.raldatia.call.models.notification.DeleteNotification
import com.raldatia.call.models.notification.UserNotification
import com.raldatia.call.models.patient.CreatePateintResponse
import com.raldatia.call.models.patient.CreatePatientResponseItem
import com.raldatia.call.models.patient.PatientResponseItem
import com.raldatia.call.repository.NotificationShowRepository
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

class NotificationShowViewModel  @Inject constructor(
    private val repository: NotificationShowRepository
) : ViewModel() {
    /**
     * Each field holds the whole Response, not just its body, so observers must check the status
     * and a possibly null body themselves.
     */
    val response = MutableLiveData<Response<UserNotification>>()
    val response_call_historyOld =MutableLiveData<Response<CallHistoryResponseOld>>()
    /**
     * This field has the same type as response_call_history_details, but getCallLogs and
     * getCallHistoryDetails each write only to their own field.
     */
    val response_call_logs =MutableLiveData<Response<CallHistoryDetailsResponse>>()
    val response_call_history_details =MutableLiveData<Response<CallHistoryDetailsResponse>>()
    val response_patient_list =MutableLiveData<Response<List<PatientResponseItem>>>()
    val response_create_patient_list =MutableLiveData<Response<CreatePateintResponse>>()
    val response_seen_notification =MutableLiveData<Response<DeleteNotification>>()
    val response_refresh_notification =MutableLiveData<Response<DeleteNotification>>()
    val response_read_notification =MutableLiveData<Response<DeleteNotification>>()
    val response_delete_notification =MutableLiveData<Response<DeleteNotification>>()

    /**
     * Returns the launched Job, so a caller can cancel or join it; the coroutine is also cancelled
     * when the ViewModel is cleared.
     */
    fun fetchAll(token: String) = viewModelScope.launch(networkFailureHandler) {
        val r_repo = repository.fetchNotifications(token)
        response.value = r_repo
    }
    /**
     * Calls run independently, so if two page requests overlap, whichever finishes last sets
     * response_call_historyOld.
     */
    fun getCallHistory(auth: String,page:Int)= viewModelScope.launch(networkFailureHandler) {
        val r_repo = repository.getCallHistoryRepo(auth, page)
        response_call_historyOld.value = r_repo
    }

    fun getCallHistoryDetails(auth: String,call_id:String)= viewModelScope.launch(networkFailureHandler) {
        val r_repo = repository.getCallHistoryDetailsRepo(auth, call_id)
        response_call_history_details.value = r_repo
    }

    /**
     * This follows the same rule as getCallHistory: a slower, earlier page request can replace a
     * newer one's Response.
     */
    fun getCallLogs(auth: String,page:Int)= viewModelScope.launch(networkFailureHandler) {
        val r_repo = repository.getCallLogRepo(auth, page)
        response_call_logs.value = r_repo
    }

    fun getPatientList(auth: String)= viewModelScope.launch(networkFailureHandler) {
        val r_repo = repository.getPatientList(auth)
        response_patient_list.value = r_repo
    }
    fun createPateint(auth: String,createPatientResponseItem: CreatePatientResponseItem)= viewModelScope.launch(networkFailureHandler) {
        val r_repo = repository.createPateint(auth,createPatientResponseItem)
        response_create_patient_list.value = r_repo
    }


    fun getSeenNotification(token: String) = viewModelScope.launch(networkFailureHandler) {
        val r_repo = repository.getSeenNotificationRepo(token)
        response_seen_notification.value = r_repo
    }

    /**
     * lastId is passed on unchanged; the repository decides what it means.
     */
    fun getRefreshNotification(token: String, lastId: String) = viewModelScope.launch(networkFailureHandler) {
        val r_repo = repository.getRefreshNotificationRepo(token,lastId)
        response_refresh_notification.value = r_repo
    }

    /**
     * Unlike most methods here, this one and getDeleteNotification pass no token to the
     * repository.
     */
    fun getReadNotification(notificationId: String,seen: String) = viewModelScope.launch(networkFailureHandler) {
        val r_repo = repository.getReadNotificationRepo(notificationId,seen)
        response_read_notification.value = r_repo
    }

    fun getDeleteNotification(notificationId: String) = viewModelScope.launch(networkFailureHandler) {
        val r_repo = repository.getDeleteNotificationRepo(notificationId)
        response_delete_notification.value = r_repo
    }

}
