/*
 * Shows the logged-in user's notifications in a list. onViewCreated sets up the RecyclerView and
 * swipe handling, reads the first stored Users record from the default Realm, and requests
 * notifications with its token as a Bearer header. Results arrive through the activity-scoped
 * NotificationShowViewModel's response LiveData and replace the adapter's items. The "all read"
 * button calls getSeenNotification and fetches again once that result arrives, and a right swipe
 * removes an item locally and requests its deletion by id. The Realm opened for the user lookup
 * and the view binding are both released in onDestroyView.
 */
package com.raldatia.call.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.adapter.NotificationAdapter
import com.raldatia.call.databinding.FragmentNotificationBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.viewModel.NotificationShowViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import io.realm.kotlin.where

@AndroidEntryPoint
class NotificationFragment: Hilt_NotificationFragment() {

    /**
     * Opened in checkUserIsLoggedIn and closed in onDestroyView, where the isInitialized check
     * covers a view destroyed before the Realm was opened.
     */
    private lateinit var realm:Realm
    val TAG = "NotificationFragment"
    private var _binding: FragmentNotificationBinding? = null
    lateinit var notificationAdapter: NotificationAdapter
    /**
     * Usable only between onCreateView and onDestroyView, because outside that window _binding is
     * null and the !! throws.
     */
    private val binding: FragmentNotificationBinding get() = _binding!!

    /**
     * activityViewModels gives fragments of the same activity one instance, so response may
     * already hold a value that a new observer receives as soon as it starts observing.
     */
    private val viewModel: NotificationShowViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Only a successful response with a non-empty data list replaces the adapter's items, so an
     * error or an empty list leaves the current items on screen.
     */
    private fun fetchData(token: String) {
        viewModel.fetchAll("Bearer $token")
        viewModel.response.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful && response.body() != null) {
                if (!response.body()?.data.isNullOrEmpty()) {
                    notificationAdapter.setData(response.body()?.data!!)
                    notificationAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before fetchData so the lateinit notificationAdapter is set when the response
        // observer uses it.
        setupRecyclerView()

        // Null when no Users record is stored.
        val userData = checkUserIsLoggedIn()
        val userToken = userData?.token.toString()
        fetchData(userToken)

        binding.allRead.setOnClickListener {
            viewModel.getSeenNotification("Bearer $userToken")
            viewModel.response_seen_notification.observe(viewLifecycleOwner) {
                fetchData(userToken)
            }
        }
    }

    /**
     * The Realm stays open in the field because findFirst returns a managed object whose token is
     * read after this method returns.
     */
    private fun checkUserIsLoggedIn(): Users? {
        realm = Realm.getDefaultInstance()
        val userData = realm.where<Users>().findFirst()
        return userData
    }

    private fun setupRecyclerView() {
        notificationAdapter = NotificationAdapter(requireContext(),this )
        binding.quesRecyclerViewId.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = notificationAdapter
        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.quesRecyclerViewId)
    }

    /**
     * Drag flags are 0 and the swipe flag is RIGHT, so no drag directions are enabled and only
     * right swipes reach onSwiped.
     */
    var simpleItemTouchCallback: ItemTouchHelper.SimpleCallback = object :
        ItemTouchHelper.SimpleCallback(0,ItemTouchHelper.RIGHT) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return true
        }
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
            if(swipeDir== ItemTouchHelper.RIGHT){
                // The id is read before removeData so it belongs to the swiped row, since after
                // removal that position holds a different item.
                val position = viewHolder.adapterPosition
                val id=notificationAdapter.getId(position)
                //Remove swiped item from list and notify the RecyclerView
                notificationAdapter.removeData(position)
                // The delete request carries only the id, with no token.
                viewModel.getDeleteNotification(id.toString())
            }

        }
    }

    /**
     * Marks one notification as read by sending its id with the status "1".
     */
    fun onNotificationSeen(notiId: Long){
        viewModel.getReadNotification(notiId.toString(),"1")
    }

    /**
     * Drops the binding and closes the Realm only if it was opened and is still open.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        if (::realm.isInitialized && !realm.isClosed) realm.close()
    }
}
