/*
 * Shows what a payment will cost, lets the user apply a coupon, and then starts a payment through
 * the chosen gateway. onCreateView must run first: it reads the stored user's token and copies the
 * navigation arguments into fields. Those fields are shared by the click handlers, the LiveData
 * observers and validateForm. A successful coupon replaces finalAmount, and goToPaymentGateway
 * later sends finalAmount to the view model. When the payment URLs come back, the fragment moves
 * to the gateway screen and removes itself from the back stack.
 */
package com.raldatia.call.ui.payment

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentPaymentMethodBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.amarpay.AmarPayModel
import com.raldatia.call.models.amarpay.ApplyCouponBody
import com.raldatia.call.models.amarpay.ApplyCouponResponse
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class PaymentMethodFragment : Hilt_PaymentMethodFragment() {
    /**
     * Tag passed to HelperUtils.errorFirebaseCrashlytics by both catch blocks in
     * goToPaymentGateway.
     */
    val TAG = "PaymentMethodFragment"

    private var _binding: FragmentPaymentMethodBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val profileShowViewModel by viewModels<ProfileShowViewModel>()
    private val args by navArgs<PaymentMethodFragmentArgs>()
    /**
     * Opened in onCreateView and closed in onDestroyView, so each created view holds exactly one
     * instance.
     */
    private lateinit var realm: Realm
    private var user: Users? = null
    /**
     * Built once from the first stored user and passed to both view model requests.
     */
    private lateinit var token: String
    /**
     * Starts as the parsed fee and is overwritten by a successful coupon; this is the amount sent
     * to the gateway and forwarded as "amount".
     */
    private var finalAmount = 0.0

    /**
     * Holds the entered coupon and the full fee; its coupon value is also forwarded to the gateway
     * screen.
     */
    private var applyCouponBody = ApplyCouponBody()
    private var paymentFor = ""
    private var paymentToName: String? = ""
    private var paymentToSpecialities: String? = ""
    private var paymentToImage: String? = ""
    private var calleeId = "0"
    private var patientId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //init realm
        realm = Realm.getDefaultInstance()
        // Realm's findFirst returns null when no user is stored, and the !! on the next line then
        // throws.
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user!!.token}"

        // A fee string that cannot be parsed becomes 0.0: "500" gives 500.0, while "abc" gives
        // 0.0.
        applyCouponBody = ApplyCouponBody("", args.fees.toDoubleOrNull() ?: 0.0)

        paymentFor = args.paymentFor
        calleeId = args.calleeId
        patientId = args.patientId
        paymentToName = args.paymentToName
        paymentToSpecialities = args.paymentToSpecialities
        paymentToImage = args.paymentToImage
        // Until a coupon succeeds, the gateway request uses this undiscounted value.
        finalAmount = args.fees.toDoubleOrNull() ?: 0.0

        _binding = FragmentPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops setup if the fragment is no longer attached to a context.
        val context = context ?: return

        val b = binding

        // The payee card is filled and shown only when a non-blank name was passed in.
        if (!args.paymentToName.isNullOrBlank()) {
            b.cvUserInfo.visibility = View.VISIBLE
            b.tvUserName.text = args.paymentToName
            b.tvUserSpecialities.text = args.paymentToSpecialities
            Glide.with(b.ivImage)
                .load(args.paymentToImage)
                .error(R.drawable.user)
                .into(b.ivImage)
        }

        // Checking the radio button fires its change listener below, which starts the gateway
        // request; unchecking the other button does nothing, because those listeners act only on
        // true.
        b.cvBkash.setOnClickListener {
            b.rbBkash.isChecked = true
            b.rbOthers.isChecked = false
        }

        // The coupon field and apply button stay hidden until this text is tapped, and the text
        // then hides itself.
        b.tvShowCoupon.setOnClickListener {
            b.tilCoupon.visibility = View.VISIBLE
            b.bApplyCoupon.visibility = View.VISIBLE
            b.tvShowCoupon.visibility = View.GONE
        }

        binding.tvPaymentProcess.setOnClickListener {
            // Navigates only while this fragment is still the current destination, so a second tap
            // after navigation is ignored.
            if (findNavController().currentDestination?.id == R.id.paymentMethodFragment) {
                findNavController().navigate(R.id.FAQFragment)
            }
        }

        b.bApplyCoupon.setOnClickListener {
            if (validateForm()) {
                profileShowViewModel.applyCoupon(token, applyCouponBody)
                b.llLoader.visibility = View.VISIBLE
                // Blocks touches on the whole window while the loader is visible; the observer
                // clears the flag after a result is handled.
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                profileShowViewModel.responseApplyCoupon.observe(viewLifecycleOwner) {
                    // A result is handled, and the loader and touch flag are reset, whenever the
                    // view is at least started.
                    if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        when (it) {
                            is Resource.Success -> {
                                if (it.data?.status == true) {
                                    // Example: amount 500 and discounted_amount 450 give a
                                    // discount of 50, shown as ৳50.00, with a total of ৳450.00. A
                                    // missing value counts as 0.0, so a missing discounted_amount
                                    // makes finalAmount 0.0.
                                    val originalAmount =
                                        (it.data.data as ApplyCouponResponse?)?.amount ?: 0.0
                                    finalAmount =
                                        (it.data.data as ApplyCouponResponse?)?.discounted_amount
                                            ?: 0.0
                                    val discount = originalAmount - finalAmount

                                    b.tvCouponPrice.text = "৳" + String.format("%.2f", discount)
                                    b.tvTotalAmount.text =
                                        "৳" + String.format("%.2f", finalAmount)

                                    // After a successful coupon, the input and button are hidden,
                                    // so no second coupon can be applied.
                                    b.bApplyCoupon.visibility = View.GONE
                                    b.tilCoupon.visibility = View.GONE
                                    b.tvCouponPrice.visibility = View.VISIBLE
                                    b.tvCouponTitle.visibility = View.VISIBLE
                                } else {
                                    // The message from the response body is preferred over the
                                    // Resource message; if both are null, the field shows "null"
                                    // and the toast uses the fallback text.
                                    b.tilCoupon.error = (it.data?.message ?: it.message).toString()
                                    Toast.makeText(
                                        context,
                                        it.data?.message ?: it.message ?: "Something went wrong",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            else -> {
                                // Every state other than Success is treated as a failure and
                                // reported in the same way.
                                b.tilCoupon.error = (it.data?.message ?: it.message).toString()
                                Toast.makeText(
                                    context,
                                    it.data?.message ?: it.message ?: "Something went wrong",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // Runs after either branch, so the loader and touch block are always
                        // released once a result is handled.
                        b.llLoader.visibility = View.GONE
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                }
            }
        }

        b.cvOthers.setOnClickListener {
            b.rbOthers.isChecked = true
            b.rbBkash.isChecked = false
        }

        // Inside this lambda, b is the checked state, shadowing the binding variable.
        b.rbBkash.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                goToPaymentGateway("bkash")
            }
        }

        b.rbOthers.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                goToPaymentGateway("others")
            }
        }

        Linkify.addLinks(b.tvCallText, Linkify.PHONE_NUMBERS)
        // Shows the raw fee string without formatting, e.g. "500" as ৳500, whereas the total after
        // a coupon uses two decimals.
        b.tvPrice.text = "৳" + args.fees
        b.tvTotalAmount.text = "৳" + args.fees
    }

    /**
     * Copies the typed coupon into applyCouponBody and returns false when it is blank or
     * whitespace. It also resets the amount to the full fee, so each coupon is priced against the
     * original fee rather than an already discounted one.
     */
    private fun validateForm(): Boolean {
        val b = binding
        applyCouponBody.coupon = b.etCoupon.text.toString()
        val isValid: Boolean
        if (applyCouponBody.coupon.isNullOrBlank()) {
            b.tilCoupon.error = "Please enter coupon"
            isValid = false
        } else {
            b.tilCoupon.error = null
            isValid = true
        }
        applyCouponBody.amount = args.fees.toDoubleOrNull() ?: 0.0
        return isValid
    }

    private fun goToPaymentGateway(paymentGateway: String) {
        try {
            val b = binding
            // The amount is sent as text, e.g. 450.0 becomes "450.0", along with "bkash" or
            // "others" depending on the radio button picked.
            val amarPayModel = AmarPayModel(finalAmount.toString(), paymentGateway)

            profileShowViewModel.getAmarPay(token, amarPayModel)
            b.llLoader.visibility = View.VISIBLE
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            // The callback runs for each value the LiveData delivers while the view lifecycle is
            // active.
            profileShowViewModel.paymentUrlResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        try {
                            val bundle = Bundle()
                            // If data is null, the !! throws; the inner catch handles it with a
                            // toast and a crash report.
                            bundle.putString("payment_url", it.data!!.data.payment_url)
                            bundle.putString("success_url", it.data.data.success_url)
                            bundle.putString("fail_url", it.data.data.fail_url)
                            bundle.putString("cancel_url", it.data.data.cancel_url)
                            bundle.putString("profile_id", args.calleeId)
                            bundle.putString("patient_id", args.patientId)
                            bundle.putString("payment_for", args.paymentFor)
                            bundle.putString("coupon", applyCouponBody.coupon)
                            bundle.putString("amount", finalAmount.toString())
                            // Appointment form data from the arguments is forwarded unchanged to
                            // the next screen.
                            bundle.putParcelable("take_appointment", args.takeAppointmentFormData)

                            // Popping inclusively removes this fragment, so going back from the
                            // gateway screen skips it.
                            val navOptions =
                                NavOptions.Builder().setPopUpTo(R.id.paymentMethodFragment, true)
                                    .build()
                            NavHostFragment.findNavController(this)
                                .navigate(R.id.demoFragment, bundle, navOptions)
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                "Something went wrong",
                                Toast.LENGTH_SHORT
                            ).show()
                            HelperUtils.errorFirebaseCrashlytics(
                                e,
                                TAG,
                                "goToPaymentGateway Resource.Success"
                            )
                        }
                    }

                    else -> {
                        Toast.makeText(
                            context,
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Clearing both buttons after every result lets the user pick the same method
                // again and trigger a new request.
                b.rbBkash.isChecked = false
                b.rbOthers.isChecked = false
                b.llLoader.visibility = View.GONE
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }

        } catch (e: Exception) {
            Toast.makeText(
                context,
                "Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
            HelperUtils.errorFirebaseCrashlytics(e, TAG, "goToPaymentGateway")
        }
    }

    /**
     * Drops the binding so the views can be released, and closes the Realm instance opened in
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        realm.close()
    }
}
