/*
 * Lets a user reset a password by entering an email, a reset code, a new password and its
 * confirmation, then sending them through LoginUserViewModel.resetPassword. Extras from the screen
 * that opened it can prefill the email and show an earlier server message in the alert view. On
 * submit it checks connectivity and validates the form, then observes responseResetPassword. A
 * response with status "true" returns to MainActivity, another 2xx response shows the server
 * message inline, and an HTTP error body goes to handleError. The progress bar and alert text view
 * are switched together as each path finishes.
 */
package com.raldatia.call.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.raldatia.call.MainActivity
import com.raldatia.call.R
import com.raldatia.call.databinding.ActivityForgetPasswordBinding
import com.raldatia.call.helpers.InternetClass
import com.raldatia.call.viewModel.LoginUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import org.json.JSONObject

@AndroidEntryPoint
class ForgetPasswordActivity : Hilt_ForgetPasswordActivity() {
    private lateinit var binding:ActivityForgetPasswordBinding
    /**
     * Message from the earlier reset request, taken from the "resetRequestResponse" extra; stays
     * empty when no extras arrive.
     */
    private var resetRequestResponse : String = ""
    private val viewModel: LoginUserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)

        val bundle = intent.extras
        if (bundle != null) {
            resetRequestResponse = bundle.getString("resetRequestResponse","")
            binding.textviewAlertRP.visibility = View.VISIBLE
            binding.editTextEmailAddressRP.setText(bundle.getString("email",""))
            binding.textviewAlertRP.text = resetRequestResponse
        }

        binding.buttonResetPassword.setOnClickListener { view->
            closeKeyBoard(view)
            // When offline, the alert is shown and the handler returns before any field is read or
            // validated.
            val internetStatus = InternetClass().internetStatus(this)
            if (!internetStatus) {
                binding.RPProgressBar.visibility = View.GONE
                binding.textviewAlertRP.visibility = View.VISIBLE
                binding.textviewAlertRP.text = "Internet connection required"
                return@setOnClickListener
            }
            binding.RPProgressBar.visibility = View.VISIBLE
            binding.textviewAlertRP.visibility = View.GONE
            val email = binding.editTextEmailAddressRP.text.toString().trim()
            val password = binding.editTextPasswordRP.text.toString().trim()
            val confirmPassword = binding.editTextConfirmPasswordRP.text.toString().trim()
            val resetRequest = binding.editTextResetCodeRP.text.toString().trim()


            // The progress bar is already visible here, so a failed validation must hide it again
            // in the else branch.
            if (ValidateForm()) {
                viewModel.resetPassword(email, password, confirmPassword, resetRequest)
                // Clearing earlier observers first means repeated taps leave one observer on this
                // LiveData, not one more per tap handling the same response.
                viewModel.responseResetPassword.removeObservers(this@ForgetPasswordActivity)
                // Success needs both an HTTP 2xx and a body status of the string "true"; a 2xx
                // with any other status shows the body's msg, and a non-2xx response is parsed
                // from its error body.
                viewModel.responseResetPassword.observe(this@ForgetPasswordActivity,
                    Observer { response ->

                        if (response.isSuccessful && response.body()!!.status == "true") {
                            Toast.makeText(
                                this@ForgetPasswordActivity,
                                "Password Successfully Changed",
                                Toast.LENGTH_SHORT
                            ).show()

                            val i = Intent(applicationContext, MainActivity::class.java)
                            // The server's msg travels to MainActivity under the
                            // "resetPasswordMessage" key.
                            i.putExtra("resetPasswordMessage", response.body()!!.msg)
                            finish()
                            startActivity(i)
                        } else if (response.isSuccessful) {
                            binding.RPProgressBar.visibility = View.GONE
                            binding.textviewAlertRP.visibility = View.VISIBLE
                            binding.textviewAlertRP.text = response.body()!!.msg
                        } else {
                            handleError(response.errorBody()!!)

                        }
                    })
            } else {
               binding.RPProgressBar.visibility = View.GONE
            }
        }

    }

    /**
     * Back always leads to a fresh MainActivity and closes this screen, whatever the back stack
     * holds.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val i = Intent(applicationContext, MainActivity::class.java)
        startActivity(i)
        finish()
    }
    /**
     * Reads the error body as JSON and shows its "msg" value; org.json returns the text "null" for
     * a JSON null, and in that case the view is left unchanged with the progress bar still
     * showing.
     */
    fun handleError(baseResponse: ResponseBody) {
        try {
            // Parse errors or a missing "msg" key are caught, the progress bar is hidden and a
            // generic alert is shown.
            val jsonObject = JSONObject(baseResponse.string())
            val msg = jsonObject.getString("msg")
            if (msg != "null") {
                binding.RPProgressBar.visibility = View.GONE
                binding.textviewAlertRP.visibility = View.VISIBLE
                binding.textviewAlertRP.text = msg
            }

        } catch (e: Exception) {
            e.printStackTrace()
            binding.RPProgressBar.visibility = View.GONE
            binding.textviewAlertRP.visibility = View.VISIBLE
            binding.textviewAlertRP.text = "Password reset failed"
        }
    }

    /**
     * Checks every field before returning, so all the errors appear at once, and clears the error
     * on each valid field. The empty checks use untrimmed text, so a field holding only spaces
     * passes. The confirmation is compared after trimming, so "abc " and "abc" count as a match.
     */
    fun ValidateForm(): Boolean {
        var valid = true
        if (binding.editTextEmailAddressRP.text.toString().length == 0) {
            binding.tilEmailRP.error = "Enter your email"
            valid = false
        } else {
            binding.tilEmailRP.error = null
        }
        if (binding.editTextPasswordRP.text.toString().length == 0) {
            binding.tilPasswordRP.error = "Enter your Password"
            valid = false
        } else {
            binding.tilPasswordRP.error = null
        }
        if (binding.editTextResetCodeRP.text.toString().length == 0) {
            binding.tilCodeRP.error = "Enter your code"
            valid = false
        } else {
            binding.tilCodeRP.error = null
        }
        if (binding.editTextConfirmPasswordRP.text.toString().length != 0) {
            if (binding.editTextConfirmPasswordRP.text.toString()
                    .trim() == binding.editTextPasswordRP.text.toString()
                    .trim()
            ) {
                binding.tilConfirmPasswordRP.error = null
            } else {
                binding.tilConfirmPasswordRP.error = "password did not match"
                valid = false
            }
        } else {
            binding.tilConfirmPasswordRP.error = "password did not match"
            valid = false
        }
        return valid
    }


    /**
     * Hides the soft keyboard using the window token of the tapped view.
     */
    private fun closeKeyBoard(v: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

}
