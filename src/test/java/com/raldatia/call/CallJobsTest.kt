package com.raldatia.call

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raldatia.call.background_services.MyFirebaseMessagingService
import com.raldatia.call.models.profile.CallDTO
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.payment.PaymentViewModel
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoView
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.Serializable
import java.time.Duration

/**
 * Place a video call, ask for a call back when the callee can't take it, receive a call and
 * be in the call. One process holds one signed-in app; the other side of each call is another user's phone,
 * which the test plays: it signs in to the stand-in over HTTP and writes the call state that phone's app writes.
 */
class CallJobsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun db(path: String) = FirebaseDatabase.getInstance().getReference(path)

    private fun value(path: String): Any? = db(path).get().result.value

    /** Every value video-call/<callee> takes from now on, as the other phone's app hears them. */
    private fun callStates(calleeId: Long): List<Any?> {
        val seen = mutableListOf<Any?>()
        db("video-call/$calleeId").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                seen += snapshot.value
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        waitUntil("the call state") { seen.isNotEmpty() }
        return seen
    }

    /** Another user's phone: signed in to the stand-in with its own FCM token. */
    private inner class Phone(email: String, password: String) {
        val token: String = JsonParser.parseString(send("call_login", FormBody.Builder().add("email", email)
            .add("password", password).add("firebase_token", "phone-of-$email").build(), null))
            .asJsonObject.get("token").asString

        fun post(path: String, json: String = "{}"): JsonObject =
            JsonParser.parseString(send(path, json.toRequestBody("application/json".toMediaType()), token)).asJsonObject
    }

    private val http = OkHttpClient()

    private fun send(path: String, body: RequestBody, token: String?): String {
        val request = Request.Builder().url(backend.url() + "/api/" + path).post(body)
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        return elsewhere { http.newCall(request).execute().use { it.body!!.string() } }
    }

    /** The call screens the rings opened; the user leaves them when the test ends. */
    private val rung = mutableListOf<ActivityController<IncomingCallActivity>>()

    @After
    fun leaveCallScreens() {
        rung.asReversed().forEach { runCatching { it.pause().stop() } }
        http.dispatcher.executorService.shutdown()
        http.connectionPool.evictAll()
    }

    /** The user let the app use the camera and the microphone. */
    private fun grantCameraAndMicrophone() =
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Rahim calls Dr. Nusrat back about a patient (1) from a row of his call history, with the extras that
     * CallHistoryFragment puts for the row.
     */
    private fun dialNusrat(home: ViewPagerActivity, patientId: String = "1"): DialingActivity {
        home.startActivity(Intent(home, DialingActivity::class.java)
            .putExtra("callee_user", CallDTO(1, "Rahim Uddin", 3, "Dr. Nusrat Jahan", patientId) as Serializable)
            .putExtra("caller_id", "1").putExtra("caller", "Rahim Uddin")
            .putExtra("profile_dp300", "").putExtra("profile_dp62", "")
            .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY))
        return follow(home, DialingActivity::class.java)
    }

    private var callsBefore = 0

    @Before
    fun countCalls() {
        callsBefore = backend.store().table("calls").size
    }

    /** The calls the stand-in holds that this test made. */
    private fun newCalls() = backend.store().table("calls").drop(callsBefore)

    /** The room and token of the ring have come back to the dialing screen. */
    private fun roomReady(dialing: DialingActivity) =
        ViewModelProvider(dialing)[PaymentViewModel::class.java].acceptCallResponse.value is Resource.Success

    /** Leaves the main looper's clock [seconds] later, running what falls due. */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Home, opened from a call screen, shows the call history. */
    private fun assertCallHistory(from: android.app.Activity) {
        val home = follow(from, ViewPagerActivity::class.java)
        assertEquals("call_history_notification", home.intent.getStringExtra("type"))
        waitUntil("the call history") {
            destination(home) == R.id.callHistoryFragment
        }
    }

    // ---- place a video call

    @Test
    fun aCallRingsTheDoctorAndHerAnswerOpensTheCall() {
        grantCameraAndMicrophone()
        val nusrat = Phone("nusrat@example.com", "nusrat123")
        db("connections/3/available").setValue(true)
        val home = logIn("rahim@example.com", "rahim123")
        val states = callStates(3)
        val dialing = dialNusrat(home)

        waitUntil("the ring") { roomReady(dialing) }
        assertEquals("Dr. Nusrat Jahan\n\nRinging....", text(dialing, R.id.callingToUser))
        assertEquals("CALLING", states.last())
        val call = newCalls().single()
        assertEquals(listOf("1", "3", "1", "ringing"), listOf("caller_id", "callee_id", "patient_id", "status").map { call.get(it).asString })
        // Rahim is on a call now: whoever calls him hears the busy tone.
        assertEquals(false, value("connections/1/available"))

        // Her phone takes the call from the stand-in and tells his.
        nusrat.post("accept_call", """{"caller_id": 1, "callee_id": 3}""")
        db("video-call/3").setValue("RECEIVED")
        val video = follow(dialing, VideoActivity::class.java)
        assertEquals(call.get("room_name").asString, video.intent.getStringExtra("room_name"))
        assertEquals(listOf("3", "1"), listOf(video.intent.getStringExtra("callee_id"), video.intent.getStringExtra("caller_id")))
        assertEquals("received", call.get("status").asString)
        waitUntil("the room") { text(video, R.id.videoStatusTextView) == "Connected to ${call.get("room_name").asString}" }
        // The balance check after the answer is made with his session.
        val payment = ViewModelProvider(dialing)[PaymentViewModel::class.java]
        waitUntil("the balance check") { payment.balance_response.value != null }
        assertEquals("250", payment.balance_response.value!!.body()?.balance)

        // She hangs up: his call ends and he is free for calls again.
        db("video-call/3").setValue("REJECTED")
        follow(video, ViewPagerActivity::class.java)
        assertEquals(true, value("connections/1/available"))
    }

    @Test
    fun aCallThatIsNotTakenEndsBusyMissedCancelledOrRejected() {
        grantCameraAndMicrophone()
        Phone("nusrat@example.com", "nusrat123")
        val home = logIn("rahim@example.com", "rahim123")
        val states = callStates(3)

        // She is on another call: the busy tone, no ring, and after 45 seconds she is unavailable.
        db("connections/3/available").setValue(false)
        var dialing = dialNusrat(home)
        waitUntil("the busy tone") { text(dialing, R.id.callingToUser) == "Dr. Nusrat Jahan\n\nCalling...." }
        assertEquals(0, newCalls().size)
        later(46)
        assertEquals("Right now unavailable", text(dialing, R.id.callingToUser))
        assertEquals("REJECTED", states.last())
        assertCallHistory(dialing)

        // She doesn't answer: her phone gives up and says so; the missed-call view shows.
        db("connections/3/available").setValue(true)
        dialing = dialNusrat(home)
        waitUntil("the ring") { roomReady(dialing) }
        db("video-call/3").setValue("MISSED")
        waitUntil("the missed-call view") { dialing.findViewById<View>(R.id.notReceivedLayout).isShown }
        assertTrue(dialing.viewWithText("Not received").isShown)
        assertEquals(View.GONE, dialing.findViewById<View>(R.id.dialingLayout).visibility)
        assertEquals(null, value("video-call/3"))

        // He cancels while it rings: her phone hears it rejected.
        db("connections/3/available").setValue(true)
        dialing = dialNusrat(home)
        waitUntil("the ring") { roomReady(dialing) }
        dialing.findViewById<View>(R.id.buttonCancelCall).tap()
        waitUntil("the call to be rejected") { states.last() == "REJECTED" }
        assertCallHistory(dialing)

        // She rejects it: both are free for calls again (his home marks him available anew).
        db("connections/3/available").setValue(true)
        dialing = dialNusrat(home)
        waitUntil("the ring") { roomReady(dialing) }
        db("video-call/3").setValue("REJECTED")
        assertCallHistory(dialing)
        assertEquals(true, value("connections/1/available"))
        assertEquals(null, value("connections/3/available"))
        assertEquals(listOf("ringing", "ringing", "ringing"), newCalls().map { it.get("status").asString })
    }

    @Test
    fun aDoctorWhoseAppIsClosedIsNotifiedAndOneWhoTakesNoCallsIsNotRung() {
        grantCameraAndMicrophone()
        Phone("nusrat@example.com", "nusrat123")
        val home = logIn("rahim@example.com", "rahim123")
        val dialing = dialNusrat(home)
        waitUntil("the notice") { newCalls().isNotEmpty() }
        assertEquals("notified", newCalls().single().get("status").asString)
        waitUntil("the busy tone") { text(dialing, R.id.callingToUser) == "Dr. Nusrat Jahan\n\nCalling...." }

        // Dr. Farhana does not take calls (yet): the ring is refused and the call ends.
        db("connections/6/available").setValue(true)
        home.startActivity(Intent(home, DialingActivity::class.java)
            .putExtra("callee_user", CallDTO(1, "Rahim Uddin", 6, "Dr. Farhana Akter", "1") as Serializable)
            .putExtra("caller_id", "1").putExtra("caller", "Rahim Uddin")
            .putExtra("profile_dp300", "").putExtra("profile_dp62", ""))
        val refused = follow(home, DialingActivity::class.java)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Dr. Farhana Akter does not take calls." }
        assertEquals("Right now unavailable", text(refused, R.id.callingToUser))
        assertEquals(1, newCalls().size)
    }

    // ---- ask for a call back

    @Test
    fun aDoctorNotTakingCallsNowIsAskedToCallBack() {
        grantCameraAndMicrophone()
        val nusrat = Phone("nusrat@example.com", "nusrat123")
        nusrat.post("call/call_request_status?status=false")
        db("connections/3/available").setValue(true)
        val home = logIn("rahim@example.com", "rahim123")
        // A patient he has not asked a call back for yet.
        val requests = backend.store().table("call_back_requests")
        val asked = requests.size
        val patient = (1..99).map(Int::toString).first { p ->
            backend.store().where("call_back_requests", "caller_id", 1).none { it.get("patient_id").asString == p }
        }
        val dialing = dialNusrat(home, patient)

        waitUntil("the call-back dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("Dr. Nusrat Jahan is not available right now. Send a call back request?",
            dialog.findViewById<TextView>(R.id.mtv_request_call_back_details).text.toString())
        assertEquals(0, newCalls().size)
        dialog.findViewById<View>(R.id.btn_req_call_back).tap()
        waitUntil("the request") { requests.size == asked + 1 }
        val request = requests.last()
        assertEquals(listOf("1", "3", patient, "pending"),
            listOf("caller_id", "callee_id", "patient_id", "status").map { request.get(it).asString })
        waitUntil("the answer") { ShadowToast.getTextOfLatestToast() == "Your call back request has been sent to Dr. Nusrat Jahan." }
        assertTrue(dialing.isFinishing)
        assertCallHistory(dialing)

        // Asking again for the same patient is refused with the stand-in's error.
        val again = dialNusrat(home, patient)
        waitUntil("the call-back dialog") { ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_req_call_back).tap()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "You have already requested a call back from Dr. Nusrat Jahan." }
        assertEquals(asked + 1, requests.size)
        assertCallHistory(again)
    }

    // ---- receive a call

    /** Rahim's phone calls Dr. Nusrat: it marks the call CALLING and asks the stand-in to ring her. */
    private fun rahimCallsNusrat(): Pair<Phone, JsonObject> {
        val rahim = Phone("rahim@example.com", "rahim123")
        db("video-call/3").setValue("CALLING")
        val ring = rahim.post("send_call_ring_to_android",
            """{"caller_id": 1, "callee_id": 3, "caller": "Rahim Uddin", "callee": "Dr. Nusrat Jahan", "patient_id": 1}""")
        return rahim to ring
    }

    /** The ring reaches this phone as a push: the messaging service shows the call and opens its screen. */
    private fun ringArrives(): IncomingCallActivity {
        waitUntil("the push") { shadowOf(app).peekNextStartedService()?.action == FirebaseMessaging.MESSAGING_EVENT }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).destroy()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(IncomingCallActivity::class.java.name, started.component!!.className)
        return open(started)
    }

    private fun open(call: Intent): IncomingCallActivity =
        Robolectric.buildActivity(IncomingCallActivity::class.java, call).also { rung += it }.setup().get()

    @Test
    fun aRingOpensTheIncomingCallAndAcceptingJoinsTheRoom() {
        grantCameraAndMicrophone()
        logIn("nusrat@example.com", "nusrat123")
        val states = callStates(3)
        val (_, ring) = rahimCallsNusrat()
        val incoming = ringArrives()

        waitUntil("the caller's name") { text(incoming, R.id.whoCallTextView).startsWith("Rahim Uddin ") }
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals(listOf("Accept", "Reject"), notification.actions.map { it.title.toString() })

        incoming.findViewById<View>(R.id.buttonJoinCall).tap()
        val video = follow(incoming, VideoActivity::class.java)
        val room = ring.getAsJsonObject("call_infos").get("room_name").asString
        assertEquals(room, video.intent.getStringExtra("room_name"))
        assertEquals("received", newCalls().single().get("status").asString)
        assertTrue(states.contains("RECEIVED"))
        waitUntil("the room") { text(video, R.id.videoStatusTextView) == "Connected to $room" }
    }

    @Test
    fun acceptingFromTheNotificationJoinsWithoutATap() {
        grantCameraAndMicrophone()
        logIn("nusrat@example.com", "nusrat123")
        val states = callStates(3)
        val (_, ring) = rahimCallsNusrat()
        ringArrives()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val accept = shadowOf(notifications.getNotification(0).actions[0].actionIntent).savedIntent
        val incoming = open(accept)
        val video = follow(incoming, VideoActivity::class.java)
        assertEquals(ring.getAsJsonObject("call_infos").get("room_name").asString, video.intent.getStringExtra("room_name"))
        assertEquals(null, notifications.getNotification(0))
        assertTrue(states.contains("RECEIVED"))
    }

    @Test
    fun aRingIsRejectedFromTheScreenOrTheNotificationOrMissed() {
        grantCameraAndMicrophone()
        logIn("nusrat@example.com", "nusrat123")
        val states = callStates(3)

        rahimCallsNusrat()
        var incoming = ringArrives()
        incoming.findViewById<View>(R.id.buttonRejectCall).tap()
        waitUntil("his phone to hear it rejected") { states.contains("REJECTED") }
        follow(incoming, ViewPagerActivity::class.java)

        // The notification's Reject goes through CallBroadCastReceiver; the open screen closes.
        states as MutableList<Any?>
        states.clear()
        rahimCallsNusrat()
        incoming = ringArrives()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        notification.actions[1].actionIntent.send()
        waitUntil("his phone to hear it rejected") { states.contains("REJECTED") }
        waitUntil("the call screen to close") { incoming.isFinishing }

        // Unanswered for 45 seconds, it is missed on both phones.
        states.clear()
        rahimCallsNusrat()
        incoming = ringArrives()
        later(46)
        waitUntil("his phone to hear it missed") { states.contains("MISSED") }
        waitUntil("the missed call") { text(incoming, R.id.missCallMessage) == "Missed Call" }
        assertEquals("Rahim Uddin", text(incoming, R.id.missCall))
        assertTrue(incoming.findViewById<View>(R.id.missCallMessage).isShown)
    }

    // ---- in the call

    /** What a video view shows: the name of the video it draws, or null (a dark panel) while it draws none. */
    private fun shown(view: VideoView): String? {
        view.measure(View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 64, 64)
        val canvas = Canvas(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        val drawn = shadowOf(canvas)
        return if (drawn.textHistoryCount == 0) null else drawn.getDrawnTextEvent(drawn.textHistoryCount - 1).text
    }

    @Test
    fun inTheCallBothSeeEachOtherAndHeMutesSwitchesCameraAndHangsUp() {
        grantCameraAndMicrophone()
        logIn("nusrat@example.com", "nusrat123")
        val states = callStates(3)
        val (_, ring) = rahimCallsNusrat()
        ringArrives().also { it.findViewById<View>(R.id.buttonJoinCall).tap() }.let { incoming ->
            val video = follow(incoming, VideoActivity::class.java)
            val room = ring.getAsJsonObject("call_infos").get("room_name").asString
            waitUntil("the room") { text(video, R.id.videoStatusTextView) == "Connected to $room" }
            assertEquals(null, shown(video.findViewById(R.id.primaryVideoView)))
            assertEquals(video.localVideoTrack!!.name, shown(video.findViewById(R.id.thumbnailVideoView)))

            // His phone joins the room with the token the ring gave it.
            val rahimCamera = LocalVideoTrack.create(app, true, CameraCapturer(app, "1"), "rahim-camera")
            val rahimMic = LocalAudioTrack.create(app, true)
            val others = mutableListOf<RemoteParticipant>()
            val rahimRoom = Video.connect(app, ConnectOptions.Builder(ring.getAsJsonObject("call_infos").get("token").asString)
                .roomName(room).videoTracks(listOf(rahimCamera)).audioTracks(listOf(rahimMic)).build(), object : Room.Listener {
                override fun onConnected(room: Room) { others += room.remoteParticipants }
                override fun onDisconnected(room: Room, twilioException: TwilioException?) {}
                override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) { others += remoteParticipant }
                override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) { others -= remoteParticipant }
            })
            waitUntil("him to show") { text(video, R.id.videoStatusTextView) == "Rahim Uddin joined" }
            waitUntil("his video") { shown(video.findViewById(R.id.primaryVideoView)) == "rahim-camera" }
            assertEquals(View.GONE, video.findViewById<View>(R.id.callingWindow).visibility)
            waitUntil("her in his room") { others.size == 1 }
            assertEquals("Dr. Nusrat Jahan", others.single().identity)

            // Mute: he hears nothing from her; again: he hears her.
            val herMic = { others.single().remoteAudioTracks.single().remoteAudioTrack!! }
            waitUntil("her microphone") { others.single().remoteAudioTracks.singleOrNull()?.remoteAudioTrack != null }
            video.findViewById<View>(R.id.muteActionFab).tap()
            assertEquals(false, herMic().isEnabled)
            video.findViewById<View>(R.id.muteActionFab).tap()
            assertEquals(true, herMic().isEnabled)

            // Her camera off: her preview goes dark, and so does her video on his phone; on again.
            val herVideo = { others.single().remoteVideoTracks.single().remoteVideoTrack!! }
            waitUntil("her video on his phone") { others.single().remoteVideoTracks.singleOrNull()?.remoteVideoTrack != null }
            video.findViewById<View>(R.id.localVideoActionFab).tap()
            assertEquals(null, shown(video.findViewById(R.id.thumbnailVideoView)))
            assertEquals(false, herVideo().isEnabled)
            video.findViewById<View>(R.id.localVideoActionFab).tap()
            assertEquals(video.localVideoTrack!!.name, shown(video.findViewById(R.id.thumbnailVideoView)))

            // Switch camera: her own preview is no longer mirrored (the back camera).
            val preview = video.findViewById<VideoView>(R.id.thumbnailVideoView)
            assertEquals(true, preview.mirror)
            video.findViewById<View>(R.id.switchCameraActionFab).tap()
            assertEquals(false, preview.mirror)

            // Hang up: his phone hears it, she is free for calls again and back home.
            video.findViewById<View>(R.id.connectActionFab).tap()
            waitUntil("his phone to hear it") { states.last() == "REJECTED" }
            assertEquals(true, value("connections/3/available"))
            follow(video, ViewPagerActivity::class.java)
            rahimRoom.disconnect()
            rahimCamera.release()
            rahimMic.release()
        }
    }
}
