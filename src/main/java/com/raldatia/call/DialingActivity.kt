package com.raldatia.call

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import coil.load

import com.raldatia.call.databinding.ActivityDialingBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.call.AcceptCallRequest
import com.raldatia.call.models.call.AcceptCallResponse
import com.raldatia.call.models.payment.BalanceModel
import com.raldatia.call.models.profile.CallDTO
import com.raldatia.call.models.profile.TwilioCallData
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.Resource
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.payment.PaymentViewModel
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm
import io.realm.kotlin.where

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Runs the caller's side of a video call. It reads the callee from the intent and watches the
 * callee's connections/<id>/available flag. Depending on that flag it sends a push notification,
 * writes CALLING under video-call/<callee_id>, or plays the busy tone. After that, a 45-second
 * timer and the state values under that node decide whether the screen moves on to VideoActivity
 * or returns to ViewPagerActivity.
 */
@AndroidEntryPoint
class DialingActivity : Hilt_DialingActivity() {
    private lateinit var binding: ActivityDialingBinding
    /**
     * The callee's connections/<callee_id>/available node, assigned in checkAvailable and observed
     * through listener.
     */
    private var infoRef: DatabaseReference? = null
    private var connectionRef: DatabaseReference? = null
    /**
     * The video-call/<callee_id> node that holds the call state string; refListener is its
     * observer, added in fireBaseInstance.
     */
    private var ref: DatabaseReference? = null
    private var refListener: ValueEventListener? = null
    /**
     * Gate for the timeout. When it is true, the timer's onFinish ends the attempt through
     * userNotConnected and callCancel takes its reject branch. When it is false, onFinish does
     * nothing.
     */
    private var isUserBusy = false
    private var dialMediaPlayer: MediaPlayer? = null
    private var busyMediaPlayer: MediaPlayer? = null
    private var min = 0
    private var callerUser: Users? = null
    private lateinit var realm: Realm
    private lateinit var sharedPref: SharedPref
    private lateinit var calleeUser: CallDTO

    private var listener: ValueEventListener? = null
    private var isReceived = false
    private var tv: TextView? = null
    /**
     * First set from the stored user in addTokenToHeader, then overwritten in initUi from the
     * caller_id intent extra.
     */
    private var caller_id: Long = 0
    private var caller = ""
    /**
     * Filled by addTokenToHeader before anything else runs; only the Authorization entry is read
     * later, in onReceived.
     */
    private var header: HashMap<String, String> = hashMapOf()
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * room and token stay empty until acceptCallResponse succeeds in onCalling; onReceived passes
     * whatever they hold at that moment to VideoActivity.
     */
    private var token = ""
    private var room = ""
    private var dp300 = ""
    private var dp62 = ""
    private val database = Firebase.database
    private val PERMISSION_REQUEST_CODE = 200
    private lateinit var dialog: Dialog


    /**
     * 45 000 ms with a 1 000 ms interval, so about 45 ticks before onFinish. Several methods call
     * onFinish directly after clearing isUserBusy, which makes that call a no-op. Only a full
     * countdown with the flag still set reaches userNotConnected.
     */
    private val timer = object : CountDownTimer(45000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            println("DIAL ACTIVITY")
            println(millisUntilFinished / 1000)
            min++
        }

