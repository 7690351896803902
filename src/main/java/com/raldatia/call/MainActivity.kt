/*
 * Runs the login screen: it reads a deep link or notification extras into the fields type, id, ln,
 * senderId and receiverId, fetches the Firebase messaging token, and wires buttons for
 * email/password login, Google sign-in, sign-up, password reset and a permission screen. Both
 * login paths start a request on LoginUserViewModel and observe its LiveData. A successful reply
 * is stored as a Users record in Realm through addUserToLocalDB, and then ViewPagerActivity opens.
 * When a Users record already exists, checkTokenIsValid asks the server about its token. It
 * forwards the deep-link fields to ViewPagerActivity if the token is valid, and otherwise clears
 * the record through forgetOldLogin. The realm field is shared: checkUserIsLoggedIn keeps an
 * instance open until onDestroy, while addUserToLocalDB and forgetOldLogin reassign and close it.
 */
package com.raldatia.call

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.databinding.ActivityMainBinding
import com.raldatia.call.helpers.InternetClass
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.AuthToken
import com.raldatia.call.models.user.User
import com.raldatia.call.services.ServiceBuilder
import com.raldatia.call.services.UserService
import com.raldatia.call.ui.RequestResetPasswordActivity
import com.raldatia.call.ui.SignUpActivity
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.LoginUserViewModel
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * The only request code onRequestPermissionsResult reacts to; a result with any other code is
     * passed to super and otherwise ignored.
     */
    private var WAKE_LOCK_REQUEST_CODE = 1
    /**
     * Stays null until the messaging-token task in getExistingFirebaseToken succeeds. It is sent
     * with both login requests and copied into the stored Users record.
     */
    private var firebase_token: String? = null
    private lateinit var binding: ActivityMainBinding
    /**
     * Reused by every checkTokenIsValid call, which overwrites the same three keys each time, so
     * the map never holds more than those three entries.
     */
    private val header = HashMap<String, String>()
    private val viewModel: LoginUserViewModel by viewModels()
    /**
     * These five fields are filled by handleIntent and passed unchanged as extras by
     * checkTokenIsValid. Each stays an empty string when the launching intent carries no link or
     * matching extras.
     */
    private var id: String = ""
    private var type: String = ""
    private var senderId: String = ""
    private var receiverId: String = ""
    private var ln: String = ""
    val RC_SIGN_IN = 1001

    private lateinit var mGoogleSignInOptions: GoogleSignInOptions
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Reassigned by checkUserIsLoggedIn, addUserToLocalDB and forgetOldLogin. onDestroy closes
     * whichever instance the field holds at that moment.
     */
    private lateinit var realm: Realm

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Parses the creating intent before any token check can read the deep-link fields. Later
        // intents reach handleIntent through onNewIntent.
        handleIntent(intent)
        // Started early so the token is usually ready before the first login tap. The completion
        // listener also enables loginButton.
        getExistingFirebaseToken()

        // The email scope is requested because updateUI sends account.email to the server.
        mGoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, mGoogleSignInOptions)

        binding.gotoPermissionScreen.setOnClickListener {
            gotoPermissionScreen()
        }

        // This button and btnCreateAccountWithGoogle run the same steps: clear the alert, check
        // connectivity, hide the keyboard, and start Google sign-in. Offline, only the alert text
        // is shown.
        binding.btnLoginGoogle.setOnClickListener {
            binding.loginAlertTextview.visibility = View.GONE
            if (InternetClass().internetStatus(this)) {
                closeKeyBoard(it)
                googleSignIn()
            } else {
                binding.loginProgressBar.visibility = View.GONE
                binding.loginAlertTextview.visibility = View.VISIBLE
                binding.loginAlertTextview.text = "Internet connection required"
            }
        }

        binding.btnCreateAccountWithGoogle.setOnClickListener {
            binding.loginAlertTextview.visibility = View.GONE
            if (InternetClass().internetStatus(this)) {
                closeKeyBoard(it)
                googleSignIn()
            } else {
                binding.loginProgressBar.visibility = View.GONE
                binding.loginAlertTextview.visibility = View.VISIBLE
                binding.loginAlertTextview.text = "Internet connection required"
            }
        }

        binding.gotoSignUp.setOnClickListener {
            binding.loginAlertTextview.visibility = View.GONE
            // finish() removes the login screen, so Back from the sign-up screen does not return
            // here.
            startActivity(Intent(applicationContext, SignUpActivity::class.java))
            finish()
        }

        binding.loginButton.setOnClickListener {
            closeKeyBoard(it)
            val internetStatus: Boolean = InternetClass().internetStatus(this)
            if (!internetStatus) {
                binding.loginProgressBar.visibility = View.GONE
                binding.loginAlertTextview.visibility = View.VISIBLE
                binding.loginAlertTextview.text = "Internet connection required"
                return@setOnClickListener
            }
            // The progress bar is shown before the fields are checked; showAlertMessage hides it
            // again when either field is empty.
            binding.loginProgressBar.visibility = View.VISIBLE
            binding.loginAlertTextview.visibility = View.GONE
            // Both values are trimmed, so a field holding only spaces counts as empty and yields
            // "Email and password required".
            val mail: String = binding.editTextTextEmailAddress.text.toString().trim()
            val password: String = binding.editTextPassword.text.toString().trim()
            if (mail.isNotEmpty() && password.isNotEmpty()) {
                try {
                    viewModel.postLoginUser(mail, password, firebase_token!!)
                    viewModel.response.removeObservers(this) // one observer, whatever the number of taps
                    // The observer is tied to this activity's lifecycle. It picks one of three
                    // outcomes. Code 200 with a non-null user stores the user and navigates. Code
                    // 201 shows the returned user's data as the alert. Any other code or a
                    // non-Success value shows response.message.
                    viewModel.response.observe(this) { response ->
                        if (response is Resource.Success) {
                            val code: Int = response.code
                            val user: User? = (response as Resource.Success<User?>).data
                            if (code == 200 && user != null) {
                                // user is non-null on this branch, and addUserToLocalDB returns
                                // true for any non-null argument, so navigation follows every
                                // stored user.
                                if (addUserToLocalDB(user)) {
                                    startActivity(
                                        Intent(
                                            applicationContext,
                                            ViewPagerActivity::class.java
                                        )
                                    )
                                    finish()
                                }
                            } else if (code == 201) {
                                showAlertMessage(user!!.data.toString())
                            } else {
                                showAlertMessage(response.message.toString())
                            }
                        } else {
                            showAlertMessage(response.message.toString())
                        }
                        // Runs after every emission, including the success path, so the bar never
                        // stays visible once a reply arrives.
                        binding.loginProgressBar.visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    showAlertMessage("Server is in maintenance mode. please try again later.")
                    errorFirebaseCrashlytics(e, "loginButton setOnClickListener")
                }
            } else {
                showAlertMessage("Email and password required")
            }
        }

        binding.forgetPassword.setOnClickListener {
            // Unlike gotoSignUp, this does not finish the activity, so Back from the reset screen
            // returns to this login screen.
            startActivity(Intent(this, RequestResetPasswordActivity::class.java))
        }

        // Starts the Mobile Ads SDK with an empty completion callback; nothing in this activity
        // waits for it.
        MobileAds.initialize(this) {

        }
    }

    private fun googleSignIn() {
        // The result comes back in googleAccountLauncher's callback, not here.
        val signInIntent = mGoogleSignInClient.signInIntent
        googleAccountLauncher.launch(signInIntent)
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. Results other than RESULT_OK,
     * such as a cancelled picker, are dropped with no message.
     */
    var googleAccountLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult with ApiException rethrows a failed sign-in as that type. Both catch
            // branches report the failure and call updateUI(null), which shows the "unsuccessful"
            // alert.
            val account: GoogleSignInAccount = completedTask.getResult(
                ApiException::class.java
            )
            updateUI(account)
            // Signed in successfully, show authenticated UI.

        } catch (e: ApiException) {
            errorFirebaseCrashlytics(e, "handleSignInResult")
            updateUI(null)
        } catch (e: java.lang.Exception) {
            errorFirebaseCrashlytics(e, "handleSignInResult")
            updateUI(null)
        }
    }

    private fun showAlertMessage(message: String) {
        binding.loginProgressBar.visibility = View.GONE
        binding.loginAlertTextview.visibility = View.VISIBLE
        binding.loginAlertTextview.text = message
    }

    private fun updateUI(account: GoogleSignInAccount?) {
        if (account != null) {
            binding.loginProgressBar.visibility = View.VISIBLE
            binding.loginAlertTextview.visibility = View.GONE
            try {
                // Each account field goes through toString(), so a missing family name or photo
                // URL reaches the server as the text "null". The country argument is fixed.
                viewModel.googleLoginUser(
                    account.id.toString(),
                    account.email.toString(),
                    account.displayName.toString(),
                    account.familyName.toString(),
                    account.givenName.toString(),
                    account.photoUrl.toString(),
                    "BD",
                    firebase_token!!
                )
                viewModel.responseGoogleLogin.removeObservers(this@MainActivity)
                viewModel.responseGoogleLogin.observe(this@MainActivity) { response ->
                    if (response is Resource.Success) {
                        // Success with null data makes addUserToLocalDB return false. The user
                        // stays on this screen, and the progress bar is hidden below.
                        if (addUserToLocalDB((response as Resource.Success<User?>).data)) {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    ViewPagerActivity::class.java
                                )
                            )
                            finish()
                        }
                    } else {
                        showAlertMessage(response.message.toString())
                    }
                    binding.loginProgressBar.visibility = View.GONE
                }
            } catch (e: java.lang.Exception) {
                showAlertMessage("Server is in maintenance mode. please try again later.")
                errorFirebaseCrashlytics(e, "updateUI")
            }
        } else {
            showAlertMessage("Google Account login is unsuccessful.")
        }
    }

    private fun showDialogForPermission() {
        // Builds a dialog that cannot be dismissed by tapping outside. The positive button opens
        // this package's overlay-permission settings through resultLauncher. The negative button
        // hides the permission views and goes straight to the stored-login check.
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Permission")
        builder.setMessage(getString(R.string.overlay_permission_description))
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton("Permission") { dialog: DialogInterface, which: Int ->
            val intent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                ) else Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
            resultLauncher.launch(intent)
            dialog.cancel()
        }
        builder.setNegativeButton("Cancel") { dialog: DialogInterface, id: Int ->
            binding.permissionLayout.visibility = View.GONE
            binding.otherPermissionText.visibility = View.GONE
            binding.gotoPermissionScreen.visibility = View.GONE
            userCheckForHomeIntent()
            dialog.cancel()
        }
        builder.show()
    }

    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.permissionLayout.visibility = View.GONE
                binding.otherPermissionText.visibility = View.GONE
                binding.gotoPermissionScreen.visibility = View.GONE
                userCheckForHomeIntent()
            }
        }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleIntent reads the extras from the activity's intent, so the new one replaces it.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        try {
            val appLinkData: Uri? = intent.data
            // A link needs at least two path segments. "brand" takes id from the last segment, and
            // takes ln from the middle one only when there are exactly three. For example,
            // /brand/x/42 gives ln "x" and id "42", while /brand/42 gives ln "" and id "42". "q"
            // and "user" map to question and profile, and any other first segment leaves all
            // fields unchanged.
            if (appLinkData != null) {
                val pathData: MutableList<String> = appLinkData.pathSegments
                if (pathData.size > 1) {
                    if (pathData[0] == "brand") {
                        type = "brand"
                        val last: Int = pathData.size - 1
                        var ln = ""
                        if (pathData.size == 3) {
                            ln = pathData[last - 1]
                        }
                        this.ln = ln
                        id = pathData[last]
                    } else if (pathData[0] == "q") {
                        type = "question"
                        id = pathData[pathData.size - 1]
                    } else if (pathData[0] == "user") {
                        type = "profile"
                        id = pathData[pathData.size - 1]
                    }
                }
            } else {
                // Without link data, the extras are read from the activity's current intent. A
                // missing extra turns into the text "null" through toString(), so "chat" sets
                // senderId and receiverId to "null" when those keys are absent.
                val intent: Intent? = (this as? AppCompatActivity)?.intent
                val type: String? = intent?.extras?.getString("type")
                if (type.toString() == "chat") {
                    senderId = intent?.extras?.getString("sender_id").toString()
                    receiverId = intent?.extras?.getString("receiver_id").toString()
                    this.type = intent?.extras?.getString("type").toString()
                } else if (intent?.extras?.getString("type").toString() == "question") {
                    id = intent?.extras?.getString("id").toString()
                    this.type = "question"
                } else {
                    val detail: String? = intent?.extras?.getString("detail")
                    // Extras with no usable type are parsed from detail. If detail mentions
                    // "message", the separate "message" extra is parsed as JSON for the two ids.
                    // Otherwise detail itself must be a JSON object with an "id" key.
                    if (detail != null && detail.contains("message")) {
                        val jsonObject = JSONObject(intent?.extras?.getString("message").toString())
                        senderId = jsonObject.getString("sender_id").toString()
                        receiverId = jsonObject.getString("receiver_id").toString()
                        this.type = "chat"
                    } else {
                        val jsonObject = JSONObject(detail)
                        id = jsonObject.getString("id")
                        this.type = "question"
                    }
                }
            }
        } catch (ex: Exception) {
            println(ex.message)
        }
    }

    private fun userCheckForHomeIntent() {
        // A stored Users record leads to the server token check. Without one, the token is fetched
        // again and the welcome page gives way to the login box.
        val users: Users? = checkUserIsLoggedIn()
        if (users != null) {
            val oldUser: Users? = checkUserIsLoggedIn()
            checkTokenIsValid(oldUser?.token.toString())
        } else {
            getExistingFirebaseToken()
            binding.welcomePage.visibility = View.GONE
            binding.loginBox.visibility = View.VISIBLE
            return
        }
    }

    private fun closeKeyBoard(view: View) {
        val inputManager: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun checkTokenIsValid(token: String) {
        Log.i("STAGE", "checkTokenIsValid")
        header["Accept"] = "application/json"
        header["Content-Type"] = "application/json"
        // The header uses the stored user's token. When that token is missing, toString() turns it
        // into "null".
        header["Authorization"] = "Bearer $token"
        if (InternetClass().internetStatus(this)) {
            // The call is asynchronous. Retrofit on Android delivers these callbacks on the main
            // thread, which is why they can start activities and change views directly.
            ServiceBuilder.buildService(UserService::class.java).validateToken(header)
                .enqueue(object : Callback<AuthToken> {
                    override fun onFailure(call: Call<AuthToken>, t: Throwable) {
                        forgetOldLogin()
                    }

                    override fun onResponse(call: Call<AuthToken>, response: Response<AuthToken>) {
                        if (response.code() == 200) {
                            val isValid: AuthToken? = response.body()
                            // Only an HTTP 200 whose body says token_is_valid is true opens
                            // ViewPagerActivity, carrying the five deep-link fields. A null body,
                            // a false flag, another status code or a network failure all clear the
                            // stored login.
                            if (isValid?.token_is_valid == true) {
                                val intent =
                                    Intent(this@MainActivity.applicationContext, ViewPagerActivity::class.java)
                                intent.putExtra("id", id)
                                intent.putExtra("senderId", senderId)
                                intent.putExtra("receiverId", receiverId)
                                intent.putExtra("type", type)
                                intent.putExtra("ln", ln)
                                startActivity(intent)
                                finish()
                            } else {
                                // The token is refetched before the stored user is deleted, so the
                                // next login attempt has a token to send.
                                getExistingFirebaseToken()
                                forgetOldLogin()
                            }
                        } else {
                            forgetOldLogin()
                        }
                    }
                })
        } else {
            // Offline, no token check takes place; the dialog's only button calls finishAffinity,
            // which finishes this activity and any activities below it in the task.
            binding.loginAlertTextview.text = getString(R.string.internet_required)
            showDialog()
        }
    }

    private fun showDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Connectivity")
            .setMessage("Internet Connection Not Available. Connect & Try Again")
            .setNegativeButton("Close") { dialog: DialogInterface, which: Int ->
                dialog.cancel()
                finishAffinity()
            }.setIcon(android.R.drawable.ic_dialog_alert).show()
    }

    /**
     * The returned Users is a managed object that stays readable only while this Realm instance is
     * open, so it is not closed here: it is opened once and closed when the activity is destroyed.
     */
    private fun checkUserIsLoggedIn(): Users? {
        // The field may hold an instance that addUserToLocalDB or forgetOldLogin has already
        // closed, so it is reopened in that case instead of queried.
        if (!::realm.isInitialized || realm.isClosed) {
            realm = Realm.getDefaultInstance()
        }
        return realm.where(Users::class.java).findFirst()
    }

    override fun onDestroy() {
        if (::realm.isInitialized && !realm.isClosed) {
            realm.close()
        }
        super.onDestroy()
    }

    private fun getExistingFirebaseToken() {
        // On failure, the token and the login button keep their current state; on success, the
        // token is stored and the button enabled. Task listeners added this way run on the main
        // thread.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("ContentValues", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            firebase_token = token as String?
            binding.loginButton.isEnabled = true
        }
    }

    private fun addUserToLocalDB(body: User?): Boolean {

        // Returns true only for a non-null body. It writes the record in one transaction on a
        // freshly opened instance and closes that instance before returning, so the next
        // checkUserIsLoggedIn call opens a new one.
        if (body != null) {

            // Every field comes from the server reply except the last, which is the messaging
            // token held at the time of the write.
            val user: Users = Users(
                body.user_id,
                body.username,
                body.full_name,
                body.email,
                body.dp_300,
                body.dp_62,
                body.points,
                body.balance,
                body.token,
                body.chat_permit,
                firebase_token
            )

            realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(user)
            realm.commitTransaction()
            realm.close()
            return true
        }
        return false
    }

    private fun gotoPermissionScreen() {
        // The vendor permission editor is used only when the getprop property is non-blank and the
        // API level is 28 or higher. Every other device gets the system overlay-permission screen
        // for this package.
        if (isMiuiWithApi28OrMore()) {
            goToXiaomiPermissions(this)
        } else {
            gotoOtherAndriodPermission()
        }
    }

    private fun isMiUi(): Boolean {
        val version = getSystemProperty("ro.miui.ui.version.name")
        // getSystemProperty returns null on an IOException, and a missing property gives a blank
        // line; both make this false.
        return version != null && version.isNotBlank()
    }

    private fun isMiuiWithApi28OrMore(): Boolean {
        return isMiUi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    private fun goToXiaomiPermissions(context: Context) {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")

        intent.setClassName(
            "com.miui.securitycenter",
            "com.miui.permcenter.permissions.PermissionsEditorActivity"
        )
        intent.putExtra("extra_pkgname", context.packageName)
        context.startActivity(intent)
    }

    private fun gotoOtherAndriodPermission() {
        val intent =
            Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Runs the getprop shell command and returns only the first line of its output. The reader is
     * closed in finally whether or not the read succeeded, and a failure to close is only printed.
     */
    private fun getSystemProperty(propName: String): String? {
        var reader: BufferedReader? = null
        return try {
            val process = Runtime.getRuntime().exec("getprop $propName")
            reader = BufferedReader(
                InputStreamReader(
                    process.inputStream),
                1024
            )
            reader.readLine()
        } catch (ex: IOException) {
            null
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == WAKE_LOCK_REQUEST_CODE) {

            // An empty grantResults array, which a cancelled request produces, is logged as
            // denied. Either way the result is only logged.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("PERMISSION_MESSAGE", "Permission has been granted by user")
            } else { // Permission denied
                Log.i("PERMISSION_MESSAGE", "Permission has been denied by user")
            }
        }
    }

    private fun forgetOldLogin() {
        // Signs out any cached Google account, then deletes the first stored Users record inside a
        // transaction. The delete is skipped when no record exists, but the transaction is still
        // committed.
        val signInAccount = GoogleSignIn.getLastSignedInAccount(this@MainActivity)
        if (signInAccount != null) {
            mGoogleSignInClient.signOut()
        }
        realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        val result: Users? = realm.where(Users::class.java).findFirst()
        if (result != null) {
            result.deleteFromRealm()
        }
        realm.commitTransaction()
        realm.close()
        // Shows the login box without hiding the welcome page; userCheckForHomeIntent hides the
        // welcome page on its own no-user path.
        binding.loginBox.visibility = View.VISIBLE
    }

    /**
     * On restart, this repeats the stored-login check, but only on API 23 and above and only once
     * overlay permission has been granted. It shows the login box without hiding the welcome page,
     * and it reports any exception to Crashlytics.
     */
    public override fun onRestart() {
        super.onRestart()
        Log.i("Restart","Restart")
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    val users: Users? = checkUserIsLoggedIn()
                    if (users != null) {
                        val oldUser: Users? = checkUserIsLoggedIn()
                        checkTokenIsValid(oldUser?.token.toString())
                    } else {
                        getExistingFirebaseToken()
                        binding.loginBox.visibility = View.VISIBLE
                    }
                }
            }
        } catch (ex: Exception) {
            val simpleName = javaClass.simpleName
            val errMessage = ex.message

            val crashlytics = FirebaseCrashlytics.getInstance()
            val firebaseCrashlytics = Firebase.crashlytics
            firebaseCrashlytics.log( "$simpleName : onRestart : $errMessage" )

            crashlytics.recordException( ex)

        }
    }

    override fun onStart() {
        super.onStart()
        // Signing out on each start clears the cached Google account, so the next sign-in begins
        // with no account already chosen.
        val signInAccount = GoogleSignIn.getLastSignedInAccount(this@MainActivity)
        if (signInAccount != null) {
            mGoogleSignInClient.signOut()
        }
    }

    private fun errorFirebaseCrashlytics(ex: java.lang.Exception, functionName: String) {

        try {
            val simpleName = javaClass.simpleName
            val errMessage = ex.message

            val crashlytics = FirebaseCrashlytics.getInstance()
            val firebaseCrashlytics = Firebase.crashlytics
            // Produces a log line such as "MainActivity : updateUI : <message>". simpleName comes
            // from the runtime class, which is this class rather than its generated parent.
            firebaseCrashlytics.log("$simpleName : $functionName : $errMessage")

            // The exception is recorded with its original stack. The empty catch keeps reporting
            // from ever failing the caller.
            crashlytics.recordException(ex)

        } catch (e: Exception) {

        }
    }
}
