package com.raldatia.call

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.databinding.ActivityVideoBinding
import com.raldatia.call.databinding.ContentVideoBinding
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.AudioCodec
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.EncodingParameters
import com.twilio.video.H264Codec
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.OpusCodec
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoCodec
import com.twilio.video.Vp8Codec

/**
 * The video call, once the callee has answered. DialingActivity (caller side, type 102) and
 * IncomingCallActivity (callee side) start it with the Twilio room_name and token, and the
 * callee_id and caller_id. The call state stays in video-call/<callee_id>: hanging up writes
 * REJECTED there, and REJECTED written by the other side ends the call here.
 */
class VideoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoBinding
    private lateinit var contentBinding: ContentVideoBinding
    private val database = Firebase.database
    private var ref: DatabaseReference? = null
    private var refListener: ValueEventListener? = null
    private var room: Room? = null
    private var cameraCapturer: CameraCapturer? = null
    private val audioSwitch by lazy { AudioSwitch(applicationContext) }
    private var calleeId = ""
    private var callerId = ""
    private var isCaller = false

    // Read by ConnectToRoomAction when the room is joined.
    var localAudioTrack: LocalAudioTrack? = null
    var localVideoTrack: LocalVideoTrack? = null
    val audioCodec: AudioCodec = OpusCodec()
    val videoCodec: VideoCodec = if (CodecUtils.isH264Supported()) H264Codec() else Vp8Codec()
    // 0 leaves the bitrates to the video service.
    val encodingParameters = EncodingParameters(0, 0)
    val enableAutomaticSubscription = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        contentBinding = ContentVideoBinding.inflate(layoutInflater, binding.videoCallingWindow)

        val roomName = intent.getStringExtra("room_name").toString()
        val accessToken = intent.getStringExtra("token").toString()
        calleeId = intent.getStringExtra("callee_id").toString()
        callerId = intent.getStringExtra("caller_id").toString()
        isCaller = intent.getIntExtra("type", 0) == 102

        binding.callToUser.text = "Connecting..."

        // The camera and microphone were granted on the dialing or incoming call screen.
        localAudioTrack = LocalAudioTrack.create(this, true)
        cameraCapturer = CameraCapturer(this, FRONT_CAMERA)
        localVideoTrack = LocalVideoTrack.create(this, true, cameraCapturer!!)
        contentBinding.thumbnailVideoView.mirror = true
        localVideoTrack?.addSink(contentBinding.thumbnailVideoView)

        audioSwitch.start(InitializeAudioSwitchAction)

        room = Video.connect(
            this,
            ConnectOptions.Builder(accessToken).also(ConnectToRoomAction(roomName, this)).build(),
            roomListener
        )

        ref = database.getReference("video-call").child(calleeId)
        refListener = ref?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // RECEIVED is still there from the answer. REJECTED means the other side hung up.
                if (snapshot.value == "REJECTED") {
                    ref?.removeEventListener(this)
                    ref?.setValue(null)
                    leaveCall()
                }
            }

            override fun onCancelled(error: DatabaseError) {
            }
        })

        binding.connectActionFab.setOnClickListener { hangUp() }
        binding.btnCancel.setOnClickListener { hangUp() }
        binding.muteActionFab.setOnClickListener {
            localAudioTrack?.let {
                it.enable(!it.isEnabled)
                binding.muteActionFab.alpha = if (it.isEnabled) 1f else 0.5f
            }
        }
        binding.localVideoActionFab.setOnClickListener {
            localVideoTrack?.let {
                it.enable(!it.isEnabled)
                binding.localVideoActionFab.alpha = if (it.isEnabled) 1f else 0.5f
            }
        }
        binding.switchCameraActionFab.setOnClickListener {
            cameraCapturer?.let {
                val front = it.cameraId == FRONT_CAMERA
                it.switchCamera(if (front) BACK_CAMERA else FRONT_CAMERA)
                // Only the front camera's preview is mirrored.
                contentBinding.thumbnailVideoView.mirror = !front
            }
        }
        binding.spActionFab.setOnClickListener {
            val speakerOn = audioSwitch.selectedAudioDevice is AudioDevice.Speakerphone
            audioSwitch.availableAudioDevices
                .firstOrNull { if (speakerOn) it !is AudioDevice.Speakerphone else it is AudioDevice.Speakerphone }
                ?.let {
                    audioSwitch.selectDevice(it)
                    binding.spActionFab.alpha = if (it is AudioDevice.Speakerphone) 1f else 0.5f
                }
        }
    }

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            audioSwitch.activate()
            contentBinding.videoStatusTextView.text = "Connected to ${room.name}"
            room.remoteParticipants.firstOrNull()?.let { addRemoteParticipant(it) }
        }

        override fun onConnectFailure(room: Room, twilioException: TwilioException) {
            contentBinding.videoStatusTextView.text = "Failed to connect"
            audioSwitch.deactivate()
        }

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            contentBinding.reconnectingProgressBar.visibility = View.VISIBLE
        }

        override fun onReconnected(room: Room) {
            contentBinding.reconnectingProgressBar.visibility = View.GONE
        }

        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            contentBinding.videoStatusTextView.text = "Disconnected from ${room.name}"
            audioSwitch.deactivate()
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            addRemoteParticipant(remoteParticipant)
        }

        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            contentBinding.videoStatusTextView.text = "${remoteParticipant.identity} left"
            remoteParticipant.remoteVideoTracks.forEach {
                it.remoteVideoTrack?.removeSink(contentBinding.primaryVideoView)
            }
        }
    }

    private val remoteParticipantListener = object : RemoteParticipant.Listener {
        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            remoteVideoTrack.addSink(contentBinding.primaryVideoView)
        }

        override fun onVideoTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            remoteVideoTrack.removeSink(contentBinding.primaryVideoView)
        }
    }

    /**
     * The other side is in the room: the calling window gives way to the call, and the other
     * side's video shows in the primary view.
     */
    private fun addRemoteParticipant(remoteParticipant: RemoteParticipant) {
        binding.callingWindow.visibility = View.GONE
        contentBinding.videoStatusTextView.text = "${remoteParticipant.identity} joined"
        // A track subscribed before the listener is set gets no callback, so it is shown here.
        remoteParticipant.remoteVideoTracks.firstOrNull()?.remoteVideoTrack
            ?.addSink(contentBinding.primaryVideoView)
        remoteParticipant.setListener(remoteParticipantListener)
    }

    /**
     * Tells the other side through the call state, then leaves. The listener goes first, so this
     * screen does not react to its own REJECTED.
     */
    private fun hangUp() {
        refListener?.let { ref?.removeEventListener(it) }
        ref?.setValue("REJECTED")
        leaveCall()
    }

    /**
     * This user is free for calls again: DialingActivity set the caller's and the callee's
     * connections/<id>/available to false for the call. The room is left in onDestroy.
     */
    private fun leaveCall() {
        val ownId = if (isCaller) callerId else calleeId
        database.getReference("connections").child(ownId).child("available").setValue(true)
        startActivity(Intent(this, ViewPagerActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        hangUp()
    }

    override fun onDestroy() {
        refListener?.let { ref?.removeEventListener(it) }
        room?.disconnect()
        localVideoTrack?.removeSink(contentBinding.thumbnailVideoView)
        localAudioTrack?.release()
        localVideoTrack?.release()
        audioSwitch.stop()
        super.onDestroy()
    }

    companion object {
        // Camera ids as Android numbers them on phones: 0 is the back camera, 1 the front one.
        private const val BACK_CAMERA = "0"
        private const val FRONT_CAMERA = "1"
    }
}
