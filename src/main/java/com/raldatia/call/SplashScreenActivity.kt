/*
 * Runs the launch screen that plays a logo animation and then routes the user onward. On start it
 * reads deep-link path segments or notification extras into the id, type, senderId, receiverId and
 * ln fields, then looks up a locally stored Users record in Realm. With no record it goes to
 * MainActivity. With a record it sends the stored token to a validation endpoint and, if the
 * server confirms it, opens ViewPagerActivity with those fields as extras. A rejected token clears
 * the Google sign-in and the stored record before going to MainActivity, and having no network
 * shows a dialog that closes the app.
 */
package com.raldatia.call

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.databinding.ActivitySplashScreenBinding
import com.raldatia.call.helpers.InternetClass
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.AuthToken
import com.raldatia.call.services.ServiceBuilder
import com.raldatia.call.services.UserService
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.viewModel.LoginUserViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.util.HashMap
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    private val TAG = this.javaClass.simpleName
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var mGoogleSignInOptions: GoogleSignInOptions
    private lateinit var realm: Realm
    private lateinit var binding: ActivitySplashScreenBinding
    private var WAKE_LOCK_REQUEST_CODE: Int = 1
    /**
     * Request headers for the token check. One map is reused, so each call to checkTokenIsValid
     * overwrites the same three keys rather than adding new ones.
     */
    private val header: HashMap<String, String> = HashMap<String, String>()
    private val viewModel: LoginUserViewModel by viewModels()
    /**
     * Filled asynchronously by getExistingFirebaseToken once the Firebase Messaging task succeeds,
     * and stays null until then or if the task fails.
     */
    private var firebase_token: String? = null
    /**
     * Routing state: handleIntent fills these from a link or notification, and checkTokenIsValid
     * forwards them unchanged as extras. Each stays an empty string when the launch carries
     * neither.
     */
    private var id = ""
    private var type = ""
    private var senderId = ""
    private var receiverId = ""
    private var ln = ""

    /**
     * Callback for the overlay-permission settings screen opened by showDialogForPermission. Only
     * a RESULT_OK return continues to the login check; any other result does nothing.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            userCheckForHomeIntent()
        }
    }

    /**
     * Callback for the battery-optimization settings screen. Only a RESULT_OK return reruns init,
     * which runs the routing again.
     */
    private val resultLauncherIgnoringBatteryOptimizations = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init is called before the Google client below is built, but it only posts its work to
        // the main looper. That work runs after onCreate returns, when the client is ready.
        init()
        // Configure Google Sign In
        mGoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, mGoogleSignInOptions)

        val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
        val animationShake = AnimationUtils.loadAnimation(this, R.anim.shake)

        binding.logo.animation = animation
        binding.tvRaldatia.animation =
            AnimationUtils.loadAnimation(this, R.anim.zoom_in_out)

        // Chains the logo animations: when zoom_in ends, the logo starts the shake animation.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.logo.startAnimation(animationShake)
            }
        })

        // The shake listener does nothing at any stage, so nothing else is chained after the
        // shake.
        animationShake.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}
        })
    }

    /**
     * Asks for exemption from battery optimization before routing. On API 23 and up it shows the
     * explanation dialog if the app is still optimized; otherwise, and on older versions where the
     * check does not exist, it goes straight to init.
     */
    private fun permissionBatteryOptimizations() {
        val manager =
            getSystemService(Context.POWER_SERVICE) as PowerManager
        if (Build.VERSION.SDK_INT >= 23) {
            if (!manager.isIgnoringBatteryOptimizations(packageName)) {
                // showing pop-up for the permission
                showDialogForBatteryOptimization()
            } else {
                init()
            }
        } else {
            init()
        }
    }

    private fun init() {
        try {
            Log.d(TAG, "init: ")
            // Posting defers routing until the current main-thread message, here onCreate, has
            // finished. handleIntent runs first so the routing fields are set before
            // userCheckForHomeIntent can start ViewPagerActivity with them.
            Handler(Looper.getMainLooper()).post {
                if (intent != null) {
                    handleIntent(intent!!)
                }
                userCheckForHomeIntent()
            }
        } catch (ex: Exception) {
            // Only exceptions thrown while posting reach this catch, because the posted block runs
            // later, outside it.
            Firebase.crashlytics.log("${this.javaClass.simpleName} : init : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Only logs the outcome for WAKE_LOCK_REQUEST_CODE (1), and the grant is neither stored nor
     * acted on. An empty result array is logged as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == WAKE_LOCK_REQUEST_CODE)
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                Log.i("PERMISSION_MESSAGE", "Permission has been granted by user")
            else
                Log.i("PERMISSION_MESSAGE", "Permission has been denied by user")

    }

    /**
     * Repeats the login check of userCheckForHomeIntent whenever the activity restarts after being
     * stopped, so returning to it routes the user again.
     */
    override fun onRestart() {
        super.onRestart()
        try {
            // checkUserIsLoggedIn is queried twice, once as the test and once for the record. A
            // null token becomes the text "null" through toString and is sent as it is.
            if (checkUserIsLoggedIn() != null) {
                val profile = checkUserIsLoggedIn()
                checkTokenIsValid(profile?.token.toString())
            } else {
                getExistingFirebaseToken()
                gotoLogin()
            }
        } catch (ex: Exception) {
            Firebase.crashlytics.log("${this.javaClass.simpleName} : onRestart : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    // this function is to show the dialog for permission
    private fun showDialogForPermission() {
        // Explains and requests the draw-over-other-apps permission. The dialog cannot be
        // dismissed by tapping outside, so the user must pick a button.
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Permission")
        builder.setMessage(getString(R.string.overlay_permission_description))
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // Set Positive button to get permission
        builder.setPositiveButton("Permission") { dialogInterface, _ ->
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
            } else {
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
            }
            // The result comes back through resultLauncher, which continues routing only on
            // RESULT_OK.
            resultLauncher.launch(intent)

            // Cancel the dialog
            dialogInterface.cancel()
        }
        // Declining still continues the login check, so routing does not depend on this
        // permission.
        builder.setNegativeButton("Cancel") { dialogInterface, _ ->
            userCheckForHomeIntent()
            dialogInterface.cancel()
        }
        builder.show()
    }

    /**
     * Same flow for battery optimization. The message names the app by its label from the package
     * manager so the user can find it in the system list.
     */
    private fun showDialogForBatteryOptimization() {
        val appName =
            packageManager.getApplicationLabel(applicationInfo).toString()
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Permission")
        builder.setMessage("If you'd like to receive notifications in the background, please click Permission and select All apps -> $appName -> Don't optimize.")
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton("Permission") { dialogInterface, _ ->
            try {
                val intent =
                    Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                // Opens the system list of battery-optimization settings, and its result returns
                // to resultLauncherIgnoringBatteryOptimizations. If the screen cannot be started,
                // the exception is swallowed and only the dialog closes.
                resultLauncherIgnoringBatteryOptimizations.launch(intent)
            } catch (ex: Exception) {
            }
            // Cancel the dialog
            dialogInterface.cancel()
        }
        // Declining proceeds to init, so routing runs while the app is still optimized.
        builder.setNegativeButton("Cancel") { dialogInterface, _ ->
            // Cancel the dialog
            dialogInterface.cancel()
            init()
        }
        builder.show()
    }

    /**
     * Entry to routing. A stored Users record means its token is validated; no record means the
     * messaging token is fetched and the login screen opens.
     */
    private fun userCheckForHomeIntent() {
        if (checkUserIsLoggedIn() != null) {
            val profile = checkUserIsLoggedIn()
            checkTokenIsValid(profile?.token.toString())

        } else {
            getExistingFirebaseToken()
            // gotoLogin does not wait for the token request started above, which completes in the
            // background.
            gotoLogin()
        }
    }

    /**
     * Starts MainActivity and finishes this one, so pressing back does not return to the splash
     * screen.
     */
    private fun gotoLogin() {
        val intent = Intent(applicationContext, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    // check for token validation and go to Home... if false please login again
    private fun checkTokenIsValid(token: String) {

        Log.d(TAG, "checkTokenIsValid start")
        // Accept and Content-Type mark the exchange as JSON, and the token goes in the
        // Authorization header with the Bearer scheme.
        header["Accept"] = "application/json"
        header["Content-Type"] = "application/json"
        header["Authorization"] = "Bearer $token"

        // Without a connection no request is made, and the user can only close the app from the
        // dialog.
        if (InternetClass().internetStatus(this)) {
            ServiceBuilder.buildService(UserService::class.java)
                .validateToken(header)
                .enqueue(object : Callback<AuthToken> {
                    override fun onResponse(
                        call: Call<AuthToken>,
                        response: Response<AuthToken>
                    ) {
                        Log.d(TAG, "checkTokenIsValid onResponse start")
                        // Only HTTP 200 with token_is_valid true lets the user in. A 200 whose
                        // body is null or false, or any other status, clears the local login. A
                        // network failure keeps the local login and only opens the login screen.
                        if (response.code() == 200) {
                            val obj = response.body()
                            if (obj?.token_is_valid == true) {
                                val intent = Intent(
                                    applicationContext,
                                    ViewPagerActivity::class.java
                                )
                                // Carries the routing fields from handleIntent; for a plain launch
                                // all five are empty strings.
                                intent.putExtra("id", id)
                                intent.putExtra("senderId", senderId)
                                intent.putExtra("receiverId", receiverId)
                                intent.putExtra("type", type)
                                intent.putExtra("ln", ln)

                                Log.d(TAG, "checkTokenIsValid startActivity")
                                startActivity(intent)
                                finish()
                            } else {
                                getExistingFirebaseToken()
                                forgetOldLogin()
                            }
                        } else {
                            forgetOldLogin()
                        }
                    }

                    // On failure the Realm record and the Google account stay in place, so the
                    // next launch tries validation again.
                    override fun onFailure(call: Call<AuthToken>, t: Throwable) {
                        gotoLogin()
                    }
                })
        } else {
            showDialog()
        }
    }

    /**
     * Shown when the connectivity check fails. Closing it finishes this activity and every
     * activity below it in the task.
     */
    private fun showDialog() {
        AlertDialog.Builder(this)
            .setTitle("Connectivity")
            .setMessage("Internet Connection Not Available. Connect & Try Again")
            .setNegativeButton(
                "Close"
            ) { dialog, _ ->
                dialog.cancel()
                finishAffinity()
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    /**
     * Clears the old login before sending the user to log in. It signs out of Google only when an
     * account is cached, deletes the first stored Users record, then opens MainActivity.
     */
    private fun forgetOldLogin() {
        val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(this)
        if (account != null) {
            mGoogleSignInClient.signOut()
        }

        // Replaces the realm field with a new default instance. Realm accepts the delete only
        // inside the transaction begun next.
        realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        // Only the first Users row is removed, matching checkUserIsLoggedIn, which reads only the
        // first. If no row exists, the transaction commits with no change.
        val result = realm.where(Users::class.java).findFirst()
        result?.deleteFromRealm()
        realm.commitTransaction()
        // After this close, a later checkUserIsLoggedIn sees a closed instance and opens a new
        // one, and onDestroy skips its own close.
        realm.close()
        gotoLogin()
    }

    /**
     * Returns the first stored Users record, or null, which callers treat as logged out. The realm
     * field is opened on first use and reopened if forgetOldLogin closed it, so the query runs on
     * an open instance.
     */
    private fun checkUserIsLoggedIn(): Users? {
        if (!::realm.isInitialized || realm.isClosed) {
            realm = Realm.getDefaultInstance()
        }
        return realm.where(Users::class.java).findFirst()
    }

    /**
     * The isInitialized check is needed because reading a lateinit field before it is assigned
     * throws.
     */
    override fun onDestroy() {
        if (::realm.isInitialized && !realm.isClosed) {
            realm.close()
        }
        super.onDestroy()
    }

    /**
     * Handles a link or notification delivered while this activity already exists. Only the
     * routing fields are updated; routing is not started again here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // handleIntent reads the extras from the activity's intent, so the new one replaces it.
            setIntent(intent)
            handleIntent(intent)
        }
    }

    /**
     * Requests the Firebase Cloud Messaging registration token asynchronously. On failure it logs
     * a warning and leaves firebase_token unchanged.
     */
    private fun getExistingFirebaseToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(
                        "ContentValues",
                        "Fetching FCM registration token failed",
                        task.exception
                    )
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                firebase_token = task.result
            })
    }

    /**
     * Fills the routing fields from the intent, using link data over extras when both exist. Any
     * exception, such as bad JSON in a notification payload, is caught and reported, and fields
     * set before the error keep their new values.
     */
    private fun handleIntent(intent: Intent) {
        try {
            Log.d(TAG, "handleIntent: start")
            val appLinkData: Uri? = intent.data
            if (appLinkData != null) {
                val paths = appLinkData.pathSegments
                // Links need at least two path segments. A single segment such as /brand sets
                // nothing, and so does an unknown first segment.
                if (paths.size > 1) {

                    when (paths[0]) {
                        "brand" -> {
                            type = "brand"
                            // Example: /brand/x/123 gives segments [brand, x, 123], so ln is x and
                            // id is 123. /brand/123 has two segments, giving an empty ln and id
                            // 123. /brand/a/b/c has four segments, giving an empty ln and id c.
                            ln = if (paths.size == 3) {
                                paths[paths.size - 2]
                            } else {
                                ""
                            }
                            id = paths[paths.size - 1]
                        }
                        "q" -> {
                            type = "question"
                            // For q and user links the id is always the last segment, however many
                            // segments come before it.
                            id = paths[paths.size - 1]
                        }
                        "user" -> {
                            type = "profile"
                            id = paths[paths.size - 1]
                        }
                    }
                }
            } else {
                // With no link data, routing comes from notification extras. A missing "type"
                // matches none of the types below and goes to the "detail" checks.
                if (this.intent.extras != null &&
                    ((this as AppCompatActivity).intent!!.extras) != null
                ) {
                    // Checks the type extra first. sender_id, receiver_id and id are read with
                    // toString, so a missing extra becomes the text "null" instead of failing.
                    when {
                        ((this).intent!!.extras!!.getString("type")
                            ?.toString()) == "chat" -> {

                            senderId = ((this).intent!!.extras!!.getString("sender_id")
                                .toString())
                            receiverId = ((this).intent!!.extras!!.getString("receiver_id")
                                .toString())
                            type = ((this).intent!!.extras!!.getString("type").toString())

                        }
                        (((this as AppCompatActivity).intent!!.extras!!.getString("type")
                            ?.toString()) == "question") -> {
                            id = (((this).intent!!.extras!!.getString("id").toString()))
                            type = (((this).intent!!.extras!!.getString("type").toString()))
                        }
                        (((this as AppCompatActivity).intent!!.extras!!.getString("type")
                            ?.toString()) == "call_history_notification") -> {
                            type =
                                (((this).intent!!.extras!!.getString("type").toString()))
                        }

                        (((this as AppCompatActivity).intent!!.extras!!.getString("type")
                            ?.toString()) == "prescription") -> {
                            id = (((this).intent!!.extras!!.getString("id").toString()))
                            type = (((this).intent!!.extras!!.getString("type").toString()))
                        }

                        else -> {
                            // Payloads without a recognized type are matched by substring on the
                            // detail extra, in this order. A detail containing both message and
                            // question is treated as chat. A missing detail becomes an empty
                            // string, matches nothing and leaves the fields unchanged.
                            when {
                                (((this as AppCompatActivity).intent!!.extras!!.getString("detail")
                                    ?: "").contains(
                                    "message"
                                )) -> {
                                    // For chat, sender and receiver come from a separate message
                                    // extra parsed as JSON. A missing key or unparsable text
                                    // throws JSONException, which the outer catch handles.
                                    val message =
                                        JSONObject(
                                            ((this).intent!!.extras!!.getString("message")
                                                .toString())
                                        )

                                    senderId = (message.getString("sender_id")).toString()
                                    receiverId = (message.getString("receiver_id")).toString()
                                    type = "chat"
                                }
                                (((this as AppCompatActivity).intent!!.extras!!.getString("detail")
                                    ?: "").contains(
                                    "call_history_notification"
                                )) -> {
                                    type = "call_history_notification"

                                }
                                (((this as AppCompatActivity).intent!!.extras!!.getString("detail")
                                    ?: "").contains(
                                    "question"
                                )) -> {
                                    // Here the detail string itself is the JSON object, and its id
                                    // key supplies the id; prescription below works the same way.
                                    val msg = JSONObject(
                                        ((this).intent!!.extras!!.getString("detail") ?: "")
                                    )

                                    id = (msg.getString("id").toString())
                                    type = "question"
                                }
                                (((this as AppCompatActivity).intent!!.extras!!.getString("detail")
                                    ?: "").contains(
                                    "prescription"
                                )) -> {
                                    val msg = JSONObject(
                                        ((this).intent!!.extras!!.getString("detail") ?: "")
                                    )

                                    id = (msg.getString("id").toString())
                                    type = "prescription"

                                }
                            }
                        }
                    }
                }
            }
            Log.d(TAG, "handleIntent: end")

        } catch (ex: Exception) {
            println(ex.message)
            // Reports the function name with the link URI, which is the text "null" when routing
            // came from extras.
            errorFirebaseCrashlytics(ex, "${"handleIntent"} " + intent.data.toString())
        }
    }

    /**
     * Tags the Crashlytics log line with the class name and the given label, then records the
     * exception. Any error from Crashlytics itself is swallowed, so reporting never throws back
     * into the caller.
     */
    private fun errorFirebaseCrashlytics(ex: Exception, functionName: String) {
        try {
            Firebase.crashlytics.log("${this.javaClass.simpleName} : $functionName : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (ex: Exception) {
        }
    }
}
