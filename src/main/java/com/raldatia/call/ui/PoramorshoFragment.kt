/*
 * Shows professions in a two-column grid and opens a search screen when the profession search view
 * is tapped. onCreateView inflates the binding and wires the navigation click. onViewCreated then
 * builds the adapter and observes the activity-scoped ProfessionShowViewModel, showing a progress
 * bar until a response arrives and then passing response.professions to the adapter. The fragment
 * starts no request itself and only shows what the shared view model's response holds.
 */
package com.raldatia.call.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.ProfessionShowAdapter
import com.raldatia.call.databinding.FragmentPoramorshoBinding
import com.raldatia.call.viewModel.ProfessionShowViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoramorshoFragment : Hilt_PoramorshoFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and binding exposes it as nullable, so
     * each use asserts with !!.
     */
    private var _binding: FragmentPoramorshoBinding? = null
    /**
     * Cleared in onDestroyView, so it does not hold the old view once the view is destroyed.
     */
    private val binding get() = _binding

    /**
     * Shared by fragments of the same activity, so a value that is already loaded reaches the
     * observer at once and hides the progress bar straight away.
     */
    private val viewModel: ProfessionShowViewModel by activityViewModels()

    private lateinit var professionShowAdapter: ProfessionShowAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPoramorshoBinding.inflate(inflater, container, false)
        val wholeView = binding!!.root


        binding!!.svProfession.setOnClickListener {
            val action =
                PoramorshoFragmentDirections.actionPoramorshoFragmentToSpecialUserSearchFragment2()
            val currentDestination = findNavController().currentDestination
            // Check if the current destination is the expected destination before navigating
            if (currentDestination != null && currentDestination.id == R.id.poramorshoFragment) {
                findNavController().navigate(action)
            }
        }

        return wholeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRv()
    }

    private fun setUpRv() {
        professionShowAdapter = ProfessionShowAdapter()

        binding!!.poramorshoRV.apply {
            // Two cells per row.
            layoutManager = GridLayoutManager(activity, 2)
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // measuring itself again.
            setHasFixedSize(true)
            adapter = professionShowAdapter
        }


        // Made visible before observing, and the observer hides it on every response.
        binding!!.quesProgressBar.visibility = View.VISIBLE
        //observe data change
        viewModel.response.observe(viewLifecycleOwner) { response ->
            binding!!.quesProgressBar.visibility = View.GONE
            professionShowAdapter.setData(response.professions)
            // Redraws every cell after the new list is handed to the adapter.
            professionShowAdapter.notifyDataSetChanged()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the destroyed view hierarchy be freed while the fragment instance lives on.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