        override fun onFinish() {
            if (isUserBusy) {
                userNotConnected()
            }
        }
    }

    /**
     * addTokenToHeader runs before the permission check and needs a stored Users row in Realm;
     * without one, its !! throws and onCreate fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDialingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPref = SharedPref(this)
        addTokenToHeader()
        if (checkPermissionForCameraAndMicrophone()) {
            initUi()
        } else {
            requestPermission()
        }
    }

    /**
     * The fields are nulled so that any later ?. call on a player skips it rather than touching a
     * released MediaPlayer.
     */
    override fun onDestroy() {
        dialMediaPlayer?.release()
        dialMediaPlayer = null
        busyMediaPlayer?.release()
        busyMediaPlayer = null
        super.onDestroy()
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ), PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Both CAMERA and RECORD_AUDIO must be granted, as checkPermissionForCameraAndMicrophone
            // requires.
            PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                initUi()
            } else {
                Toast.makeText(
                    applicationContext,
                    "Permission Denied", Toast.LENGTH_SHORT
                ).show()
                // Only a still-denied CAMERA permission leads to the explanation dialog. If only
                // RECORD_AUDIO was refused, the toast is shown, initUi is not called, and nothing
                // asks again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // OK asks for both permissions again; Cancel leaves the screen without a
                        // UI until the activity is recreated.
                        showMessageOKCancel("You need to allow access permissions"
                        ) { _, _ ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermission()
                            }
                        }
                    }
                }

            }
        }
    }

    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }


    /**
     * The players are created before the intent is checked, so onDestroy releases them even when
     * the activity finishes at once for a missing extra.
     */
    private fun initUi() {
        dialMediaPlayer = MediaPlayer.create(this, R.raw.dial)
        dialMediaPlayer?.setVolume(50f, 50f)
        dialMediaPlayer?.isLooping = true
        busyMediaPlayer = MediaPlayer.create(this, R.raw.busy)
        busyMediaPlayer?.setVolume(50f, 50f)
        busyMediaPlayer?.isLooping = true

        // Without a callee_user extra there is nothing to dial, so the activity closes before any
        // Firebase node is touched.
        if (!intent.hasExtra("callee_user")) {
            finish()
            return
        }

        // The extra must be a numeric string. A missing extra becomes the text "null", and toLong
        // throws NumberFormatException.
        caller_id = intent.getStringExtra("caller_id").toString().toLong()
        caller = intent.getStringExtra("caller").toString()
        dp300 = intent.getStringExtra("profile_dp300").toString()
        dp62 = intent.getStringExtra("profile_dp62").toString()
        calleeUser = intent.getSerializableExtra("callee_user") as CallDTO

        // set user avatar
        binding.backImage.load(dp300)
        binding.proImageSm.load(dp300)

        // This text is replaced shortly after, because tv is looked up from the same callingToUser
        // view and reassigned below.
        binding.callingToUser.text = calleeUser.callee_name+"\n\ncalling...."

        tv = findViewById(R.id.callingToUser)

        // CallDTO.caller_id and callee_id must be non-null, or the !! throws here.
        val call_data = TwilioCallData(
            caller_id = calleeUser.caller_id!!,
            callee_id = calleeUser.callee_id!!,
            caller = calleeUser.caller_name,
            callee = calleeUser.callee_name
        )

        tv?.text = "Call to ${call_data.callee}"

        connectionRef = database.reference.child("connections")
        // For example, callee_id 42 gives the path video-call/42. This is the node that
        // callCancel, userNotConnected and the state listener all write or read.
        ref = database
            .getReference("video-call")
            .child(call_data.callee_id.toString())
        // Every further step is triggered from checkAvailable's listener, so nothing below runs
        // until Firebase delivers the first value of the availability flag.
        checkAvailable(call_data)
        binding.buttonCancelCall.setOnClickListener {
            //hangup
            callCancel()
        }

        binding.backToHome.setOnClickListener {
            startActivity(Intent(this, ViewPagerActivity::class.java))
            finish()
        }

    }

    private fun checkPermissionForCameraAndMicrophone(): Boolean {
        val resultCamera: Int =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val resultMic: Int =
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        return resultCamera == PackageManager.PERMISSION_GRANTED &&
                resultMic == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Firebase calls onDataChange once with the current value and again on every change. The
     * listener stays attached until disconnectListener runs, so a callee who is busy at first and
     * becomes true or absent later is dispatched again.
     */
    private fun checkAvailable(callData: TwilioCallData) {

        infoRef = connectionRef?.child(callData.callee_id.toString())?.child("available")

        listener = infoRef?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                // The match uses equals on the raw value. The Boolean true selects
                // fireBaseInstance, a missing node selects notifyUser, and anything else,
                // including false or a string, is treated as busy.
                when (snapshot.value) {

                    null -> {

                        notifyUser(callData)

                    }

                    true -> {

                        fireBaseInstance(callData)
                    }

                    else -> {
                        // callee user is busy
                        binding.callingToUser.text = calleeUser.callee_name+"\n\n"+"Calling...."
                        // The busy tone loops, and the timer gives the callee 45 seconds to change
                        // state before userNotConnected ends the attempt.
                        busyMediaPlayer?.start()
                        isUserBusy = true
                        timer.start()

                    }

                }

            }

            override fun onCancelled(error: DatabaseError) {
                Toast.makeText(this@DialingActivity, "Something Wrong!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Requires that checkAvailable has registered listener; if it has not, the !! throws.
     */
    private fun disconnectListener() {
        infoRef?.removeEventListener(listener!!)
    }

    /**
     * Does nothing when fireBaseInstance never ran, because refListener is still null in that
     * case.
     */
    private fun disconnectCallStateListener() {
        if (refListener != null && ref != null) {
            ref?.removeEventListener(refListener!!)
        }
    }

    /**
     * The flag is cleared so the direct onFinish call is a no-op. The timer is then started and
     * the flag set, so a full 45 s without a state change ends in userNotConnected. The node is
     * emptied before CALLING is written, so no earlier state is left behind for the listener to
     * report.
     */
    private fun fireBaseInstance(callData: TwilioCallData) {
        isUserBusy = false
        timer.onFinish()
        timer.start()
        isUserBusy = true
        ref?.removeValue()
        ref?.setValue("CALLING")
        // The first delivery normally carries the CALLING written just above, which starts
        // onCalling and the room request.
        refListener = ref?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                Log.i("FirebaseDB", snapshot.value.toString())
                when (snapshot.value) {
                    "CALLING" -> {
                        onCalling(callData)
                        Log.i("FirebaseDB", snapshot.value.toString())
                    }
                    "REJECTED" -> {
                        // The node is cleared and the flag dropped so the timer cannot also fire
                        // userNotConnected; onRejected then tears down and navigates.
                        Log.i("FirebaseDB", snapshot.value.toString())
                        ref?.setValue(null)
                        isUserBusy = false
                        timer.onFinish()
                        onRejected()
                    }
                    "RECEIVED" -> {
                        Log.i("FirebaseDB", snapshot.value.toString())
                        // VideoActivity receives room and token as they are now. If the room
                        // request has not yet succeeded, both are still empty strings.
                        onReceived()
                    }
                    "MISSED" -> {
                        // Unlike the other states, this one keeps the activity open and shows
                        // notReceivedLayout. Leaving is then up to backToHome or the back button.
                        ref?.removeValue()
                        binding.dialingLayout.visibility = View.GONE
                        binding.notReceivedLayout.visibility = View.VISIBLE
                        isUserBusy = false
                        timer.onFinish()
                        dialMediaPlayer?.stop()
                        busyMediaPlayer?.stop()
                        disconnectListener()
                        disconnectCallStateListener()
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.i("FirebaseDB", error.details)
            }

        })
    }

    private fun callCancel() {

        // A pending ring, whether ringing or busy, is ended by writing REJECTED to the call node
        // and clearing the caller's available flag before both listeners are removed. The
        // navigation is posted so that it runs after this click callback returns.
        if (isUserBusy) {
            dialMediaPlayer?.stop()
            busyMediaPlayer?.stop()
            connectionRef
                ?.child(calleeUser.caller_id.toString())
                ?.child("available")?.setValue(null)
            ref?.setValue("REJECTED")
            disconnectListener()
            disconnectCallStateListener()
            isUserBusy = false
            timer.onFinish()
            timer.cancel()
            Handler(Looper.getMainLooper()).post {
                binding.callingToUser.text = "Call declined"
                startActivity(Intent(applicationContext, ViewPagerActivity::class.java).apply {
                    this.putExtra("type","call_history_notification")
                })
                finish()
            }
        } else {
            busyMediaPlayer?.stop()
            isUserBusy = false
            timer.onFinish()
            timer.cancel()
            onRejected()
        }
    }

    /**
     * Reached on the 45 s timeout, on a failed room request, and from the callback dialog. It
     * writes REJECTED and clears only the caller's available flag, leaving the callee's flag as it
     * was.
     */
    private fun userNotConnected() {
        disconnectListener()
        disconnectCallStateListener()
        ref?.setValue("REJECTED")
        busyMediaPlayer?.stop()
        dialMediaPlayer?.stop()
        connectionRef
            ?.child(calleeUser.caller_id.toString())
            ?.child("available")?.setValue(null)
        binding.callingToUser.text = "Right now unavailable"
        // The label change shows only until the posted block starts ViewPagerActivity with type
        // call_history_notification and finishes this screen.
        Handler(Looper.getMainLooper()).post {
            startActivity(Intent(applicationContext, ViewPagerActivity::class.java).apply {
                this.putExtra("type","call_history_notification")
            })
            finish()
        }
    }

    /**
     * Clears both the caller's and the callee's connections/<id>/available entries. A later
     * checkAvailable against either user therefore sees null and goes down the notification path.
     */
    private fun onRejected() {
        dialMediaPlayer?.stop()
        busyMediaPlayer?.stop()
        disconnectListener()
        disconnectCallStateListener()
        connectionRef
            ?.child(calleeUser.caller_id.toString())
            ?.child("available")?.setValue(null)
        connectionRef
            ?.child(calleeUser.callee_id.toString())
            ?.child("available")?.setValue(null)
        Handler(Looper.getMainLooper()).post {
            binding.callingToUser.text = "Call declined"
            startActivity(Intent(applicationContext, ViewPagerActivity::class.java).apply {
                this.putExtra("type","call_history_notification")
            })
            finish()
        }

    }

    private fun onReceived() {
        dialMediaPlayer?.stop()
        disconnectListener()
        disconnectCallStateListener()
        connectionRef
            ?.child(calleeUser.callee_id.toString())
            ?.child("available")?.setValue(false)
        sharedPref.setBackStack("DialingActivity")
        val intent = Intent(applicationContext, VideoActivity::class.java).apply {
            putExtra("room_name", room)
            putExtra("token", token)
            putExtra("callee_id", calleeUser.callee_id.toString())
            putExtra("caller_id", calleeUser.caller_id.toString())
            putExtra("type", 102)
            // FLAG_ACTIVITY_NO_HISTORY keeps VideoActivity out of the back stack once the user
            // leaves it.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }
        isUserBusy = false
        // The Authorization entry is always set by addTokenToHeader, so this !! holds as long as
        // onCreate completed.
        viewModel.checkBalanace(
            header["Authorization"]!!,
            BalanceModel(
                callerUser?.user_id.toString()
            )
        )
        // The observer removes itself on the first emission, whatever the result; the response
        // value is not used here.
        viewModel.balance_response.observe(this) {
            viewModel.balance_response.removeObservers(this)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Used when the callee has no availability entry. patient_id is sent as 0L, and a Success
     * result starts the looping busy tone with the 45 s timeout.
     */
    private fun notifyUser(callData: TwilioCallData) {
        val request = AcceptCallRequest(
            callData.caller_id,
            callData.callee_id,
            callData.caller,
            callData.callee,
            0L
        )
        binding.callingToUser.text = calleeUser.callee_name+"\n\n"+"Calling...."
        // Re-reads the first stored Users row; the !! throws if Realm holds no user or the token
        // is null.
        val token = checkUserIsLoggedIn()!!.token!!
        val _token = "Bearer $token"
        viewModel.callNotifications(_token, request)
        viewModel.callNotificationResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    viewModel.callNotificationResponse.removeObservers(this)

                    busyMediaPlayer?.start()
                    isUserBusy = true
                    timer.start()

                }
                else -> {
                    // Any non-Success Resource opens the "Sorry!!" dialog, whose OK button leaves
                    // through onBackPressed. This observer is not removed on that path.
                    showDialog(it.message.toString())

                }
            }
        }
    }

    /**
     * Marks the caller as not available and asks the view model for a room. The try only covers
     * this synchronous part, because the observer lambda runs later, outside it.
     */
    private fun onCalling(callData: TwilioCallData) {
        try {
            binding.callingToUser.text = calleeUser.callee_name+"\n\n"+"Ringing...."
            connectionRef?.child(callData.caller_id.toString())?.child("available")?.setValue(false)
            val request = AcceptCallRequest(
                caller_id = callData.caller_id,
                callee_id = callData.callee_id,
                caller = callData.caller,
                callee = callData.callee,
                patient_id = calleeUser.patient_id!!.toLong()
            )
            Log.i("CALL_D", request.toString())
            val token = checkUserIsLoggedIn()!!.token!!
            val _token = "Bearer $token"
            viewModel.getRoomId(_token, request)
            viewModel.acceptCallResponse.observe(this) {
                when (it) {
                    is Resource.Success -> {
                        Log.i("CALL_ACC", it.toString())
                        // On success the room name and token are kept for onReceived, and the busy
                        // tone gives way to the dial tone. Only the availability listener is
                        // removed; the call-state listener stays so that RECEIVED, REJECTED or
                        // MISSED can still arrive.
                        val data = it.data as AcceptCallResponse
                        room = data.callInfos.roomName
                        this@DialingActivity.token = data.callInfos.token
                        viewModel.acceptCallResponse.removeObservers(this)
                        busyMediaPlayer?.stop()
                        dialMediaPlayer?.start()
                        disconnectListener()
                    }
                    else -> {
                        busyMediaPlayer?.stop()
                        dialMediaPlayer?.stop()
                        disconnectListener()
                        // On failure, it.data is expected to be an OkHttp ResponseBody, which
                        // sendCallBackRequest parses as JSON.
                        sendCallBackRequest(it.data as ResponseBody, callData.callee_id)
                    }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, "something went wrong", Toast.LENGTH_SHORT)
                .show()
            errorFirebaseCrashlytics(e, "onCalling")
        }
    }

    /**
     * Reads the body as text, so it can be consumed only once, and shows the value stored under
     * key. For example, {"error":"Busy"} shows "Busy". A JSON null reads back as the text "null"
     * and gives the generic toast. A missing key or invalid JSON throws into the catch, and no
     * toast is shown.
     */
    private fun handleError(baseResponse: ResponseBody, key: String) {
        try {
            val res = baseResponse.string() as String
            val jobj = JSONObject(res)
            val err = jobj.getString(key)
            if (err != "null") {
                Toast.makeText(
                    this@DialingActivity,
                    err.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this@DialingActivity,
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendCallBackRequest(baseResponse: ResponseBody, calleeId: Long) {
        try {
            // The timer is cancelled first, so the 45 s timeout cannot call userNotConnected while
            // the callback dialog is open.
            timer.cancel()
            val jsonobj = JSONObject(baseResponse.string())
            val patientIdAvailable = jsonobj.has("patient_id")
            // Both msg and status must be present. If either is missing, the catch shows a toast
            // and logs to Crashlytics, and userNotConnected is not called.
            val msg = jsonobj.getString("msg") as String
            val status = jsonobj.getBoolean("status") as Boolean
            if (patientIdAvailable) {
                val patientId = jsonobj.getLong("patient_id")
                if (!status) {
                    // For example, {"status":false,"msg":"please request call
                    // back","patient_id":7} opens the dialog. The same body with patient_id 0, or
                    // with status true, falls through to userNotConnected.
                    if (msg.contains("request call back") && patientId > 0L) {

                        showCallBackRequestDialog(calleeId, patientId)
                        return
                    }
                }
                userNotConnected()
            } else {
                Toast.makeText(
                    this@DialingActivity,
                    msg,
                    Toast.LENGTH_SHORT
                ).show()
                userNotConnected()
            }

        } catch (e: Exception) {
            Toast.makeText(this, "something went wrong", Toast.LENGTH_SHORT)
                .show()
            errorFirebaseCrashlytics(e, "sendCallBackRequest")
        }

    }

    /**
     * The dialog cannot be cancelled, so it closes only through its two buttons. String.replace
     * substitutes every "Name" in the resource text with the callee's name.
     */
    private fun showCallBackRequestDialog(calleeId: Long, patientId: Long) {
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_request_call_back)
        val cancel: Button = dialog.findViewById(R.id.cancel_btn)
        val requestCallBack: Button = dialog.findViewById(R.id.btn_req_call_back)
        val details: MaterialTextView = dialog.findViewById(R.id.mtv_request_call_back_details)
        val detailsString = resources.getString(R.string.request_call_back_details)
        details.text = detailsString.replace("Name", calleeUser.callee_name.toString())
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cancel.setOnClickListener {

            dialog.dismiss()
            userNotConnected()

        }

        requestCallBack.setOnClickListener { _ ->
            val newToken = checkUserIsLoggedIn()!!.token!!
            val bearerToken = "Bearer $newToken"
            viewModel.sendCallBackRequest(bearerToken, calleeId, patientId)
            // After every response, including a successful one that already called finish,
            // userNotConnected runs. It writes REJECTED and starts ViewPagerActivity.
            viewModel.send_call_back_request_response.observe(this) { response ->

                when {
                    response.isSuccessful && response.body() != null -> {
                        if (response.body()!!.status) {
                            isUserBusy = false
                            Toast.makeText(
                                this@DialingActivity,
                                response.body()!!.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                            dialog.dismiss()
                            finish()
                        } else {
                            Toast.makeText(
                                this@DialingActivity,
                                response.body()!!.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else -> {
                        // A failed response is read through handleError using the "error" key.
                        val errorBod = (response.errorBody()) as ResponseBody
                        handleError(errorBod, "error")
                    }
                }
                userNotConnected()
            }

        }

        dialog.show()
    }


    /**
     * Returns the first stored Users row, or null when Realm has none, and replaces the realm
     * field with the default instance.
     */
    private fun checkUserIsLoggedIn(): Users? {
        realm = Realm.getDefaultInstance()
        return realm.where<Users>().findFirst()
    }

    private fun updateUserBalance(bal: String): Boolean {
        callerUser?.balance = bal
        realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(callerUser!!)
        realm.commitTransaction()
        realm.close()
        return true
    }

    /**
     * The dialog's only button calls onBackPressed, so acknowledging an error leaves the dialing
     * screen.
     */
    private fun showDialog(message: String) {
        AlertDialog.Builder(this)
            .setTitle("Sorry!!")
            .setMessage(message)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                onBackPressed()
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    /**
     * Takes the first stored Users row as the caller. It fills callerUser, caller_id and the
     * request headers that onReceived uses later. A missing user or user_id throws through the !!.
     */
    private fun addTokenToHeader() {
        realm = Realm.getDefaultInstance()
        val user: Users? = realm.where(Users::class.java).findFirst()
        callerUser = user
        val token = user!!.token
        caller_id = callerUser?.user_id!!
        header["Accept"] = "application/json"
        header["Content-Type"] = "application/json"
        header["Authorization"] = "Bearer $token"

    }


    /**
     * Writes a breadcrumb like "DialingActivity : onCalling : <message>" and then records the
     * exception. Any error thrown while reporting is swallowed, so the reporting step cannot crash
     * the caller.
     */
    private fun errorFirebaseCrashlytics(ex: Exception, functionName: String) {
        try {

            val activityName: String = this.javaClass.simpleName
            Firebase.crashlytics.log(activityName + " : " + functionName + " : " + ex.message)
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (e : Exception) {

        }
    }
}
