/*
 * Shows an incoming video call over the lock screen and ends it in one of three ways: answered,
 * rejected or missed. The caller and callee come from intent extras parsed with Gson. A Firebase
 * Realtime Database node at video-call/<callee id> holds the call's status string, which both this
 * screen and the other side read and write. The view model calls back through CallReceiveOrReject
 * to answer, reject or leave; each of these paths sets isReceived, stops the 45-second timer and
 * moves on to VideoActivity or ViewPagerActivity. initUi creates the view model, starts the timer
 * and sets ref, so it must run before any callback, and it runs only once camera and microphone
 * permission are held.
 */
package com.raldatia.call

import android.Manifest
import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.os.Vibrator
import android.util.Log
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import coil.load

import com.raldatia.call.databinding.ActivityIncomingCallBinding
import com.raldatia.call.models.profile.TwilioCallData
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.CallingViewModel
import com.raldatia.call.viewModel.imp.CallReceiveOrReject
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import org.json.JSONObject

class IncomingCallActivity : AppCompatActivity(), CallReceiveOrReject {

    /**
     * Set once the call is answered, rejected or left. The timer's onFinish checks it, so those
     * paths can call onFinish themselves without recording a missed call.
     */
    private var isReceived = false

    private lateinit var sharedPref: SharedPref
    private var connectionRef: DatabaseReference? = null
    private var binding: ActivityIncomingCallBinding? = null
    var viewModel: CallingViewModel? = null
    /**
     * Caller and callee ids and names built in initUi; missCall and the REJECTED branch read the
     * caller's name from here for the missed-call display.
     */
    var callerForRingingEvent: TwilioCallData? = null
    private val TAG = "IncomingCallActivity"
    private val database = Firebase.database
    private var ref: DatabaseReference? = null
    private val PERMISSION_REQUEST_CODE = 200

    /**
     * The listener returned by addValueEventListener, kept so that the RECEIVED and REJECTED
     * branches and onDestroy can detach it.
     */
    private var refListener: ValueEventListener? = null

    /**
     * Disabled in onCreate and re-enabled in onDestroy.
     */
    private var keyguardLock: KeyguardManager.KeyguardLock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate, so the screen turns on and the activity
        // appears above the lock screen when the call arrives.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        val wakeLock = (applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "AppName: tag")
        // The wake lock times out on its own after 60,000 ms; nothing in this class releases it
        // earlier.
        wakeLock.acquire(1 * 60 * 1000L /*1 minutes*/)


