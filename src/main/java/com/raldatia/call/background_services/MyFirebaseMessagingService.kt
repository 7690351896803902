package com.raldatia.call.background_services

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.raldatia.call.IncomingCallActivity
import com.raldatia.call.R
import com.raldatia.call.SplashScreenActivity
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.FirebaseToken
import com.raldatia.call.models.profile.TwilioCallData
import com.raldatia.call.receivers.CallBroadCastReceiver
import com.raldatia.call.services.ServiceBuilder
import com.raldatia.call.services.UserService
import com.raldatia.call.util.MessageHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import io.realm.Realm
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives the pushes. A call ring (a "detail" holding the call's caller_id and callee_id) opens
 * IncomingCallActivity and shows notification 0 with accept and reject actions. Every other push
 * (chat, question, prescription, call history) shows a notification whose tap opens
 * SplashScreenActivity with the push's data as extras, where handleIntent routes it. A chat push
 * is not shown while that chat is open.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        val detail = data["detail"] ?: ""

        if (detail.contains("callee_id")) {
            showIncomingCall(detail)
            return
        }

        // The chat push carries its ids either at the top level (type "chat") or in the
        // "message" JSON, as SplashScreenActivity reads them.
        if (data["type"] == "chat" || (detail.contains("message") && data["message"] != null)) {
            val message = if (data["type"] == "chat") null else JSONObject(data["message"].toString())
            val senderId = message?.getString("sender_id") ?: data["sender_id"].toString()
            val receiverId = message?.getString("receiver_id") ?: data["receiver_id"].toString()
            if (MessageHelper.getInstance().isChatVisible(senderId, receiverId)) return
        }

        showNotification(data)
    }

    /**
     * The server is told the new token in place of the old one, and the stored user keeps it for
     * logging out.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val realm = Realm.getDefaultInstance()
        val user = realm.where(Users::class.java).findFirst() ?: return realm.close()
        val header: MutableMap<String, String> = hashMapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/json",
            "Authorization" to "Bearer ${user.token}"
        )
        ServiceBuilder.buildService(UserService::class.java)
            .updateFirebaseCallToken(FirebaseToken(user.firebase_token, token), header)
            .enqueue(object : Callback<FirebaseToken> {
                override fun onResponse(call: Call<FirebaseToken>, response: Response<FirebaseToken>) {
                    if (!response.isSuccessful) return
                    Realm.getDefaultInstance().use { r ->
                        r.executeTransaction { it.where(Users::class.java).findFirst()?.firebase_token = token }
                    }
                }

                override fun onFailure(call: Call<FirebaseToken>, t: Throwable) {
                }
            })
        realm.close()
    }

    private fun showIncomingCall(detail: String) {
        val callData = Gson().fromJson(detail, TwilioCallData::class.java)
        // As in IncomingCallActivity, the call may be wrapped in a nested "detail".
        val call = callData.detail?.let { Gson().fromJson(it, TwilioCallData::class.java) } ?: callData

        val callIntent = Intent(this, IncomingCallActivity::class.java).apply {
            putExtra("detail", detail)
            putExtra("proImg", call.dp_300 ?: "")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val acceptIntent = Intent(callIntent).putExtra("action", "accept")
        val rejectIntent = Intent(this, CallBroadCastReceiver::class.java).apply {
            putExtra("call_action", "REJECTED")
            putExtra("detail", detail)
        }
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        createChannel(CALL_CHANNEL_ID, "Calls", NotificationManagerCompat.IMPORTANCE_HIGH)
        val notification = NotificationCompat.Builder(this, CALL_CHANNEL_ID)
            .setSmallIcon(R.drawable.icon)
            .setContentTitle(call.caller)
            .setContentText("Incoming video call")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(PendingIntent.getActivity(this, 0, callIntent, flags), true)
            .addAction(0, "Accept", PendingIntent.getActivity(this, 1, acceptIntent, flags))
            .addAction(0, "Reject", PendingIntent.getBroadcast(this, 2, rejectIntent, flags))
            // The caller gives up after 45 seconds.
            .setTimeoutAfter(45000)
            .build()
        NotificationManagerCompat.from(this).notify(0, notification)

        startActivity(callIntent)
    }

    private fun showNotification(data: Map<String, String>) {
        val intent = Intent(this, SplashScreenActivity::class.java).apply {
            data.forEach { (key, value) -> putExtra(key, value) }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Each push gets its own id, so a later one neither replaces it nor takes its extras.
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        createChannel(CHANNEL_ID, "Notifications", NotificationManagerCompat.IMPORTANCE_DEFAULT)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon)
            .setContentTitle(data["title"] ?: getString(R.string.app_name))
            .setContentText(data["body"])
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        NotificationManagerCompat.from(this).notify(id, notification)
    }

    private fun createChannel(id: String, name: String, importance: Int) {
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(id, importance).setName(name).build()
        )
    }

    companion object {
        private const val CALL_CHANNEL_ID = "com.raldatia.call.calls"
        private const val CHANNEL_ID = "com.raldatia.call.notifications"
    }
}
