/*
 * Shows a question search screen: typed text is debounced and sent, with a bearer token from the
 * first Users row in the default Realm, to the activity-scoped QuesShowViewModel. Successful
 * results go to AskViewAdapter, and the list is hidden when the adapter's searchShow is empty; any
 * other result shows its message as a toast. The Ask button passes the typed text to the
 * question-post screen as its title. The binding and the Realm opened in onViewCreated are
 * released in onDestroyView.
 */
package com.raldatia.call.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide

import com.raldatia.call.R
import com.raldatia.call.adapter.AskViewAdapter
import com.raldatia.call.databinding.FragmentAskBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.QuesShowViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView

import io.realm.Realm

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AskFragment : Fragment() {
    private var _binding: FragmentAskBinding? = null
    private var bottomNavigationView: BottomNavigationView? = null
    private lateinit var realm: Realm
    /**
     * Scoped to the activity, so the search response is shared with that activity's other
     * fragments and outlives this fragment's view.
     */
    private val viewModel: QuesShowViewModel by activityViewModels()
    lateinit var searchAdapter: AskViewAdapter

    /**
     * Only valid between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = Slide(Gravity.BOTTOM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        val user = checkUserIsLoggedIn()
        // Throws if there is no Users row or its token is null; the token is read once here, so
        // later token changes do not reach this view's searches.
        var auth_token = "Bearer " + user!!.token!!

        // Debounce: search only after typing pauses for 1.5 s
        var job: Job? = null
        binding.etSearchQues.addTextChangedListener { text ->
            job?.cancel()
            // Cancelling the previous job first means that typing "ab" and then "abc" within 1.5 s
            // searches only "abc".
            job = MainScope().launch {
                delay(1500L)
                text?.let {

                    // An empty field sends no request, so the list keeps its last results.
                    if (it.toString().isNotEmpty()) {
                        viewModel.getQuesSearch(auth_token, it.toString())

                    }
                }
            }
        }

        // Using viewLifecycleOwner stops delivery when the view is destroyed, and a recreated view
        // gets the last stored response straight away.
        viewModel.responseQuestionSearch.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {

                    searchAdapter.differ.submitList(response.data)
                    if (searchAdapter.searchShow.isNotEmpty()) {
                        binding.rvAsk.visibility = View.VISIBLE
                    } else {
                        binding.rvAsk.visibility = View.GONE
                    }

                }
                else -> {
                    // Every Resource other than Success ends up here and shows its message.
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.btnAsk.setOnClickListener {
            // The destination must read the same "title" key.
            val bundle = bundleOf(
                "title" to binding.etSearchQues.text.toString()
            )
            view.findNavController().navigate(
                R.id.askToQuesPostFragment, bundle
            )
            // Clearing the field fires the text listener too, but the empty text sends no search.
            binding.etSearchQues.text?.clear()

        }

    }

    private fun setupRecyclerView() {
        searchAdapter = AskViewAdapter()
        binding.rvAsk.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(activity)

        }

    }

    private fun checkUserIsLoggedIn(): Users? {
        // The Realm is kept in a field so onDestroyView can close it, and the returned Users
        // object is only usable while that Realm stays open.
        realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()

    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The initialized check covers the case where onViewCreated never ran and no Realm was
        // opened.
        if (::realm.isInitialized && !realm.isClosed) realm.close()
    }

    /**
     * The action bar is hidden while the fragment is started and shown again in onStop; both casts
     * require an AppCompatActivity host that has a support action bar.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar!!.hide()

    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()

    }

    /**
     * INVISIBLE keeps the bar's space in the layout, unlike GONE.
     */
    private fun hideProgressBar() {
        binding.paginationProgressBar.visibility = View.INVISIBLE
    }

    private fun showProgressBar() {
        binding.paginationProgressBar.visibility = View.VISIBLE
    }


}
