/*
 * Lets the user pick a payment method, enter an account number twice, and submit it. The radio
 * group listener stores the checked button's label in acc_id. handleAddPayment turns that label
 * into a method code and sends it, with the signed-in user's bearer token, through
 * PaymentViewModel. On success, it saves the returned account number and user id in SharedPref and
 * finishes. At start, a saved account pre-fills both number fields and relabels the button
 * "Update". Realm is opened lazily on the first user lookup and closed in onDestroy.
 */
package com.raldatia.call.ui.payment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.raldatia.call.databinding.ActivityAddPaymentBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.payment.PaymentModel
import com.raldatia.call.util.Resource
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.payment.PaymentViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

@AndroidEntryPoint
class AddPaymentActivity : Hilt_AddPaymentActivity() {
    private lateinit var binding: ActivityAddPaymentBinding
    private lateinit var realm: Realm
    private val TAG = "AddPaymentActivity"
    /**
     * Text of the checked radio button; it stays empty until a selection, and formatPaymentMethod
     * rejects that.
     */
    private var acc_id = ""
    lateinit var sharedPref: SharedPref
    lateinit var viewModel: PaymentViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handlToolBar()
        sharedPref = SharedPref(this)

        binding.rgPayment.setOnCheckedChangeListener { group, i ->
            val radioButton: RadioButton = findViewById(i)
            val acc_id = radioButton.text
            this.acc_id = acc_id.toString()

        }
        viewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        retrieveData()
    }

    override fun onDestroy() {
        // Realm is only opened by checkUserIsLoggedIn, so it may never have been initialized.
        if (::realm.isInitialized) realm.close()
        super.onDestroy()
    }

    fun handleAddPayment(view: View) {
        val acc_no = binding.tvAccNo.text.toString().trim()
        val confirm_acc_no = binding.tvCofirmNo.text.toString().trim()
        // With no recognised method, it toasts and returns early; show() returns Unit, which fits
        // the function's return type.
        val method = formatPaymentMethod(acc_id)
            ?: return Toast.makeText(this, "Please select a payment method", Toast.LENGTH_SHORT).show()
        // This throws if no Users row is stored. Both account fields are sent as typed, and they
        // are not compared here.
        viewModel.addpaymentAll("Bearer " + checkUserIsLoggedIn()!!.token, PaymentModel(method, acc_no, confirm_acc_no))
        // Any value other than Resource.Success shows a toast. It uses the server's msg first,
        // then the resource message, then a fixed fallback.
        viewModel.response.observe(this) {
            if (it is Resource.Success) {
                // Missing fields are stored as empty strings, and an empty account is later read
                // by retrieveData as nothing saved.
                sharedPref.savePaymentData(it.data?.data?.account_number ?: "", it.data?.data?.user_id ?: "")
                finish()
            } else Toast.makeText(this, it.data?.msg ?: it.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
        }

    }

    private fun retrieveData() {
        Log.d(TAG, "onCreate: ${sharedPref.getAccount()}")
        Log.d(TAG, "onCreate: ${sharedPref.getID()}")
        // An empty string means no saved account; otherwise both fields are filled with the same
        // saved number.
        if (sharedPref.getAccount() != "") {
            binding.tvPaymentAccDtails.visibility = View.VISIBLE
            binding.btnSend.text = "Update"
            binding.tvAccNo.setText(sharedPref.getAccount())
            binding.tvCofirmNo.setText(sharedPref.getAccount())
        } else {
            binding.tvPaymentAccDtails.visibility = View.GONE
        }
    }

    private fun checkUserIsLoggedIn(): Users? {
        // Opens Realm only on the first call; later calls reuse the same instance.
        if (!::realm.isInitialized) realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()
    }

    /**
     * Exactly two fixed strings map to the codes "1" and "2". Any other label, including an empty
     * one, yields null.
     */
    private fun formatPaymentMethod(input: String): String? {
        // Trim leading and trailing whitespace from the input string
        val trimmedInput = input.trim()

        // Compare the trimmed input string with the pre-defined Bengali strings
        return when (trimmedInput) {
            "\u09b0\u0995\u09c7\u099f" -> "1"
            "\u09ac\u09bf\u0995\u09be\u09b6" -> "2"
            else -> null // Return null for invalid input
        }
    }

    fun handlToolBar() {
        // The navigation icon runs the activity's default back handling.
        binding.toolbar.setNavigationOnClickListener { super.onBackPressed() }
    }
}
