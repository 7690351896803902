/*
 * Collects several unrelated requests on the injected ApiService: notification listing, refresh,
 * read, seen and delete; older call-history and call-log pages; and the patient list and patient
 * creation. Each method is a suspend pass-through that returns the Retrofit Response unchanged.
 * Most calls send a token, but the read and delete calls send only a notification id.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.call.CallHistoryDetailsResponse
import com.raldatia.call.models.call.CallHistoryResponseOld
import com.raldatia.call.models.notification.DeleteNotification
import com.raldatia.call.models.notification.UserNotification
import com.raldatia.call.models.patient.CreatePateintResponse
import com.raldatia.call.models.patient.CreatePatientResponseItem
import com.raldatia.call.models.patient.PatientResponseItem
import javax.inject.Inject
import retrofit2.Response

class NotificationShowRepository @Inject constructor(private val apiService: ApiService) {
    suspend fun fetchNotifications(token:String):Response<UserNotification>{
        return apiService.getAllNotification(token)
    }

    /**
     * page is an Int here, whereas CallHistoryRepository pages with a Long.
     */
    suspend fun getCallHistoryRepo(auth:String,page:Int):Response<CallHistoryResponseOld>{
        return apiService.getCallHistory(auth, page)
    }
    /**
     * call_id is sent as a String.
     */
    suspend fun getCallHistoryDetailsRepo(auth:String,call_id:String):Response<CallHistoryDetailsResponse>{
        return apiService.getCallHistoryDetails(auth, call_id)
    }
    /**
     * Call logs return the same CallHistoryDetailsResponse type as the details call above.
     */
    suspend fun getCallLogRepo(auth:String,page:Int):Response<CallHistoryDetailsResponse>{
        return apiService.getCallLogs(auth, page)
    }

    /**
     * This sends only the token, so the server decides which notifications are marked seen.
     */
    suspend fun getSeenNotificationRepo(token: String):Response<DeleteNotification>{
        return apiService.seenNotification(token)
    }

    /**
     * lastId is passed as given to refreshNotification.
     */
    suspend fun getRefreshNotificationRepo(token: String,lastId:String):Response<DeleteNotification>{
        return apiService.refreshNotification(token, lastId)
    }
    /**
     * No token is sent here, and seen is passed as a String.
     */
    suspend fun getReadNotificationRepo(notificationId:String,seen:String):Response<DeleteNotification>{
        return apiService.readNotification(notificationId, seen)
    }
    /**
     * No token is sent, and the reply uses the same DeleteNotification type as the seen, refresh
     * and read calls.
     */
    suspend fun getDeleteNotificationRepo(notificationId:String):Response<DeleteNotification>{
        return apiService.deleteNotification(notificationId)
    }

    /**
     * Returns the list of patients.
     */
    suspend fun getPatientList(auth:String):Response<List<PatientResponseItem>>{
        return apiService.getUserPatientList(auth)
    }

    /**
     * The body type is CreatePatientResponseItem, and this forwards to createNewPatient.
     */
    suspend fun createPateint(auth:String,createPatientResponseItem: CreatePatientResponseItem):Response<CreatePateintResponse>{
        return apiService.createNewPatient(auth, createPatientResponseItem)
    }

}
