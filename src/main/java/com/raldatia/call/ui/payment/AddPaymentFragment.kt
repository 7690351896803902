/*
 * Lets the user pick one of two payment methods in a radio group, enter and confirm an account
 * number, and send both through PaymentViewModel. The radio listener stores a label in acc_id.
 * handleAddPayment maps that label to a method id string and builds a PaymentModel, which it sends
 * with the bearer token of the user stored in Realm. On success, the returned account number and
 * user id are saved to SharedPref and the fragment navigates to the withdraw screen; any other
 * result shows a toast. When SharedPref already holds an account, retrieveData fills in both
 * fields and relabels the button as an update.
 */
package com.raldatia.call.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentAddPaymentBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.payment.PaymentModel
import com.raldatia.call.util.Resource
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.payment.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class AddPaymentFragment : Hilt_AddPaymentFragment() {

    private var _binding: FragmentAddPaymentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets _binding to
     * null and this getter then throws.
     */
    val binding get() = _binding!!
    private lateinit var realm: Realm
    private var user: Users? = null
    private val TAG = "AddPaymentFragment"
    private var token = ""
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Holds the label chosen in the radio group and stays empty until a button is checked;
     * formatPaymentMethod turns it into the id sent with the request.
     */
    private var acc_id = ""

    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Reads the first stored user only to build the token string and closes this Realm
        // instance at once; handleAddPayment reads the user again through the realm field.
        val db = Realm.getDefaultInstance()
        user = db.where(Users::class.java).findFirst()
        token = "Bearer ${user?.token}"
        db.close()

        _binding = FragmentAddPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Must be assigned before retrieveData runs below, since that method reads this lateinit
        // field.
        val pref = SharedPref(requireContext())
        this.sharedPref = pref

        binding.rgPayment.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_bkash -> {
                    acc_id = "বিকাশ"
                }

                R.id.rb_rocket -> {
                    acc_id = "রকেট"
                }

                else -> {
                    acc_id = ""
                }
            }
        }

        binding.btnSend.setOnClickListener {
            handleAddPayment()
        }

        retrieveData()
    }

    private fun handleAddPayment() {
        val account_number =
            binding.tvAccNo.text.toString().trim()
        val confirmNo =
            binding.tvCofirmNo.text.toString().trim()
        val method = formatPaymentMethod(acc_id)

        // A blank or unknown label maps to null, so the request is sent only after one of the two
        // radio buttons is checked.
        if (!method.isNullOrBlank()) {
            val model = PaymentModel(
                payment_method_id = method,
                account_number = account_number,
                account_number_confirmation = confirmNo
            )
            // Throws if Realm holds no user or if the stored user has no token.
            val users = checkUserIsLoggedIn()!!
            val bearerToken = "Bearer " + users.token!!
            viewModel.addpaymentAll(bearerToken, model)
            // Observes the view model's response for the rest of the view's lifetime. A Success
            // saves the account and navigates; every other state shows the server's msg, then the
            // resource message, then a fixed fallback text.
            viewModel.response.observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        sharedPref.savePaymentData(
                            resource.data?.data?.account_number ?: "",
                            resource.data?.data?.user_id ?: "")

                        val directions = AddPaymentFragmentDirections
                            .actionAddPaymentFragmentToWithDrawFragment()

                        // The action belongs to this destination, so navigating after the
                        // destination has already changed would throw; this check skips the call
                        // in that case.
                        if (findNavController().currentDestination?.id == R.id.addPaymentFragment) {
                            findNavController().navigate(directions)
                        }
                    }

                    else -> {
                        val message = resource.data?.msg
                            ?: resource.message ?: "Something went wrong"
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            Toast.makeText(context, "Please select a payment method", Toast.LENGTH_SHORT).show()
        }
    }

    private fun retrieveData() {
        // An empty stored account means nothing has been saved yet, so the details label stays
        // hidden and the button keeps its layout text.
        if (sharedPref.getAccount() !="") {
            binding.tvPaymentAccDtails.visibility = View.VISIBLE
            binding.btnSend.text = "Update"
            binding.tvAccNo.setText(sharedPref.getAccount())
            binding.tvCofirmNo.setText(sharedPref.getAccount())
        } else {
            binding.tvPaymentAccDtails.visibility = View.GONE
        }
    }

    private fun checkUserIsLoggedIn(): Users? {
        // Opens Realm again when the field was never set or has been closed; onDestroyView closes
        // it.
        if (!::realm.isInitialized || realm.isClosed) realm = Realm.getDefaultInstance()
        val user = realm.where(Users::class.java).findFirst()
        return user
    }

    private fun formatPaymentMethod(input: String): String? {
        val formattedInput = input.trim()
        // For example, the label set by rb_rocket becomes "1", after any surrounding whitespace is
        // trimmed.
        return when (formattedInput) {
            "বিকাশ" -> "2"
            "রকেট" -> "1"
            else -> null
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Closes only the Realm instance that checkUserIsLoggedIn opened, if there is one.
        if (::realm.isInitialized && !realm.isClosed) realm.close()
    }
}
