/*
 * Shows a web page chosen by the "link" argument in a WebView by appending that argument to a
 * fixed base address. onCreateView inflates the binding, enables JavaScript and zoom, installs a
 * WebViewClient that switches the progress views around each page load, and then starts loading.
 * The binding exists only between onCreateView and onDestroyView, which stops and destroys the
 * WebView before clearing it.
 */
package com.raldatia.call.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.raldatia.call.databinding.FragmentPrescriptionAndQuesShowFromNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrescriptionAndQuesShowFromNotificationFragment : Hilt_PrescriptionAndQuesShowFromNotificationFragment() {

    /**
     * Nullable backing field, so the view hierarchy can be released in onDestroyView.
     */
    private var _binding: FragmentPrescriptionAndQuesShowFromNotificationBinding? = null

    val TAG="PrescriptionA"
    lateinit var value:String

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrescriptionAndQuesShowFromNotificationBinding.inflate(inflater, container, false)

        val view = binding.root
        // requireArguments throws if the fragment was created without arguments.
        value = requireArguments().getString("link").toString()
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false
        binding.webView.settings.pluginState = WebSettings.PluginState.ON


        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true keeps every followed link inside this WebView. The loading views are
            // shown first, and the URL loads here instead of going to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                binding.progressBar.visibility = View.VISIBLE;
                binding.text.visibility = View.VISIBLE;
                view.loadUrl(url)
                return true
            }

            // Once a load completes, shows the page and hides the loading text and the progress
            // layout.
            override fun onPageFinished(view: WebView, url: String) {
                Log.d(TAG, "onPageFinished:$url" )
                binding.webView.visibility = View.VISIBLE;
                binding.text.visibility = View.GONE
                binding.layoutProgress.visibility=View.GONE
                binding.progressBar.isIndeterminate=false

                super.onPageFinished(view, url)
            }
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                Log.d(TAG, "onPageStarted:$url" )

                binding.layoutProgress.visibility=View.VISIBLE
                binding.progressBar.isIndeterminate=true
                super.onPageStarted(view, url, favicon)}
        }


        binding.webView.loadUrl("https://www.app-host.example/$value")
        Log.d(TAG, "onCreateViewFullUrl: $value", )
        return  view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun onDestroyView() {
        // Stops the current load and frees the WebView before the binding is cleared, because the
        // client callbacks read binding.
        binding.webView.stopLoading()
        binding.webView.destroy()
        _binding = null
        super.onDestroyView()
    }


}
