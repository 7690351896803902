package com.raldatia.call.ui.prosnoprobaho

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldatia.call.adapter.QuesHolderAdapter
import com.raldatia.call.databinding.FragmentQuesHolderBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The all-questions screen: four tabs (all questions, blog, answered, unanswered), each page
 * built by QuesHolderAdapter in the same order.
 */
@AndroidEntryPoint
class QuesHolderFragment : Hilt_QuesHolderFragment() {

    private var _binding: FragmentQuesHolderBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val tabTitles = listOf("All", "Blog", "Answered", "Unanswered")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuesHolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pages are child fragments tied to this view, so they go with it.
        binding.tabsViewpager.adapter =
            QuesHolderAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, tabTitles.size)
        TabLayoutMediator(binding.tabLayout, binding.tabsViewpager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
