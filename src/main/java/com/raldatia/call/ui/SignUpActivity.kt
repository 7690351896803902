/*
 * Collects sign-up details on a form and registers the user either by email through
 * UserShowViewModel or by Google account through LoginUserViewModel, opening MainActivity on
 * success. onCreate builds the Google sign-in client, starts fetching the FCM token into
 * firebase_token, binds the views and then hooks the date picker, which needs the bound views. The
 * email path runs Validate, builds a UserSignUpModel from the fields and the shared cal, and
 * observes signupResponse. The Google path checks the terms box and connectivity, launches the
 * account picker through googleAccountLauncher, then sends the picked account plus the stored
 * token to googleLoginUser and observes responseGoogleLogin.
 */
package com.raldatia.call.ui

import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.raldatia.call.MainActivity
import com.raldatia.call.R
import com.raldatia.call.helpers.InternetClass
import com.raldatia.call.models.user.UserSignUpModel
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.LoginUserViewModel
import com.raldatia.call.viewModel.UserShowViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.ResponseBody
import org.json.JSONObject

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {
    /**
     * Passed to the Crashlytics helper and debug logs to label where an error came from.
     */
    private val TAG = "SignUpActivity"
    /**
     * Filled asynchronously by getExistingFirebaseToken; it stays null until the FCM task
     * succeeds, and updateUI needs it non-null.
     */
    private var firebase_token: String? = null
    private lateinit var mGoogleSignInOptions: GoogleSignInOptions
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    lateinit var userShowViewModel: UserShowViewModel
    /**
     * Starts as "Male" and is replaced by the checked radio button's label, so handleSignup maps
     * it by its first letter.
     */
    private var gender = "Male"
    lateinit var name: TextInputEditText
    lateinit var textview_date: TextView
    lateinit var email: TextInputEditText
    lateinit var password: TextInputEditText
    lateinit var gender_male: RadioButton
    lateinit var gender_female: RadioButton
    lateinit var tos: CheckBox
    lateinit var tosError: ImageView
    /**
     * Holds the birth date. The picker opens on it, updateDateInView formats it, and handleSignup
     * sends its fields.
     */
    var cal = Calendar.getInstance()
    lateinit var radioGroup: RadioGroup
    lateinit var confirm_password: TextInputEditText
    private val viewModel by viewModels<LoginUserViewModel>()



    /**
     * Registered as a property initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. A result other than RESULT_OK, such as a
     * cancelled picker, is ignored without a message.
     */
    var googleAccountLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        // Asks for the email address on top of the default profile data that updateUI reads.
        mGoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, mGoogleSignInOptions)
        // Started here so the token has time to arrive before the user finishes the Google flow.
        getExistingFirebaseToken()
        handleInitialization()
        // Must follow handleInitialization because it attaches a listener to textview_date.
        handleDatePicker()
    }

    fun goToTermsConditions(view: View) {
        val termsConditions = "https://www.app-maker.example/terms-and-conditions"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(termsConditions))
        startActivity(intent)
    }

    fun handleInitialization() {
        textview_date = findViewById(R.id.text_view_date_1)
        email = findViewById(R.id.etEmail)
        name = findViewById(R.id.etName)
        password = findViewById(R.id.etPassword)
        gender_male = findViewById(R.id.radioMale)
        gender_female = findViewById(R.id.radioFemale)
        tos = findViewById(R.id.tos)
        tosError = findViewById(R.id.iv_tos_error)
        radioGroup = findViewById(R.id.radio)
        confirm_password = findViewById(R.id.etConfirmPassword)
        // Keeps gender equal to the label of whichever button is checked last.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            gender = findViewById<RadioButton>(checkedId).text.toString()
        }

        userShowViewModel =
            ViewModelProvider(this).get(UserShowViewModel::class.java)
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, marking only that field. The
     * terms error icon is hidden again only when every earlier check passes.
     */
    fun Validate(): Boolean {
        if (name.text.toString().isEmpty()) {
            name.error = "Enter your  name"
            return false
        }

        if (email.text.toString().isEmpty()) {
            email.error = "Enter your email"
            return false
        }

        if (password.text.toString().isEmpty()) {
            password.error = "Enter your password"
            return false
        }

        if (textview_date.text.toString().isEmpty()) {
            textview_date.error = "Enter your dob"
            return false
        }

        // The comparison trims both values, so "abc " matches "abc".
        if (confirm_password.text.toString().isEmpty() ||
            confirm_password.text.toString().trim() != password.text.toString().trim()) {
            confirm_password.error = "does not match password"
            return false
        }

        // gender starts as "Male", so this fails only if a checked button has an empty label.
        if (gender.isEmpty()) {
            Toast.makeText(this, "pls check", Toast.LENGTH_SHORT).show()
            return false
        }

        if (!tos.isChecked) {
            Toast.makeText(this, "You must have to accept our terms of service", Toast.LENGTH_SHORT)
                .show()
            tosError.visibility = View.VISIBLE
            return false
        } else {
            tosError.visibility = View.GONE
        }

        return true
    }

    fun handleDatePicker() {

        // The dialog's month is zero-based and is stored in cal as it comes.
        val date = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
            updateDateInView()
        }
        // Each tap opens a dialog preset to cal, which is the last picked date or today.
        textview_date.setOnClickListener {
            DatePickerDialog(
                this,
                date,
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            ).show()
        }

    }

    private fun updateDateInView() {
        val myFormat = "%s-%s-%s"

        // Formats as day-month-year without zero padding. Picking 5 March 2001 stores month 2 and
        // shows "5-3-2001".
        val date = String.format(myFormat, (cal[Calendar.DAY_OF_MONTH].toString()), (cal[Calendar.MONTH] + 1).toString(), (cal[Calendar.YEAR]).toString())

        textview_date.text = date
    }

    /**
     * The terms check runs before the connectivity check, so an offline user who has not ticked
     * the box sees only the terms message.
     */
    fun handleGoogleSingup(view: View) {
        if (!tos.isChecked) {
            Toast.makeText(this, "You must have to accept our terms of service", Toast.LENGTH_SHORT)
                .show()
            tosError.visibility = View.VISIBLE
        } else {
            tosError.visibility = View.GONE

            val internetClass = InternetClass()
            val isOnline = internetClass.internetStatus(this)

            if (isOnline) {
                googleSignIn()
            } else {
                Toast.makeText(this, "Internet connection required", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun googleSignIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        googleAccountLauncher.launch(signInIntent)
    }

    /**
     * A sign-in ApiException and any other failure are both reported, then end in updateUI(null),
     * which shows the unsuccessful toast.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account =
                completedTask.getResult(ApiException::class.java)
            updateUI(account)
        } catch (e: ApiException) {
            HelperUtils.errorFirebaseCrashlytics(e, TAG, "handleSignInResult")
            updateUI(null)
        }catch (e: Exception){
            HelperUtils.errorFirebaseCrashlytics(e, TAG, "handleSignInResult")
            updateUI(null)
        }
    }

    private fun getExistingFirebaseToken() {
        // On failure the token stays null and only a warning is logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(ContentValues.TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result

            firebase_token = token
        }
    }

    private fun updateUI(account: GoogleSignInAccount?) {

        if (account != null) {
            try {
                // String templates turn null account fields into the text "null" instead of null.
                val googleId = "${account.id}"
                val email = "${account.email}"
                val displayName = "${account.displayName}"
                val lastname = "${account.familyName}"
                val firstname = "${account.givenName}"
                val photo_url = "${account.photoUrl}"
                val country_id = "BD"
                // If the FCM token has not arrived yet, this throws before any request is sent,
                // and the catch below shows the maintenance toast.
                val fb_token = firebase_token!!

                viewModel.googleLoginUser(googleId, email, displayName, lastname, firstname, photo_url, country_id, fb_token)

                // Removing earlier observers stops repeated attempts from stacking callbacks that
                // would each start MainActivity.
                viewModel.responseGoogleLogin.removeObservers(this)
                viewModel.responseGoogleLogin.observe(this) { response ->
                    when (response) {
                        is Resource.Success -> {
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                        }
                        else -> {
                            // Every state other than Success shows its message.
                            Toast.makeText(this, "${response.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            } catch (e: Exception) {
                Toast.makeText(this, "Server is in maintenance mode. please try again later.", Toast.LENGTH_SHORT).show()
                HelperUtils.errorFirebaseCrashlytics(e, TAG, "updateUI")
            }
        } else {
            Toast.makeText(this, "Google Account Signup is unsuccessful", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Signs out any cached Google account each time the screen starts, so a later googleSignIn
        // shows the account picker again instead of reusing the previous account.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account != null) {
            mGoogleSignInClient.signOut()
        }
    }






    @Throws(ParseException::class)
    fun handleSignup(view: View) {
        if (!Validate()) return
        val uname = name.text.toString()
        val email_name = email.text.toString()
        val pass = password.text.toString()
        val dob = textview_date.text.toString()

        // Parsed only for logging; the model below is filled from cal, not from this result. The
        // text comes from updateDateInView, so it matches this pattern.
        val d1 = SimpleDateFormat("dd-MM-yyyy").parse(dob)
        Log.d(TAG, "handleSignupDate: $d1")

        // "Female" maps to "f". "Male" and any label not starting with F map to "m".
        val gen = if (gender.startsWith("F")) "f" else "m"
        val conf_pass = confirm_password.text.toString()

        // Date parts come from cal, and the month is the zero-based Calendar value, so March is
        // sent as "2".
        val userSignUpModel = UserSignUpModel(uname, email_name, pass,cal[Calendar.DAY_OF_MONTH].toString(),
                                              cal[Calendar.MONTH].toString(),cal[Calendar.YEAR].toString(),gen,1,conf_pass)
        userShowViewModel.createUser(userSignUpModel)

        // Same observer reset as the Google path, so repeated taps do not stack callbacks.
        userShowViewModel.signupResponse.removeObservers(this)
        userShowViewModel.signupResponse.observe(this) { response ->
            if (response.isSuccessful) {
                Toast.makeText(this, "sucessful", Toast.LENGTH_SHORT).show()
                var i= Intent(this,MainActivity::class.java)
                startActivity(i)
            } else {
                handleError(response.errorBody()!!)
            }
        }
    }
    /**
     * Reads the body as JSON and shows its "errors" string. A JSON null there reads as the text
     * "null" and is skipped. A body that is not JSON or lacks the key is caught and only printed.
     */
    fun handleError(baseResponse: ResponseBody)
    {
        try {

            var jObjError = JSONObject(baseResponse.string())
            val message = jObjError.getString("errors")
            if(message != "null"){ Toast.makeText(this,message,Toast.LENGTH_SHORT).show() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens MainActivity directly without checking any credentials, and leaves this screen on the
     * back stack.
     */
    fun handleSignIn(view: View) {


        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }
}
