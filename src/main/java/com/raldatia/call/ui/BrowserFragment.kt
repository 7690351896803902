package com.raldatia.call.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.raldatia.call.databinding.FragmentBrowserBinding
import com.raldatia.call.util.VideoEnabledWebChromeClient

/**
 * The in-app browser for links in questions and answers (destination browserFragment): loads the
 * "url" argument, keeps followed links in the page, shows the page title and loading progress,
 * and lets a page's video go full screen.
 */
class BrowserFragment : Fragment() {

    private var _binding: FragmentBrowserBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured so the callbacks, which may come after the view is gone, don't go through the
        // null-asserting getter.
        val binding = binding
        val url = arguments?.getString("url")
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

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
