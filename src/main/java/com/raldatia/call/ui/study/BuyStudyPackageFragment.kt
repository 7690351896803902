/*
 * Lets the user buy a study package passed in through navigation arguments, showing its name and
 * price, applying an optional coupon and starting a payment. The stored user's token is read from
 * Realm and sent with each request. applyCouponBody and finalAmount start from the package price
 * in onCreateView, a successful coupon lowers finalAmount, and goToPaymentGateway sends that
 * amount. Both requests show a loader and block touches until their observer clears them, and
 * onDestroyView also clears the touch block and closes Realm.
 */
package com.raldatia.call.ui.study

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentBuyStudyPackageBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.amarpay.AmarPayModel
import com.raldatia.call.models.amarpay.ApplyCouponBody
import com.raldatia.call.models.amarpay.ApplyCouponResponse
import com.raldatia.call.models.amarpay.PaymentUrlResponse
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.StudyViewModel
import com.raldatia.call.viewModel.payment.PaymentHelperViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class BuyStudyPackageFragment : Hilt_BuyStudyPackageFragment() {
    val TAG = "BuyStudyPackageFragment"
    private lateinit var realm: Realm
    private var user: Users? = null
    private lateinit var token: String
    private val studyViewModel: StudyViewModel by viewModels()
    private val paymentHelperViewModel: PaymentHelperViewModel by activityViewModels()
    private val args: BuyStudyPackageFragmentArgs by navArgs()
    /**
     * Refilled on every view creation; validateForm writes the typed coupon and the original price
     * into it before each coupon request.
     */
    private var applyCouponBody = ApplyCouponBody()
    /**
     * Starts as the parsed package price, so "500" gives 500.0 and a null or non-numeric price
     * gives 0.0; a successful coupon replaces it with the discounted amount.
     */
    private var finalAmount = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Opened per view and closed in onDestroyView, so each view owns its own Realm instance.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Relies on a Users record already being stored; the first one found supplies the token.
        this.token = "Bearer " + user!!.token
        val price = args.studyPackage.price
        applyCouponBody = ApplyCouponBody("", price?.toDoubleOrNull() ?: 0.0)
        finalAmount = price?.toDoubleOrNull() ?: 0.0
        _binding = FragmentBuyStudyPackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return

        binding.tvStudyPackageTitle.text = args.studyPackage.name

        // Checking the radio button fires its change listener, so tapping this card starts the
        // payment request.
        binding.cvBkash.setOnClickListener {
            binding.rbBkash.isChecked = true
            binding.rbOthers.isChecked = false
        }

        binding.tvShowCoupon.setOnClickListener {
            binding.tilCoupon.visibility = View.VISIBLE
            binding.bApplyCoupon.visibility = View.VISIBLE
            binding.tvShowCoupon.visibility = View.GONE
        }

        binding.bApplyCoupon.setOnClickListener {
            if(validateForm()){
                studyViewModel.applyCoupon(auth = token, applyCouponBody = applyCouponBody)
                binding.llLoader.visibility = View.VISIBLE
                // Block touches while the request is running
                activity?.window?.addFlags(FLAG_NOT_TOUCHABLE)
                // Results that arrive while the view is not resumed are ignored, so the loader and
                // touch block stay until a result arrives in the resumed state.
                studyViewModel.responseApplyCoupon.observe(
                    viewLifecycleOwner
                ) { resource ->
                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        if (resource is Resource.Success) {
                            // A Success resource can still carry a refusal in the ApiResponse
                            // status, which takes the else branch.
                            if ((resource.data as ApiResponse<*>?)?.status == true){
                                // The accepted coupon is kept in the activity-scoped model, so
                                // the subscription after the payment sends it.
                                paymentHelperViewModel.setCoupon(applyCouponBody.coupon)
                                // Example: amount 500.0 and discounted_amount 450.0 show a
                                // discount of 50.00 and a total of 450.00; a missing field counts
                                // as 0.0.
                                val ori = ((resource.data as ApiResponse<*>).data as ApplyCouponResponse?)?.amount?:0.0
                                finalAmount = ((resource.data as ApiResponse<*>).data as ApplyCouponResponse?)?.discounted_amount?:0.0
                                binding.tvCouponPrice.text =
                                    "\u09f3" + "%.2f".format(ori - finalAmount)
                                binding.tvTotalAmount.text = "\u09f3" + "%.2f".format(finalAmount)
                                binding.bApplyCoupon.visibility = View.GONE
                                binding.tilCoupon.visibility = View.GONE
                                binding.tvCouponPrice.visibility = View.VISIBLE
                                binding.tvCouponTitle.visibility = View.VISIBLE
                            }
                            else {
                                // Clearing the stored coupon keeps a refused code from being used
                                // later.
                                paymentHelperViewModel.setCoupon(null)
                                binding.tilCoupon.error = ((resource.data as ApiResponse<*>?)?.message
                                    ?: resource.message).toString()
                                Toast.makeText(
                                    context,
                                    (resource.data as ApiResponse<*>?)?.message
                                        ?: resource.message
                                        ?: "Something went wrong",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // Any resource that is not Success shows its message on the coupon
                            // field and in a toast.
                            binding.tilCoupon.error = ((resource.data as ApiResponse<*>?)?.message
                                ?: resource.message).toString()
                            Toast.makeText(
                                context,
                                (resource.data as ApiResponse<*>?)?.message
                                    ?: resource.message
                                    ?: "Something went wrong",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Runs for every outcome handled above, so the screen is usable again
                        // after success or failure.
                        binding.llLoader.visibility = View.GONE
                        activity?.window?.clearFlags(FLAG_NOT_TOUCHABLE)
                    }
                }
            }
        }

        binding.cvOthers.setOnClickListener {
            binding.rbOthers.isChecked = true
            binding.rbBkash.isChecked = false
        }

        // Only the transition to checked starts a request; the reset at the end of the payment
        // observer fires with false and starts nothing.
        binding.rbBkash.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                goToPaymentGateway("bkash")
            }
        }

        binding.rbOthers.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                goToPaymentGateway("others")
            }
        }

        // Turns phone numbers in the call text into tappable links.
        Linkify.addLinks(binding.tvCallText, Linkify.PHONE_NUMBERS)

        // Shows the raw price text without formatting; a coupon later replaces the total with a
        // two-decimal value.
        binding.tvPrice.text = "\u09f3${args.studyPackage.price ?: "0.0"}"
        binding.tvTotalAmount.text = "\u09f3${args.studyPackage.price ?: "0.0"}"
    }

    /**
     * Copies the typed coupon into the request body and resets its amount to the original price,
     * so a coupon is always checked against the full price. It returns false only for a blank
     * coupon, which also shows an error on the field.
     */
    private fun validateForm(): Boolean {
        applyCouponBody.coupon = binding.etCoupon.text.toString()
        var valid = true
        if (applyCouponBody.coupon.isNullOrBlank()) {
            binding.tilCoupon.error = "Please enter coupon"
            valid = false
        } else binding.tilCoupon.error = null
        val price = args.studyPackage.price
        applyCouponBody.amount = price?.toDoubleOrNull() ?: 0.0
        return valid
    }

    private fun goToPaymentGateway(paymentGateway: String) {
        try {
            // finalAmount is sent as Double text, so 450 becomes "450.0".
            val studyModel = AmarPayModel(finalAmount.toString(), paymentGateway)
            studyViewModel.getAmarPay(token, studyModel)
            binding.llLoader.visibility = View.VISIBLE
            activity?.window?.addFlags(FLAG_NOT_TOUCHABLE)
            // Any resource arriving while the view lifecycle is at least started is handled here,
            // with no resumed check as in the coupon observer.
            studyViewModel.responseAmarPay.observe(viewLifecycleOwner) { resource ->
                if (resource is Resource.Success) {
                    try {
                        // A Success without data shows the resource message or a fallback toast
                        // instead of navigating.
                        if (resource.data != null) {
                            val navController = findNavController()
                            val currentDestination = navController.currentDestination
                            // Navigating only from this destination stops a second result from
                            // navigating again after the gateway screen is already shown.
                            if (currentDestination?.id == R.id.buyStudyPackageFragment) {
                                navController.navigate(
                                    BuyStudyPackageFragmentDirections.actionBuyStudyPackageFragmentToPaymentGatewayFragment(
                                        (resource.data as PaymentUrlResponse).data
                                    )
                                )
                            }
                        } else {
                            Toast.makeText(
                                context,
                                resource.message ?: "Payment url not found",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                        HelperUtils.errorFirebaseCrashlytics(e, TAG, "goToPaymentGateway Resource.Success")
                    }
                } else {
                    Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
                }
                // Unchecking both options lets the user pick the same option again to retry.
                binding.rbBkash.isChecked = false
                binding.rbOthers.isChecked = false
                binding.llLoader.visibility = View.GONE
                activity?.window?.clearFlags(FLAG_NOT_TOUCHABLE)
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            HelperUtils.errorFirebaseCrashlytics(e, TAG, "goToPaymentGateway")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the touch block here in case the view is destroyed while a request is still
        // pending.
        activity?.window?.clearFlags(FLAG_NOT_TOUCHABLE)
        realm.close()
        _binding = null
    }

    private var _binding: FragmentBuyStudyPackageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since _binding is set in the first and
     * nulled in the second.
     */
    private val binding get() = _binding!!
}
