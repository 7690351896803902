/*
 * Shows the users for a speciality passed in through navigation arguments and lets the user filter
 * them by full name. onViewCreated builds the list first and then attaches the search watcher.
 * Building the list starts the request through an activity-scoped view model and shows a progress
 * indicator until the observed response arrives. Each response is copied into a local list that
 * the search filters, so filtering never goes back to the view model. Tapping a row's call button
 * either opens the profile screen or shows a dialog, depending on that user's call permit status.
 */
package com.raldatia.call.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.SpecialProfileAdapter
import com.raldatia.call.databinding.FragmentSpecialProfileBinding
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.special.Speciality
import com.raldatia.call.models.specialUser.SpecialUserResponseItem
import com.raldatia.call.viewModel.SpecialUserShowViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Special_Profile_Fragment : Hilt_Special_Profile_Fragment() {
    /**
     * Scoped to the activity, so this fragment shares one view model instance with the activity's
     * other fragments, and it outlives this fragment's views.
     */
    private val viewModel: SpecialUserShowViewModel by activityViewModels()
    private var _binding: FragmentSpecialProfileBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!
    private val args: Special_Profile_FragmentArgs by navArgs()
    private lateinit var specialUserAdapter: SpecialProfileAdapter
    private lateinit var speciality: Speciality
    /**
     * Holds the full, unfiltered copy of the latest response; searchSpecialUser filters from this
     * list, never from what the adapter currently shows.
     */
    private val specialUserList = mutableListOf<SpecialUserResponseItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSpecialProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; any later read of binding will
        // throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRv()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                // do nothing
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                searchSpecialUser(s.toString())
            }
        })
    }

    private fun setRv() {
        // Without a context nothing is set up: no adapter, no request and no observer; searches
        // then stay no-ops because specialUserList remains empty.
        context?.let { ctx ->
            specialUserAdapter =
                SpecialProfileAdapter(ctx, object : SpecialProfileAdapter.EventListener {
                    override fun onCallButtonClick(specialUserResponseItem: SpecialUserResponseItem) {
                        // Only the exact string "1" opens the profile; any other value shows the
                        // dialog instead.
                        if (specialUserResponseItem.call_permit_status == "1") {
                            val pro = ProfileArg().apply {
                                username = specialUserResponseItem.username
                                user_id = specialUserResponseItem.user_id
                                // The original picture field of the row is passed on as dp_62 of
                                // the profile argument.
                                dp_62 = specialUserResponseItem.dp_original
                            }
                            val bundle = bundleOf("pro" to pro)
                            findNavController().navigate(R.id.profileFragment, bundle)
                        } else {
                            MaterialAlertDialogBuilder(requireContext())
                                .setMessage("Not available in video call go profile and take appointment for Chamber visit")
                                .setPositiveButton("Ok") { _, _ -> }
                                .show()
                        }
                    }
                })

            binding.specialProfileRv.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = specialUserAdapter
            }
            specialUserAdapter.clearData()

            speciality = args.speciality

            // The request starts before the observer is attached; the list stays hidden behind the
            // progress indicator until the first response.
            viewModel.getSpecialUserShow(speciality.specialty)
            binding.specialProfileProgress.visibility = View.VISIBLE
            binding.specialProfileRv.visibility = View.GONE
            viewModel.getResponse().observe(viewLifecycleOwner) { response ->
                // Keep the search source in sync with what the adapter shows
                specialUserList.clear()
                specialUserList.addAll(response)
                specialUserAdapter.setData(response)
                specialUserAdapter.notifyDataSetChanged()
                binding.specialProfileProgress.visibility = View.GONE
                binding.specialProfileRv.visibility = View.VISIBLE
            }
        }
    }

    private fun searchSpecialUser(searchText: String) {
        // Until a response has filled the list, typing changes nothing in the adapter.
        if (specialUserList.isNotEmpty()) {
            val searchList: MutableList<SpecialUserResponseItem>
            // Blank text, including whitespace only, restores the full list; otherwise the match
            // is a case-insensitive substring of full_name, so "an" matches "DAN".
            searchList = if (searchText.isNotBlank()) {
                specialUserList.filter { it.full_name.contains(searchText, ignoreCase = true) }.toMutableList()
            } else {
                // Passes the backing list itself rather than a copy, unlike the filtered branch.
                specialUserList
            }
            specialUserAdapter.setData(searchList)
            specialUserAdapter.notifyDataSetChanged()
        }
    }
}
