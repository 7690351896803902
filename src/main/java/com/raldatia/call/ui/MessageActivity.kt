/*
 * Shows a one-to-one chat screen with the user whose id comes in the "userId" extra. On create it
 * reads the signed-in user from Realm and requests the receiver's profile. When the profile
 * arrives it builds the message list and asks the conversation view model for a conversation. The
 * returned conversation id keys two Firebase nodes under "chat" that act as reload flags: sending
 * a message sets the receiver's node to true, and either node turning true reloads the first page.
 * Paging state (isLoading, currentPage, nextPage) is shared by loadMessages, the scroll listener
 * and the observer in getMessages.
 */
package com.raldatia.call.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.adapter.ChatAdapter
import com.raldatia.call.databinding.ActivityMessageBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.conversation.Conversation
import com.raldatia.call.models.conversation.ConversationResponse
import com.raldatia.call.models.message.MessageBody
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.MessageHelper
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.raldatia.call.viewModel.conversation.ConversationViewModel
import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import retrofit2.Response

@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity() {
    private lateinit var binding: ActivityMessageBinding
    private lateinit var chatAdapter: ChatAdapter

    private lateinit var realm: Realm
    private var user: Users? = null
    private var receiver: ProfileResponse? = null
    /**
     * Read from the "userId" extra with toString(), so a missing extra becomes the text "null",
     * which sendMessage rejects because it does not parse as a Long.
     */
    private var receiverId = ""
    private var type = ""
    private var isPushSend = false
    /**
     * Points at the "chat" root; receiverRef and senderRef are its children
     * chat/<conversationId>/<userId> for the two sides.
     */
    private var ref: DatabaseReference? = null
    private var receiverRef: DatabaseReference? = null
    private var senderRef: DatabaseReference? = null
    /**
     * Kept so that onDestroy can detach the same listener objects that fireBaseInstance
     * registered.
     */
    private var receiverListener: ValueEventListener? = null
    private var senderListener: ValueEventListener? = null
    private val viewModel: ConversationViewModel by viewModels()
    private val proViewModel: ProfileShowViewModel by viewModels()
    private val database: FirebaseDatabase = Firebase.database
    /**
     * Built once in onCreate as "Bearer " plus the stored user token and reused for profile and
     * message requests.
     */
    private var token = ""

    /**
     * Assigned only when the create-conversation response arrives, so sendMessage checks
     * isInitialized before touching it.
     */
    private lateinit var conversationId: String
    /**
     * True from the moment loadMessages issues a request until getMessages handles the response,
     * which stops the scroll listener from requesting the same page twice.
     */
    private var isLoading = false
    private var currentPage: Int = 1
    /**
     * Next-page URL taken from the last response's links; null or blank means no older page is
     * left.
     */
    private var nextPage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolBarMessage)
        supportActionBar?.title = ""

        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user?.token}"
        val intent = intent
        val args = intent?.extras
        receiverId = args?.getString("userId").toString()
        type = args?.getString("type").toString()


        // get the "chat" node of the Firebase database
        ref = database.getReference("chat")


        // Starts the chain profile, then list setup, then conversation, then message loading;
        // nothing else loads until the profile responds.
        receiver()


        binding.sendButton.setOnClickListener {
            sendMessage()
        }

        binding.toolBarMessage.setNavigationOnClickListener {
            finish()
        }

        binding.tvUsernameMessage.setOnClickListener {
            goToProfileFragment()
        }

        binding.ivProfilePictureMessage.setOnClickListener {
            goToProfileFragment()
        }

        // keep the last message visible when the list shrinks (e.g. keyboard opens)
        binding.messageList.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                // The 100 ms delay lets the shrunken layout settle before scrolling; with 5 items
                // lastItem is 4, and with 0 items it stays 0.
                binding.messageList.postDelayed({
                    val adapter = binding.messageList.adapter ?: return@postDelayed
                    val lastItem =
                        if (adapter.itemCount > 0) adapter.itemCount - 1 else adapter.itemCount
                    binding.messageList.smoothScrollToPosition(lastItem)
                }, 100)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val instance = MessageHelper.getInstance()
        // Gives the helper this chat's receiver id and the current user id while the screen is in
        // the foreground; onPause resets both to empty strings.
        instance.setSenderReceiver(receiverId, user?.user_id.toString())
    }

    override fun onPause() {
        super.onPause()
        val instance = MessageHelper.getInstance()
        instance.setSenderReceiver("", "")
    }

    override fun onDestroy() {
        // Listeners are removed from the same references they were added to; a null ref or
        // listener is skipped.
        receiverListener?.let { receiverRef?.removeEventListener(it) }
        senderListener?.let { senderRef?.removeEventListener(it) }
        realm.close()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_message, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_video_call -> {
                // The video-call menu item only opens the receiver's profile.
                goToProfileFragment()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun goToProfileFragment() {
        val intent = Intent(this, ViewPagerActivity::class.java)
        // CLEAR_TOP combined with finish() leaves the profile screen in place of this chat instead
        // of on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("id", receiverId)
        intent.putExtra("type", "profile")
        startActivity(intent)
        finish()
    }


    private fun receiver() {
        proViewModel.getProfileShow(token, receiverId)
        // Runs on every profile response, and each run rebuilds the adapter and calls
        // createConversation again.
        proViewModel.response.observe(this) { res: Response<ProfileResponse> ->
            receiver = res.body()


            binding.tvUsernameMessage.text = receiver?.profile?.full_name
            Glide.with(this).load(receiver?.profile?.dp_62).error(R.drawable.user)
                .into(binding.ivProfilePictureMessage)

            setupRv()
        }
    }


    private fun fireBaseInstance() {
        receiverListener = receiverRef?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Only a literal true triggers a reload; removing the value afterwards fires this
                // listener again with null, which fails the check, so one flag yields one reload.
                if (snapshot.value == true) {
                    receiverRef?.removeValue()
                    currentPage = 1
                    loadMessages()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.i("FirebaseDB", error.details)
            }
        })

        // The other device writes true here as its receiverRef whenever it sends a message, so
        // this side refreshes too.
        senderListener = senderRef?.addValueEventListener(
            object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.value == true) {
                        senderRef?.removeValue()
                        currentPage = 1
                        loadMessages()
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.i("FirebaseDB", error.details)
                }
            }
        )
    }

    private fun sendMessage() {
        // Nothing is sent for blank text, before the conversation exists, or when either id is not
        // numeric.
        if (binding.enterMessage.text.toString().isBlank() || !::conversationId.isInitialized ||
            conversationId.toLongOrNull() == null || receiverId.toLongOrNull() == null
        ) {
            return
        }

        viewModel.sendMessage(
            "Bearer ${user?.token}",
            MessageBody(
                receiverId.toLong(),
                conversationId.toLong(),
                binding.enterMessage.text.toString()
            )
        )
        viewModel.messageResponse.observe(this) { res ->

            if (res.isSuccessful) {
                // flag the receiver's node so the other side reloads its messages
                receiverRef?.setValue(true)

                // Text is cleared only on a successful response, so a failed send keeps what the
                // user typed.
                binding.enterMessage.text.clear()
            }
        }
    }

    private fun setupRv() {
        val linearLayoutManager = LinearLayoutManager(this)
        // stackFromEnd anchors the items to the bottom, so a short conversation sits next to the
        // input field.
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.reverseLayout = false
        chatAdapter = ChatAdapter(this, user, receiver)
        binding.messageList.layoutManager = linearLayoutManager
        binding.messageList.adapter = chatAdapter

        // load the next (older) page when scrolled to the top
        binding.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading) {
                    if (layoutManager != null) {
                        // The top is reached when the first fully visible item is position 0; an
                        // empty list never pages.
                        if (chatAdapter.itemCount > 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            if (!nextPage.isNullOrBlank()) {
                                loadMessages()
                            }
                        }
                    }
                }

            }
        })


        // Called last because the conversation response leads to getMessages, which uses
        // chatAdapter.
        createConversation()
    }

    private fun createConversation() {
        if (user != null) {
            viewModel.create("Bearer ${user?.token}", Conversation(receiverId))
            viewModel.response.observe(this) { res: Response<ConversationResponse> ->
                conversationId = res.body()?.id.toString()
                receiverRef = ref?.child(conversationId)?.child(receiverId)
                senderRef = ref?.child(conversationId)?.child(user?.user_id.toString())

                // The refs must be assigned before fireBaseInstance attaches listeners to them,
                // and the observer in getMessages is attached right after the first load is
                // requested.
                fireBaseInstance()
                loadMessages()
                getMessages()
            }
        } else {
            Log.d("TAG", "createConversation: User Not Login")
        }
    }

    private fun getMessages() {
        viewModel.responseUserWiseMessages.observe(this) { res ->

            // remove loading from recycler view
            if (currentPage > 1) {
                // Removes the loading row that loadMessages appends for every page after the
                // first.
                chatAdapter.removeLoadingView()
            }

            if (res is Resource.Success) {
                val data = res.data
                if (!data?.data.isNullOrEmpty()) {
                    if (currentPage == 1) {
                        // Page one replaces the list with the response in reversed order, e.g. [c,
                        // b, a] becomes [a, b, c], then scrolls to the end.
                        chatAdapter.setMessages(data?.data?.reversed()!!)
                        binding.messageList.smoothScrollToPosition(chatAdapter.itemCount)
                    } else {
                        chatAdapter.addMessages(data?.data?.reversed()!!)
                    }
                }
                // Advances even when the page is empty; after the first page loads, currentPage is
                // 2 and nextPage holds the server's next link.
                currentPage += 1
                nextPage = data?.links?.next
            } else {
                Toast.makeText(
                    this,
                    res.message ?: "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Reset on failure as well, so the scroll listener can try again.
            isLoading = false
            binding.progBar.visibility = View.GONE
        }
    }

    private fun loadMessages() {
        isLoading = true
        // The first page is requested by conversation id in "conversation_id" mode; later pages
        // pass the whole next URL in "url" mode.
        if (currentPage == 1) {
            viewModel.getUserWiseMessages(
                token,
                conversationId,
                "conversation_id"
            )
        } else {
            viewModel.getUserWiseMessages(
                token,
                nextPage.toString(),
                "url"
            )
            // The loading row is added after the request starts and is removed by the observer in
            // getMessages.
            chatAdapter.addLoadingView()
        }
    }
}
