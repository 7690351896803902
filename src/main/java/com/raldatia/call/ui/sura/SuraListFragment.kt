/*
 * Shows a searchable list of suras and a card for resuming the last read one. onCreateView reads
 * the first stored Users record from Realm to build a token, and onViewCreated passes that token
 * to SuraListViewModel, observes the response and fills suraList, which the adapter shows either
 * whole or filtered by the search text. Tapping a row or the resume card navigates to the verses
 * screen with that SuraListItem. The binding is only valid between onCreateView and onDestroyView.
 */
package com.raldatia.call.ui.sura

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.SuraListAdapter
import com.raldatia.call.databinding.FragmentSuraListBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.sura.SuraListItem
import com.raldatia.call.models.sura.SuraVersesItem
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.sura.SuraListViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class SuraListFragment : Hilt_SuraListFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws if it is
     * read outside that window.
     */
    private var _binding: FragmentSuraListBinding? = null
    private val binding: FragmentSuraListBinding
        get() = _binding!!

    private lateinit var sharedPref: SharedPref
    private val suraListViewModel: SuraListViewModel by viewModels()
    private var user: Users? = null
    private var token: String = ""

    internal lateinit var suraListAdapter: SuraListAdapter
    /**
     * Holds the full unfiltered result; the adapter is given this same instance whenever the
     * search text is empty.
     */
    internal var suraList: MutableList<SuraListItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuraListBinding.inflate(inflater, container, false)

        // copyFromRealm detaches the record so user stays readable after use closes the Realm
        // instance; user stays null when no Users row exists.
        user = Realm.getDefaultInstance().use { realm ->
            realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }

        // This string is what getSuraList receives in onViewCreated.
        token = "Bearer ${user?.token}"

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            context?.let { ctx ->
                sharedPref = SharedPref(ctx)

                // Any failure while reading the saved sura counts as having no last read sura,
                // which hides the resume card further down.
                val lastReadSura: SuraListItem? = try {
                    sharedPref.getLastReadSura()
                } catch (e: Exception) {
                    null
                }

                // Starts empty, gets a fixed text prefix plus name_bn when a sura is saved, and
                // may then get a time suffix.
                var guidedMessage = ""
                if (lastReadSura != null) {
                    guidedMessage =
                        guidedMessage.plus("\u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7 \u09af\u09c7 \u09b8\u09c2\u09b0\u09be \u09aa\u09dc\u09c7\u099b\u09bf\u09b2\u09be\u09ae\u0983 ${lastReadSura.name_bn} ")
                }

                val lastReadVerse: SuraVersesItem? = try {
                    sharedPref.getLastReadSuraVerse()
                } catch (e: Exception) {
                    null
                }

                // The time is appended only when the saved verse has the saved sura's id and a
                // positive start_time, so a verse left over from another sura adds nothing.
                if (lastReadVerse != null && (lastReadSura?.id).contentEquals(lastReadVerse.sura_id) && lastReadVerse.start_time > 0 ) {
                    guidedMessage =
                        guidedMessage.plus("(${getFormattedTime(lastReadVerse.start_time)})")
                }
                tvContinueFromLastSura.text = guidedMessage

                // The card only appears when a sura was saved; the null check in the click handler
                // repeats that rule.
                cvContinueFromLastSura.visibility =
                    if (lastReadSura != null) View.VISIBLE else View.GONE
                cvContinueFromLastSura.setOnClickListener {
                    if (lastReadSura != null) {
                        goToSuraVersesFragment(suraListItem = lastReadSura)
                    }
                }

                tbSuraList.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }

                tbSuraList.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.item_search -> {
                            // Closing the search field clears its text, which fires the watcher
                            // and puts the full list back in the adapter.
                            val isVisible = tilSearch.visibility == View.VISIBLE
                            if (isVisible) {
                                etSearch.setText("")
                                with(HelperUtils) { this@SuraListFragment.hideKeyboard() }
                            } else {
                                etSearch.requestFocus()
                                with(HelperUtils) { this@SuraListFragment.showKeyboard(etSearch) }
                            }
                            tilSearch.visibility =
                                if (isVisible) View.GONE else View.VISIBLE
                            true
                        }
                        else -> false
                    }
                }

                suraListAdapter = SuraListAdapter(object : SuraListAdapter.EventListener {
                    override fun onSuraClicked(suraListItem: SuraListItem) {
                        goToSuraVersesFragment(suraListItem)
                    }
                })

                rvSuraList.apply {
                    layoutManager = LinearLayoutManager(ctx)
                    adapter = suraListAdapter
                }

                // The request starts before the observer is attached; the loader stays visible
                // until the first response arrives.
                suraListViewModel.getSuraList(token)

                showHideRecyclerView(pbVisible = true, rvVisible = false, noRecord = false)

                // On success with status true, suraList is refilled in place and the search text
                // is reset. On any other Resource, the toast message is the API message, then the
                // resource message, then a fallback.
                suraListViewModel.responseSuraList.observe(viewLifecycleOwner) {
                    if (it is Resource.Success) {
                        val data = it.data as ApiResponse?
                        if (data?.status == true) {
                            suraList.clear()
                            suraList.addAll(
                                ((it.data as ApiResponse).data
                                        ?: arrayListOf<SuraListItem>()) as MutableList<SuraListItem>
                            )
                            filterRecyclerView()
                            // setText fires afterTextChanged with empty text, and that is what
                            // hands the refreshed suraList to the adapter and notifies it.
                            etSearch.setText("")
                        }
                    } else {
                        val data = it.data as ApiResponse?
                        val message = data?.message ?: it.message ?: "Something went wrong"
                        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
                    }
                    // Read after the watcher has run, so the count reflects the list just
                    // assigned. With no items, the no-records text replaces the list.
                    val noRecord = suraListAdapter.itemCount <= 0
                    showHideRecyclerView(pbVisible = false, rvVisible = !noRecord, noRecord = noRecord)
                }

                filterRecyclerView()
            }
        }
    }

    // Filters the list by English name whenever the search text changes.
    private fun filterRecyclerView() {
        // One list instance is shared by every run of this watcher. It is cleared and refilled
        // each time, and the adapter keeps a reference to it.
        val filteredSuraList: MutableList<SuraListItem> = arrayListOf()
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (it.isNotEmpty()) {
                            filteredSuraList.clear()
                            for (sura in suraList) {
                                // A case-insensitive substring match, so typing "AL" keeps any
                                // sura whose name_en contains "al" anywhere.
                                if (sura.name_en.contains(it, ignoreCase = true)) {
                                    filteredSuraList.add(sura)
                                }
                            }
                            suraListAdapter.suraList = filteredSuraList
                        } else {
                            suraListAdapter.suraList = suraList
                        }
                        suraListAdapter.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    /**
     * progress is in milliseconds. For example, 3,725,000 gives hours 1, minutes 2 and seconds 5,
     * so the result is "1:2:5". A value of 45,000 gives "0:45". Seconds are not zero-padded, and
     * hours wrap at 24.
     */
    private fun getFormattedTime(progress: Int): String {
        val seconds = (progress / 1000) % 60
        val minutes = (progress / (1000 * 60)) % 60
        val hours = (progress / (1000 * 60 * 60)) % 24

        return ((if (hours >= 1) "$hours:" else "") +
                (if (minutes >= 1) "$minutes:" else "0:") + seconds)
    }

    private fun goToSuraVersesFragment(suraListItem: SuraListItem) {
        val directions =
            SuraListFragmentDirections.actionSuraListFragmentToSuraVersesFragment(suraListItem)
        // Navigation only happens while the current destination is still this list. A second tap
        // that lands after navigation finds another destination and does nothing.
        findNavController().currentDestination?.let {
            if (it.id == R.id.suraListFragment) {
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Each of the three views is set on its own, so callers choose any combination, such as loader
     * only or no-records only.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.apply {
            clLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
            rvSuraList.visibility = if (rvVisible) View.VISIBLE else View.GONE
            tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
        }
    }

    /**
     * The activity's action bar is hidden while this screen is started. onStop shows it again.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        // The keyboard opened from the search field is dismissed whenever the fragment stops.
        with(HelperUtils) { hideKeyboard() }
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references while the fragment itself may live on, for example on the
        // back stack.
        _binding = null
    }
}
