/*
 * Shows the signed-in user's conversation list together with a switch for their chat availability.
 * onCreate reads the first stored Users record from Realm, builds a bearer token from it, wires
 * the switch to the view model and starts the list request. Results come back through LiveData
 * observers: list responses are appended to userList, which the inner adapter renders. A right
 * swipe asks the view model to delete that conversation and drops the row once the response
 * succeeds, and the Realm opened in onCreate is closed in onDestroy.
 */
package com.raldatia.call.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.ActivityConversationBinding
import com.raldatia.call.databinding.MessageListItemBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.message.ConversationListItem
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.conversation.ConversationViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class ConversationActivity : Hilt_ConversationActivity() {
    /**
     * The view model outlives a recreated activity, so its LiveData can still hold values from
     * before; the observers below compare against those to skip them.
     */
    private val conversationViewModel: ConversationViewModel by viewModels()
    private lateinit var realm: Realm
    private lateinit var token: String
    private lateinit var messageAdapter: MessageAdapter

    private lateinit var binding: ActivityConversationBinding
    private var user: Users? = null

    /**
     * Holds the rows in display order; swipe positions index into it, and setData hands the
     * adapter this same list.
     */
    private var userList =mutableListOf<ConversationListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        realm = Realm.getDefaultInstance()
        // A Users record must already be stored: with none, findFirst returns null and the !! on
        // the next line throws.
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user!!.token}"
        binding.toolbar.setNavigationOnClickListener { super.onBackPressed() }
        // A chat_permit of 1 means the switch starts on, and any other value means off.
        binding.scChatState.isChecked = user!!.chat_permit == 1
        // The listener is attached after the initial isChecked is set, so restoring the stored
        // state sends no request; each later toggle sends the new value.
        binding.scChatState.setOnCheckedChangeListener { compoundButton, b ->
            conversationViewModel.changeUserChatStatus(token, b)
        }

        observerChatStatusChange()

        getMessagesList()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    private fun observerChatStatusChange() {
        // Only a Success with status true changes the stored permit; a Success with status false
        // and every other Resource state just show the message.
        conversationViewModel.responseUserChatStatus.observe(this, {
            when (it) {
                is Resource.Success -> {
                    if (it.data?.status ?: false) {
                        // The user object came from a Realm query, so changing its field must
                        // happen inside a write transaction.
                        realm.beginTransaction()
                        // For example, current_chat_permit true stores 1, while false or a missing
                        // value stores 0.
                        user!!.chat_permit = if (it.data?.data?.current_chat_permit == true) 1 else 0
                        realm.copyToRealmOrUpdate(user!!)
                        realm.commitTransaction()
                        user = realm.where(Users::class.java).findFirst()
                        binding.scChatState.buttonTintList = AppCompatResources.getColorStateList(
                            this,
                            R.color.main_color
                        )

                    } else {
                        Toast.makeText(this, it.message + "", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                    Toast.makeText(this, it.message + "", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun getMessagesList() {
        messageAdapter = MessageAdapter(this)
        binding.rvMessageList.layoutManager = LinearLayoutManager(this)
        binding.rvMessageList.adapter = messageAdapter

        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvMessageList)

        // A recreated activity is handed the list it had before; only the new response is added.
        val stale = conversationViewModel.messageListResponse.value
        // The request is started before observing, and observe at once delivers whatever value is
        // already held, which the check below then skips as stale.
        conversationViewModel.getMessagesList(token)
        binding.progBar.visibility = View.VISIBLE
        conversationViewModel.messageListResponse.observe(this, { response->
            if (response !== stale && this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.progBar.visibility = View.GONE
                if (response.body() != null) {
                    // Responses are appended rather than replacing the list, so each accepted
                    // response adds its items after the existing ones.
                    userList.addAll(response.body()!!)
                    messageAdapter.setData(userList)
                    messageAdapter.notifyDataSetChanged()
                }
                // The empty-state view is shown for a null or empty body, and nothing here hides
                // it again.
                if (response.body() == null || response.body()!!.isEmpty()) {
                   binding.rlRvNoRecord.visibility=View.VISIBLE
                }

           }


        })
    }
    /**
     * Zero drag flags with RIGHT means rows cannot be dragged and can only be swiped to the right.
     */
    private val simpleItemTouchCallback  = object : ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.RIGHT
        ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            Toast.makeText(this@ConversationActivity, "on Move", Toast.LENGTH_SHORT).show()
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
            Toast.makeText(this@ConversationActivity, "Delete Conversation Successfully.", Toast.LENGTH_SHORT).show()

            // The position is captured at swipe time and used later, when the delete response
            // arrives, to remove the same index.
            val position = viewHolder.adapterPosition
            // The held value and the old observers are cleared first, so a swipe reacts only to
            // its own response and earlier swipes' observers stop firing.
            val previous = conversationViewModel.conversationDeleteResponse.value
            conversationViewModel.conversationDeleteResponse.removeObservers(this@ConversationActivity)
            conversationViewModel.deleteConversationList(token,userList[position].id.toLong())

            conversationViewModel.conversationDeleteResponse.observe(this@ConversationActivity,
                { response ->
                    if (response !== previous && this@ConversationActivity.lifecycle.currentState == Lifecycle.State.RESUMED) {

                        if(response.isSuccessful){
                            userList.removeAt(position)
                            messageAdapter.setData(userList)
                            messageAdapter.notifyDataSetChanged()
                        }else {
                            println(response.message())
                            // Redrawing the list brings the swiped row back into view when the
                            // delete fails.
                            messageAdapter.notifyDataSetChanged()
                        }
                    }
                })
        }
    }

    /**
     * Inner so the row click can call the activity's startActivity.
     */
    inner class MessageAdapter(var context: Context) :
        RecyclerView.Adapter<MessageAdapter.ViewHolder>() {
        private var data = listOf<ConversationListItem>()

        inner class ViewHolder(private val binding: MessageListItemBinding):
            RecyclerView.ViewHolder(binding.root) {
            fun bindData(position: Int) {
                val item=data[position]

                // If the participant picture fails to load, Glide shows the default user drawable
                // instead.
                Glide.with(context)
                    .load(item.participant_dp)
                    .error(R.drawable.user)
                    .into(binding.ivUser)
                binding.tvUserName.text=item.participant_username
                // A null or blank last message is replaced by a fixed greeting line.
                binding.tvLastMessage.text = if (item.last_message.isNullOrBlank() ){
                    "You can now chat with each other"
                } else{
                    item.last_message
                }
                binding.tvLastMessageTime.text=item.last_update

                binding.clConversation.setOnClickListener {
                    // Opens the chat screen for this participant, passing the id under the
                    // "userId" extra.
                    startActivity(Intent(context, MessageActivity::class.java).apply {
                        putExtra("userId", item.participant_id)
                    })
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding=MessageListItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindData(position)
        }

        override fun getItemCount(): Int {
           return data.size
        }
        fun  setData(collectionPoints: List<ConversationListItem>){
            // Only swaps the reference; the caller must still notify the adapter for the rows to
            // redraw.
            this.data =collectionPoints

        }
    }
}
