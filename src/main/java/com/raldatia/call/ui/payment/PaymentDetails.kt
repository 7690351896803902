/*
 * Hosts a payment page inside a WebView and turns the gateway's redirects into app navigation.
 * onViewCreated reads the payment, success, fail and cancel URLs and the booking details from the
 * fragment arguments. If the payment URL passes HelperUtils.isValidUrl, it configures and loads
 * the WebView; otherwise it shows a call-us message. The WebViewClient checks each page start: a
 * URL containing the success address forwards the booking details to successFragment, and a cancel
 * or fail address goes to failedFragment, both popping demoFragment off the stack. Back presses
 * are passed to the fragment registered under profileFragment, and stopping asks the activity to
 * refresh the balance.
 */
package com.raldatia.call.ui.payment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.raldatia.call.databinding.ActivityPaymentDetailsBinding
import com.raldatia.call.models.appointment.TakeAppointmentFormData
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.IOnBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentDetails : Hilt_PaymentDetails(), IOnBackPressed {
    /**
     * Set in onCreateView; reading binding before that throws because of the non-null assertion.
     */
    private var _binding: ActivityPaymentDetailsBinding? = null

    private val binding get() = _binding!!

    val TAG = "DemoActivity"

    /**
     * Assigned in onViewCreated before the WebView is loaded, so every WebViewClient callback sees
     * it; as a lateinit, reading it earlier throws.
     */
    lateinit var value : String

    /**
     * Forwarded to the result screens under "profile_id", and assigned before loadUrl for the same
     * reason as value.
     */
    lateinit var profileID : String


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityPaymentDetailsBinding.inflate(inflater, container, false)
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so the
        // gateway's form fields are not covered by it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Calling toString() on a missing argument gives the text "null" rather than a Kotlin
            // null, so each value read here is a non-null String.
            value = requireArguments().getString("payment_url").toString()
            val successUrl = requireArguments().getString("success_url").toString()
            val failUrl = requireArguments().getString("fail_url").toString()
            val cancelUrl = requireArguments().getString("cancel_url").toString()
            val coupon = requireArguments().getString("coupon").toString()
            val patientId = requireArguments().getString("patient_id").toString()
            val paymentFor = requireArguments().getString("payment_for").toString()
            val amount = requireArguments().getString("amount").toString()
            val take_appointment_form_data = requireArguments().getParcelable<TakeAppointmentFormData>("take_appointment")
            profileID = requireArguments().getString("profile_id").toString()

            Log.d(TAG , "onCreateView: $value")

            // Hidden until the first onPageFinished so a half-loaded page is not shown; the
            // progress layout fills the space meanwhile.
            webView.visibility = View.GONE
            when {
                HelperUtils.isValidUrl(value) -> {
                    Log.d(TAG, "valid url: $value")
                    webView.settings.apply {
                        javaScriptEnabled = true
                        builtInZoomControls = true
                        setSupportZoom(true)
                        displayZoomControls = false
                    }
                    webView.settings.pluginState = WebSettings.PluginState.ON
                    webView.isVerticalScrollBarEnabled = true
                    webView.settings.domStorageEnabled = true
                    webView.webViewClient = object : WebViewClient() {

                        // Loads each link in this same WebView and reports it as handled, keeping
                        // navigation inside the fragment; the progress bar and text stay visible
                        // until onPageFinished hides them.
                        override fun shouldOverrideUrlLoading(
                            view: WebView, url: String
                        ): Boolean {
                            progressBar.visibility = View.VISIBLE
                            text.visibility = View.VISIBLE
                            view.loadUrl(url)
                            return true
                        }

                        // Runs after every load, including redirects, so the page stays visible
                        // once shown and the spinner stops.
                        override fun onPageFinished(view: WebView, url: String) {
                            webView.visibility = View.VISIBLE
                            text.visibility = View.GONE
                            layoutProgress.visibility = View.GONE
                            progressBar.isIndeterminate = false
                            super.onPageFinished(view, url)
                        }

                        // Called for every URL the WebView starts, including gateway redirects,
                        // which makes it the place where the payment result is detected.
                        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                            layoutProgress.visibility = View.VISIBLE
                            progressBar.isIndeterminate = true
                            val bundle = Bundle()
                            bundle.putString("profile_id",profileID)
                            // Navigating to either result screen pops demoFragment and everything
                            // above it, so back does not return to the payment page.
                            val navOptions = NavOptions.Builder().setPopUpTo(com.raldatia.call.R.id.demoFragment, true)
                                .build()
                            // MATCH_PARENT is -1 and WRAP_CONTENT is -2, so both pass the <= -1
                            // test and the WebView becomes full height, as it does for any URL
                            // containing "bkash"; only a fixed height of 0 or more on another URL
                            // is switched to WRAP_CONTENT.
                            if (url.contains("bkash") || webView.layoutParams.height <= -1) {
                                webView.layoutParams.height = MATCH_PARENT
                            } else {
                                webView.layoutParams.height = WRAP_CONTENT
                            }
                            when {
                                // Substring tests run in order, so a URL containing both the
                                // success address and another result address counts as success,
                                // and extra query parameters do not prevent a match.
                                url.contains(successUrl) -> {
                                    Log.d(TAG, "onPageStarted: PAYMENT_SUCCESS_URL$url")
                                    Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show()
                                    // Only the success path forwards the booking details; the
                                    // failed screen receives just profile_id.
                                    bundle.putString("coupon",coupon)
                                    bundle.putString("patient_id",patientId)
                                    bundle.putString("payment_for",paymentFor)
                                    bundle.putString("amount",amount)
                                    bundle.putParcelable("take_appointment",take_appointment_form_data)
                                    activity?.findNavController(com.raldatia.call.R.id.nav_host_fragment)
                                        ?.navigate(com.raldatia.call.R.id.successFragment, bundle, navOptions)
                                }
                                url.contains(cancelUrl) -> {
                                    Toast.makeText(context, "Cancel", Toast.LENGTH_SHORT).show()
                                    activity?.findNavController(com.raldatia.call.R.id.nav_host_fragment)
                                        ?.navigate(com.raldatia.call.R.id.failedFragment,bundle, navOptions)
                                }
                                url.contains(failUrl) -> {
                                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show()
                                    activity?.findNavController(com.raldatia.call.R.id.nav_host_fragment)
                                        ?.navigate(com.raldatia.call.R.id.failedFragment,bundle, navOptions)
                                }
                                else -> super.onPageStarted(view, url, favicon)
                            }
                        }
                    }
                    // Loaded only after the client is attached, so the first page start reaches
                    // onPageStarted.
                    webView.loadUrl(value)
                }
                else -> {
                    // Fallback for an invalid payment URL: a fixed phone message that Linkify
                    // makes tappable, with the progress layout hidden.
                    text.text = "Please call +8800000000000"
                    Linkify.addLinks(text, Linkify.PHONE_NUMBERS)
                    layoutProgress.visibility = View.GONE
                    text.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns the profile fragment's own answer, or false when that fragment is absent or does not
     * implement IOnBackPressed, which leaves the back press unhandled.
     */
    override fun onBackPressed(): Boolean {
        val fragment = fragmentManager?.findFragmentById(com.raldatia.call.R.id.profileFragment)
        return (fragment as? IOnBackPressed)?.onBackPressed() ?: false
    }

    /**
     * Asks the host ViewPagerActivity to refresh the balance each time this fragment stops,
     * including after leaving for a result screen.
     */
    override fun onStop() {
        super.onStop()
        (activity as ViewPagerActivity?)?.updateBalance()
    }

}
