/*
 * Lets a user ask for a password reset by email. The reset button hides the keyboard, checks
 * connectivity and validates the address. It then calls LoginUserViewModel.passwordResetRequest
 * and observes responseRequestResetPassword. On success it passes the email and server message to
 * ForgetPasswordActivity and closes itself. Otherwise handleError or showError hides the progress
 * bar and puts a message in the alert text.
 */
package com.raldatia.call.ui

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.raldatia.call.MainActivity
import com.raldatia.call.R
import com.raldatia.call.databinding.ActivityRequestResetPasswordBinding
import com.raldatia.call.helpers.InternetClass
import com.raldatia.call.viewModel.LoginUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import org.json.JSONObject

@AndroidEntryPoint
class RequestResetPasswordActivity : Hilt_RequestResetPasswordActivity(){

    private lateinit var binding: ActivityRequestResetPasswordBinding
    private val viewModel: LoginUserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_reset_password)




        binding.buttonResetPassword.setOnClickListener {view1 ->
            closeKeyBoard(view1)
            // If internetStatus returns false, nothing is sent and only the connection message is
            // shown.
            if (InternetClass().internetStatus(this)) {
                // The progress bar is shown before validation, so a rejected address relies on
                // showError to hide it again.
                binding.RPProgressBar.visibility = View.VISIBLE
                binding.textviewAlertRP.visibility = View.GONE
                val email = binding.editTextEmailAddressRP.text.toString().trim()
                // An empty or malformed address, such as "name@", never reaches the view model.
                if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    showError("Valid Email is required")
                } else {
                    viewModel.passwordResetRequest(email)
                    // Clearing earlier observers first keeps repeated clicks from stacking several
                    // observers that would each react to one response.
                    viewModel.responseRequestResetPassword.removeObservers(this)
                    viewModel.responseRequestResetPassword.observe(this, {
                        // Success needs both an HTTP success code and the literal status string
                        // "true". Anything else is read from the error body, or from the body of
                        // a successful reply.
                        if (it.isSuccessful && it.body()!!.status == "true") {
                            binding.RPProgressBar.visibility = View.VISIBLE
                            val intent = Intent(applicationContext, ForgetPasswordActivity::class.java)
                            intent.putExtra("email",email)
                            // ForgetPasswordActivity reads these under the keys "email" and
                            // "resetRequestResponse".
                            intent.putExtra("resetRequestResponse",it.body()!!.msg)
                            startActivity(intent)
                            finish()
                        }else{
                            val errorBody = it.errorBody()
                            if (errorBody != null) {
                                handleError(errorBody)
                            } else {
                                // With no error body and no body message, the alert is shown with
                                // an empty string.
                                showError(it.body()?.msg?.toString() ?: "")
                            }
                        }
                    })
                }
            }else{
                showError("Internet connection required")
            }

        }



        // Finishing here removes this screen from the back stack, so Back from MainActivity does
        // not return to it.
        binding.gotoLogin.setOnClickListener {
            val intent = Intent(applicationContext, MainActivity::class.java)
            startActivity(intent)
            finish()
        }



    }

    // Shows the "msg" field of the error body unless the server sent the literal "null".
    private fun handleError(baseResponse: ResponseBody) {
        binding.RPProgressBar.visibility = View.GONE
        try {
            // string() consumes the body. Invalid JSON or a missing "msg" key throws, which leads
            // to the generic failure message.
            val jsonObject = JSONObject(baseResponse.string())
            val message = jsonObject.getString("msg")
            // When the message is "null", the alert stays hidden from the click handler and only
            // the progress bar disappears.
            if (message != "null") {
                showError(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showError("Password reset request failed")
        }

    }

    private fun showError(message: String) {
        this.binding.RPProgressBar.visibility = View.GONE
        this.binding.textviewAlertRP.visibility = View.VISIBLE
        binding.textviewAlertRP.text = message
    }

    private fun closeKeyBoard(v: View) {
        val imm = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The clicked view supplies the window token the input method needs to close the keyboard.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
}
