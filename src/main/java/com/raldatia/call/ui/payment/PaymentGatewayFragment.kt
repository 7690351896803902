/*
 * Shows the payment page named by the navigation arguments in a WebView and reports the outcome
 * through an activity-scoped PaymentHelperViewModel. onCreate opens a Realm instance and builds a
 * bearer token string from the first stored user, and onDestroy closes that instance. When the
 * payment URL is valid, onViewCreated configures and loads the WebView. onPageStarted then matches
 * each URL against the success, cancel and fail addresses in that order, records payment_success,
 * payment_cancel or payment_failed, and pops back past buyStudyPackageFragment. An invalid URL
 * shows a call-us message instead.
 */
package com.raldatia.call.ui.payment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentPaymentGatewayBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.viewModel.payment.PaymentHelperViewModel
import io.realm.Realm

class PaymentGatewayFragment: Fragment() {
    /**
     * Safe Args holder whose paymentUrl supplies the payment, success, cancel and fail addresses.
     */
    internal val args: PaymentGatewayFragmentArgs by navArgs()
    private var token: String = ""
    private var user: Users? = null
    /**
     * Opened in onCreate and closed in onDestroy; user, read from it, is cleared before the close.
     */
    private var realm: Realm? = null
    private var _binding: FragmentPaymentGatewayBinding? = null

    /**
     * Scoped to the host activity, so the status set here outlives this fragment once it is
     * popped.
     */
    internal val paymentHelperViewModel: PaymentHelperViewModel by activityViewModels()

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()
        user = realm?.where(Users::class.java)?.findFirst()
        // With no stored user, concatenating the null gives the text "Bearer null".
        token = "Bearer " + user?.token
    }

    override fun onDestroy() {
        user = null
        realm?.close()
        realm = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentGatewayBinding.inflate(inflater, container, false)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if the fragment is already detached; the captured context also serves the
        // toasts below.
        val context = context ?: return
        binding.apply {
            // Hidden until onPageFinished so a partly loaded page is not shown.
            webView.visibility = View.GONE
            when {
                HelperUtils.isValidUrl(args.paymentUrl.payment_url) -> {
                    webView.settings.apply {
                        javaScriptEnabled = true
                        builtInZoomControls = true
                        setSupportZoom(true)
                        displayZoomControls = false
                    }
                    webView.isVerticalScrollBarEnabled = true
                    webView.settings.domStorageEnabled = true
                    webView.webViewClient = object : WebViewClient() {

                        // Shows the progress views, then defers to the default, which lets this
                        // WebView load the request itself.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?,
                        ): Boolean {

                            progressBar.visibility = View.VISIBLE
                            text.visibility = View.VISIBLE

                            return super.shouldOverrideUrlLoading(view, request)
                        }

                        // Runs after each load, revealing the page and hiding the progress layout
                        // and text.
                        override fun onPageFinished(view: WebView, url: String) {
                            webView.visibility = View.VISIBLE
                            text.visibility = View.GONE
                            layoutProgress.visibility = View.GONE
                            super.onPageFinished(view, url)
                        }

                        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                            layoutProgress.visibility = View.VISIBLE
                            val navController = findNavController()

                            // Same height rule as the payment details screen: -1 and -2 both
                            // satisfy <= -1, so only a fixed height on a URL without "bkash"
                            // becomes WRAP_CONTENT.
                            if (url.contains("bkash") || webView.layoutParams.height <= -1) {
                                webView.layoutParams.height = MATCH_PARENT
                            } else {
                                binding.webView.layoutParams.height = WRAP_CONTENT
                            }
                            when {
                                // Substring tests run in order, so success wins when a URL
                                // contains more than one result address.
                                url.contains(args.paymentUrl.success_url) -> {
                                    Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show()
                                    // The status is written before the back stack is popped.
                                    paymentHelperViewModel.setPaymentStatus("payment_success")
                                    val currentDestination = navController.currentDestination
                                    // onPageStarted can fire again for later redirects, and
                                    // checking the current destination stops a second result URL
                                    // from popping the back stack twice.
                                    if (currentDestination != null && currentDestination.id == R.id.paymentGatewayFragment) {
                                        // Inclusive pop removes buyStudyPackageFragment and
                                        // everything above it, including this fragment.
                                        findNavController().popBackStack(R.id.buyStudyPackageFragment, true)
                                    }
                                }
                                url.contains(args.paymentUrl.cancel_url) -> {
                                    Toast.makeText(context, "Cancel", Toast.LENGTH_SHORT).show()
                                    paymentHelperViewModel.setPaymentStatus("payment_cancel")
                                    val currentDestination = navController.currentDestination
                                    if (currentDestination != null && currentDestination.id == R.id.paymentGatewayFragment) {
                                        findNavController().popBackStack(R.id.buyStudyPackageFragment, true)
                                    }
                                }
                                url.contains(args.paymentUrl.fail_url) -> {
                                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show()
                                    paymentHelperViewModel.setPaymentStatus("payment_failed")
                                    val currentDestination = navController.currentDestination
                                    if (currentDestination != null && currentDestination.id == R.id.paymentGatewayFragment) {
                                        findNavController().popBackStack(R.id.buyStudyPackageFragment, true)
                                    }
                                }
                                else -> super.onPageStarted(view, url, favicon)
                            }
                        }
                    }
                    // Loaded only after the client is attached, so the first page start reaches
                    // onPageStarted.
                    webView.loadUrl(args.paymentUrl.payment_url)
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

}