        keyguardLock = (applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).newKeyguardLock("TAG")
        keyguardLock?.disableKeyguard()

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_incoming_call)
        sharedPref = SharedPref(this)


        // Without both permissions the UI is not built until onRequestPermissionsResult reports
        // that every requested permission was granted.
        if (checkPermissionForCameraAndMicrophone()) {
            initUi()
        } else {
            requestPermission()
        }
    }

    private fun checkPermissionForCameraAndMicrophone(): Boolean {
        val resultCamera = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        )
        val resultMic = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)

        return resultCamera == PackageManager.PERMISSION_GRANTED && resultMic == PackageManager.PERMISSION_GRANTED
    }

    private fun initUi() {
        viewModel = ViewModelProvider(this).get(CallingViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.viewmodel = viewModel
        viewModel!!.callListener = this
        timer.start()

        // toString turns a missing extra into the text "null", so actionCame is never null and
        // only an explicit accept action matches below.
        val actionCame = intent.extras?.getString("action").toString()
        val jsonCame = intent.getStringExtra("detail").toString()
        viewModel!!.proImg = intent.getStringExtra("proImg").toString()
        // The detail extra may wrap the call data one level deep. If the parsed object has a
        // detail string, that string is parsed again and its ids and names are used; otherwise the
        // outer object's own fields are used.
        val callData = Gson().fromJson(jsonCame, TwilioCallData::class.java)
        if (callData?.detail != null) {
            val newCallData = Gson().fromJson(callData.detail, TwilioCallData::class.java)
            viewModel!!.callee_id = newCallData.callee_id
            viewModel!!.caller_id = newCallData.caller_id
            viewModel!!.callee = newCallData.callee
            viewModel!!.caller = newCallData.caller

            Log.i(TAG, "newCallData " + newCallData)
        } else {
            viewModel!!.callee_id = callData!!.callee_id
            viewModel!!.caller_id = callData.caller_id
            viewModel!!.callee = callData.callee
            viewModel!!.caller = callData.caller
            Log.i(TAG, "callData " + callData)
        }


        binding?.whoCallTextView?.text = viewModel!!.caller + " calling..."

        if (viewModel!!.proImg != "") {
            binding?.backImage?.load(viewModel!!.proImg)
            binding?.proImageSm?.load(viewModel!!.proImg)
        }
        // Holds only the ids and names; it is kept for the missed-call display and logged as JSON.
        val newCallForRinnigEvent = TwilioCallData(viewModel!!.caller_id, viewModel!!.callee_id,
                viewModel!!.caller, viewModel!!.callee)
        callerForRingingEvent = newCallForRinnigEvent
        viewModel!!.calling = newCallForRinnigEvent.caller + " Calling"
        val json = JSONObject(Gson().toJson(newCallForRinnigEvent))
        Log.i(TAG, "SCALL_RINGING $json")

        // Status node keyed by callee id; it must be set before fireBaseInstance adds its
        // listener, or that call has nothing to listen on.
        ref = database.getReference("video-call").child(viewModel!!.callee_id.toString())
        fireBaseInstance()


        // When launched with action accept, notification 0 is removed and the call is answered at
        // once through the view model's receive handler, called with a null view.
        if (actionCame.isNotBlank() && actionCame.contentEquals("accept", ignoreCase = true)) {
            NotificationManagerCompat.from(this).cancel(0)
            viewModel!!.calling = newCallForRinnigEvent.caller + " Joining the call\nPlease wait"
            viewModel!!.onCallReceiveButtonClick(null)
        }

    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Every requested permission, CAMERA and RECORD_AUDIO, must be granted.
                val cameraAccepted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (cameraAccepted) {
                    initUi()
                } else {
                    Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT)
                        .show()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Only a denied camera permission brings up the dialog whose OK asks
                        // again. If only the microphone is denied, the user sees just the toast
                        // and initUi does not run.
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.CAMERA
                            )
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            showMessageOKCancel("You need to allow access permissions") { _, _ ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermission()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }


    /**
     * Reacts to the status string written by either side. CALLING hides the missed-call view, and
     * RECEIVED only detaches the listener. REJECTED clears the node, stops the timer without a
     * miss, shows a missed call from the caller, registers a fresh listener through another
     * fireBaseInstance call and finishes. Any other value, MISSED included, is ignored.
     */
    private fun fireBaseInstance() {
        // Read from the database
        refListener = ref?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                if (dataSnapshot.value == "CALLING") {
                    Log.i(TAG, "FirebaseDB " + dataSnapshot.value)
                    viewModel?.misscall_visibility?.value = false
                } else if (dataSnapshot.value == "RECEIVED") {
                    Log.i(TAG, "FirebaseDB " + dataSnapshot.value)
                    ref!!.removeEventListener(refListener!!)
                } else if (dataSnapshot.value == "REJECTED") {
                    ref?.setValue(null)
                    ref!!.removeEventListener(refListener!!)
                    isReceived = true
                    // isReceived is already true, so onFinish does nothing here; cancel stops the
                    // pending countdown.
                    timer.onFinish()
                    timer.cancel()


                    // If call_count holds no value, plus is skipped and the count is set to null.
                    viewModel?.call_count?.value = viewModel?.call_count?.value?.plus(1)
                    viewModel?.status?.value = ""
                    viewModel?.status?.value = "Missed Call"
                    viewModel?.from?.value = callerForRingingEvent?.caller.toString()
                    viewModel?.misscall_visibility?.value = true

                    fireBaseInstance()
                    finish()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.i(TAG, "FirebaseDB " + databaseError.details)
            }
        })
    }

    private fun initMedia() {
    }

    /**
     * Rings for up to 45,000 ms; the 1,000 ms ticks are unused. If it runs out before any answer,
     * reject or leave, the call is recorded as missed. It is started in initUi and cancelled in
     * onDestroy.
     */
    private val timer = object : CountDownTimer(45000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            if (!isReceived) {

                missCall()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        keyguardLock?.reenableKeyguard()
        // Detaches the status listener if one was registered; refListener holds only the latest
        // one.
        refListener?.let { ref?.removeEventListener(it) }
    }

    /**
     * Vibrates for 100 ms on the first call only; later calls, and any after the call is answered
     * or closed, do nothing.
     */
    override fun notifyCallReceive() {
        if (!isReceived) {
            val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
            v.vibrate(100)
            isReceived = true
        }
    }

    /**
     * Answers the call: starts the shake animation, writes RECEIVED, stops the timer without a
     * miss, stores DialingActivity as the back-stack entry, opens VideoActivity with the room,
     * both ids and the token, then finishes.
     */
    override fun onReceived(token: String?, roomId: String?, callData: TwilioCallData?) {
        Log.d(TAG, "onReceived")
        try {
            val shake: Animation = AnimationUtils.loadAnimation(this@IncomingCallActivity, R.anim.shake)
            binding?.buttonJoinCall?.animation = shake
            shake.start()
            // Any exception from loading or starting the animation is swallowed, so answering
            // continues regardless.
            shake.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                // The shake restarts whenever it ends or repeats, so it keeps running until the
                // activity is gone.
                override fun onAnimationEnd(p0: Animation?) {
                    p0?.start()
                    println("Animation End::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::")
                }

                override fun onAnimationRepeat(p0: Animation?) {
                    p0?.start()
                }
            })
        } catch (ex: Exception) {

        }
        ref?.setValue("RECEIVED")
        isReceived = true
        timer.onFinish()
        timer.cancel()
        sharedPref.setBackStack("DialingActivity")
        Log.d(TAG, "onReceived VideoActivity start")
        startActivity(Intent(this, VideoActivity::class.java).apply {
            putExtra("room_name", roomId)
            putExtra("callee_id", viewModel?.callee_id.toString())
            // The elvis with null changes nothing; a missing id is passed as the text "null", as
            // the callee id is too.
            putExtra("caller_id", (viewModel?.caller_id ?: null).toString())
            putExtra("token", token)
        })
        finish()
    }

    /**
     * The action bar is hidden while this screen is in the foreground and shown again on stop.
     */
    override fun onResume() {
        super.onResume()
        supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        supportActionBar?.show()
    }

    /**
     * Runs from the timer when nobody answered. It writes MISSED and shows a missed call from the
     * caller, adding one to call_count. The activity stays open.
     */
    fun missCall() {
        ref?.setValue("MISSED")
        viewModel?.call_count?.value = viewModel?.call_count?.value?.plus(1)
        viewModel?.status?.value = "Missed Call"
        viewModel?.from?.value = callerForRingingEvent?.caller.toString()
        viewModel?.misscall_visibility?.value = true
    }

    /**
     * Writes REJECTED for the other side, then closes the screen the same way as going back.
     */
    override fun onReject() {
        //  Reject Call
        ref?.setValue("REJECTED")
        onConnectionClosed()
        Toast.makeText(this, "Call disconnected.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Leaves without writing any status, so the node keeps whatever value it holds.
     */
    override fun onGoBack() {
        onConnectionClosed()
    }

    /**
     * Shared ending for reject and go back: marks the call handled so the manual onFinish skips
     * missCall, stops the countdown, opens ViewPagerActivity and finishes.
     */
    private fun onConnectionClosed() {
        isReceived = true
        timer.onFinish()
        timer.cancel()

        val resultIntent = Intent(this, ViewPagerActivity::class.java)
        startActivity(resultIntent)
        finish()
    }

}
