package com.raldatia.call.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.databinding.ActivityBrowserBinding
import com.raldatia.call.util.VideoEnabledWebChromeClient

/**
 * The in-app browser for links in chat messages: loads the "url" extra, keeps followed links in
 * the page, shows the page title and loading progress, and lets a page's video go full screen.
 */
class BrowserActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.extras?.getString("url")
        binding.tbBrowserTitle.title = url

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : VideoEnabledWebChromeClient(
            binding.nonVideoLayout,
            binding.videoLayout,
            binding.videoLoading,
            binding.webView
        ) {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.lpiBrowser.progress = newProgress
                binding.lpiBrowser.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.tbBrowserTitle.title = title
            }
        }
        url?.let { binding.webView.loadUrl(it) }
    }
}
