/*
 * Shows the signed-in user's conversations page by page, lets the user switch chat availability on
 * or off, and deletes a conversation when its row is swiped right. onCreateView opens a Realm
 * instance, reads the first stored Users record and builds a bearer token that every view-model
 * request then carries. loadConversations marks a load in progress, and the responseConversations
 * observer appends the items, advances currentPage, stores the next-page link and clears the flag.
 * The scroll listener asks for another page when the last row is fully shown. The chat switch
 * sends changes to the view model, and its observer either writes the new permit into Realm or
 * puts the switch back.
 */
package com.raldatia.call.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.adapter.ConversationsAdapter
import com.raldatia.call.databinding.FragmentConversationsBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.message.ConversationListItem
import com.raldatia.call.ui.MessageActivity
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.conversation.ConversationViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class ConversationsFragment :Hilt_ConversationsFragment(), ConversationsAdapter.EventListener {

    private var _binding: FragmentConversationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the `!!`.
     */
    private val binding get() = _binding!!
    private val conversationViewModel by viewModels<ConversationViewModel>()
    private lateinit var token: String
    private lateinit var conversationsAdapter: ConversationsAdapter
    private lateinit var realm: Realm
    private var user: Users? = null

    /**
     * Next-page link from the latest successful reply; null or blank stops further page loads.
     */
    private var nextPage: String? = null
    /**
     * Still 1 until the first reply arrives; the observer increments it after every reply, success
     * or error, so the first-page layout switch runs only once.
     */
    private var currentPage : Int = 1
    /**
     * Stops repeated scroll events from starting overlapping requests; set in loadConversations
     * and cleared at the end of the conversations observer.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConversationsBinding.inflate(inflater, container, false)
        // This instance backs `user` and the chat-permit transaction, and it is closed in
        // onDestroyView.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user?.token}"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        // The switch shows the stored permit, where 1 means on. It is set before the listener
        // below is attached, so this first value sends no request.
        binding.scChatState.isChecked = user!!.chat_permit == 1
        binding.scChatState.setOnCheckedChangeListener {compoundButton, isChecked ->
            if (!restoringChatState) conversationViewModel.changeUserChatStatus(token, isChecked)
        }
        observerChatStatusChange()



        conversationsAdapter = ConversationsAdapter(this)
        binding.rvMessageList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = conversationsAdapter

            // Add a scroll listener for pagination
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    // Check if we are at the end of the list and not currently loading data
                    if (!isLoading && layoutManager != null && conversationsAdapter.itemCount > 0 &&
                        layoutManager.findLastCompletelyVisibleItemPosition() >= conversationsAdapter.itemCount - 1) {
                        if (!nextPage.isNullOrBlank()) {
                            loadConversations() // Load the next page
                        }
                    }
                }
            })
        }

        // The swipe callback allows no drag and only right swipes.
        ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(binding.rvMessageList)
        // One observer for the screen's deletes; a swipe sets swipedPosition, and a reply with
        // none set (the last one, handed to a view made again) changes nothing.
        conversationViewModel.conversationDeleteResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && swipedPosition >= 0) {
                if (response.isSuccessful) {
                    conversationsAdapter.data.removeAt(swipedPosition)
                } else {
                    println(response.message())
                }
                // When the delete fails the data is unchanged, but this refresh still redraws the
                // row that the swipe moved off screen.
                conversationsAdapter.notifyDataSetChanged()
                swipedPosition = -1
            }
        }

        // Initial data load
        loadConversations()

        conversationViewModel.responseConversations.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                val paginatedResponse = response.data
                val conversations = paginatedResponse?.data

                if (!conversations.isNullOrEmpty()) {
                    // Handle hiding layouts with views
                    if (currentPage++ == 1) {
                        showHideRecyclerView(false, true, false)
                    }else{
                        // loadConversations adds this loading row for every page after the first.
                        conversationsAdapter.removeLoadingView() // Remove loading indicator before adding new items
                    }
                    conversationsAdapter.addConversations(conversations)
                } else {
                    // Show "No records found" message if list is empty
                    if (currentPage++ == 1) {
                        showHideRecyclerView(false, false, true)
                    }else {
                        conversationsAdapter.removeLoadingView()
                    }
                }

                // Update the next page URL
                nextPage = paginatedResponse?.links?.next
            } else {
                // Handle error state
                context.let { Toast.makeText(it, response.message ?: "Something went wrong", Toast.LENGTH_SHORT).show() }
                // An error still advances the page counter and still removes the loading row for
                // later pages.
                if (currentPage++ == 1) {
                    showHideRecyclerView(false, false, true)
                }else {
                    conversationsAdapter.removeLoadingView()
                }

            }

            // Reset loading flag when done
            isLoading = false
        }
    }

    /**
     * Each flag makes its view visible or gone: loader, list and "no records" text.
     */
    private fun showHideRecyclerView(pbVisible:Boolean, rvVisible:Boolean, noRecord:Boolean){
        binding.apply {
            llLoader.visibility = if (pbVisible)  View.VISIBLE else View.GONE
            rvMessageList.visibility = if (rvVisible)  View.VISIBLE else View.GONE
            tvNoRecords.visibility = if (noRecord)  View.VISIBLE else View.GONE
        }
    }

    private fun observerChatStatusChange() {
        conversationViewModel.responseUserChatStatus.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                val userChatStatus = response.data
                // A reply whose status is false is handled like a failed request and reverts the
                // switch.
                if(userChatStatus != null && userChatStatus.status) {
                    // The write to the stored user must happen inside this transaction, which is
                    // committed before the user is read again.
                    realm.beginTransaction()
                    user!!.chat_permit =
                        if (userChatStatus.data?.current_chat_permit == true) 1 else 0
                    realm.copyToRealmOrUpdate(user!!)
                    realm.commitTransaction()
                    // The user is read again after the commit, so later reverts compare against
                    // the saved permit.
                    user  = realm.where(Users::class.java).findFirst()
                    binding.scChatState.buttonTintList = AppCompatResources.getColorStateList(requireContext(), R.color.main_color)
                }else{
                    restoreChatSwitch()
                    Toast.makeText(
                        context,
                        response.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                restoreChatSwitch()
                Toast.makeText(context, response.message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Set only while restoreChatSwitch changes the switch, so the switch listener sends no request
     * for that change.
     */
    private var restoringChatState = false

    /**
     * Sets the switch back to the stored permit when the server rejects a change or the request
     * fails.
     */
    private fun restoreChatSwitch() {
        restoringChatState = true
        binding.scChatState.isChecked = user!!.chat_permit == 1
        restoringChatState = false
    }

    /**
     * The first page is requested without a link and shows the full-screen loader. Later pages
     * pass nextPage and add a loading row at the end of the list.
     */
    private fun loadConversations() {
        isLoading = true
        if (currentPage == 1) {
            conversationViewModel.getConversations(token) // Initial page
            showHideRecyclerView(true, false, false)
        } else {
            conversationViewModel.getConversations(token, nextPage) // Load next page
            conversationsAdapter.addLoadingView() // Show loading indicator
        }
    }

    /** The row a swipe asked to delete, until the server answers; -1 when none. */
    private var swipedPosition = -1

    /**
     * Drag directions are 0 and only RIGHT is accepted as a swipe, so rows cannot be reordered.
     */
    private val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Returning false means no move is ever applied to the list.
            Toast.makeText(context, "on Move", Toast.LENGTH_SHORT).show()
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
            // The toast shows as soon as the swipe ends. The row is removed only when the delete
            // observer receives a successful reply.
            Toast.makeText(context, "Delete Conversation Successfully.", Toast.LENGTH_SHORT).show()
            // The delete observer reads this position and removes that row.
            swipedPosition = viewHolder.adapterPosition
            // The conversation id is sent as a Long, together with the same bearer token used for
            // the other requests.
            conversationViewModel.deleteConversationList(token, conversationsAdapter.data[swipedPosition]!!.id.toLong())
        }
    }

    /**
     * Opens MessageActivity for the conversation's participant, passing participant_id under the
     * "userId" key.
     */
    override fun onConversationClick(conversationListItem: ConversationListItem) {
        val intent = Intent(context, MessageActivity::class.java)
        intent.putExtra("userId", conversationListItem.participant_id)
        startActivity(intent)
    }

    /**
     * The activity's action bar is hidden while this screen is started, because the layout has its
     * own toolbar.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }
    /**
     * The action bar is shown again when the screen stops, so other screens get it back.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    /**
     * The binding is released and the Realm opened in onCreateView is closed, matching the view's
     * lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        realm.close()
    }

}
