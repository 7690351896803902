/*
 * Shows the FAQ list: onViewCreated attaches a private adapter to the RecyclerView, asks
 * QuesShowViewModel to load the list, and observes _response_faq with the view's lifecycle. A
 * success replaces all adapter rows and an error shows a toast, while any other state changes
 * nothing. Per row, the adapter renders the answer either as simple HTML in a TextView or as full
 * HTML in a WebView.
 */
package com.raldatia.call.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.FragmentFAQBinding
import com.raldatia.call.databinding.LayoutSingleFaqBinding
import com.raldatia.call.models.ques.FAQItem
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.QuesShowViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The FAQ list from the drawer, loaded from the faq endpoint (no token needed).
 */
@AndroidEntryPoint
class FAQFragment : Hilt_FAQFragment() {

    private var _binding: FragmentFAQBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val quesShowViewModel: QuesShowViewModel by viewModels()
    /**
     * Kept as a field, so it outlives the view and keeps its rows when the view is recreated.
     */
    private val faqAdapter = FAQAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFAQBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFaq.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = faqAdapter
        }

        // Runs on every view creation, so coming back to this screen fetches the list again.
        quesShowViewModel.getFAQList()
        // Bound to viewLifecycleOwner, so each recreated view registers one fresh observer and the
        // old one is dropped.
        quesShowViewModel._response_faq.observe(viewLifecycleOwner) {
            // A Success here must carry non-null data, because the !! throws on null.
            when (it) {
                is Resource.Success -> faqAdapter.setData(it.data!!)
                is Resource.Error -> Toast.makeText(
                    context,
                    it.message ?: "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * One row per FAQ entry: its title, and its answer as text, or in a web view (with a loader
     * until the page is drawn) when it holds iframes, images or lists.
     */
    private class FAQAdapter : RecyclerView.Adapter<FAQAdapter.FAQViewHolder>() {
        private val faqs = mutableListOf<FAQItem>()

        class FAQViewHolder(val binding: LayoutSingleFaqBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Replaces every row with the given entries, duplicates included, and redraws the whole
         * list.
         */
        fun setData(list: List<FAQItem>) {
            faqs.clear()
            faqs.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQViewHolder {
            return FAQViewHolder(
                LayoutSingleFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: FAQViewHolder, position: Int) {
            val faq = faqs[position]
            with(holder.binding) {
                tvFaqTitle.text = faq.title
                // A null answer becomes "", which takes the text branch and shows nothing.
                val answer = faq.answer.orEmpty()
                // The test is a case-sensitive substring match: "<p>Hi</p>" stays text, while
                // "<ul><li>a</li></ul>" goes to the web view.
                if (answer.contains("</iframe>") || answer.contains("<img") || answer.contains("</li>")) {
                    tvFaqAns.visibility = View.GONE
                    wvFaqAns.visibility = View.VISIBLE
                    incWebviewLoader.root.visibility = View.VISIBLE
                    wvFaqAns.settings.javaScriptEnabled = true
                    // A new client is set on each bind, so it hides the loader of the row now
                    // bound to this holder.
                    wvFaqAns.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String?) {
                            incWebviewLoader.root.visibility = View.GONE
                        }
                    }
                    wvFaqAns.loadDataWithBaseURL(null, answer, "text/html", "utf-8", null)
                } else {
                    // Both branches set every view's visibility, because a recycled holder may
                    // still show the web view or loader of an earlier row.
                    incWebviewLoader.root.visibility = View.GONE
                    wvFaqAns.visibility = View.GONE
                    tvFaqAns.visibility = View.VISIBLE
                    tvFaqAns.text = HtmlCompat.fromHtml(answer, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
        }

        override fun getItemCount(): Int = faqs.size
    }
}
