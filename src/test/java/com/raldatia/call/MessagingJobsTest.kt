/*
 * Drives the app end to end under Robolectric through notifications, refer and earn, chat and the
 * conversation list, checking the screen and the backend's stored tables after each step. Helpers
 * reach a screen through the home activity's navigation, then read rows by laying a RecyclerView
 * out at a fixed width. Every test starts with logIn and then waits on conditions with waitUntil,
 * because loads, pushes and deletes finish asynchronously. pushTap carries a backend push through
 * the messaging service, the posted notification and the splash screen back to a home activity.
 * swipeRight feeds raw touch events so that the list's own swipe handling runs.
 */
package com.raldatia.call

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonParser
import com.raldatia.call.adapter.ChatAdapter
import com.raldatia.call.adapter.NotificationAdapter
import com.raldatia.call.background_services.MyFirebaseMessagingService
import com.raldatia.call.local_models.Users
import com.raldatia.call.ui.MessageActivity
import com.raldatia.call.ui.NotificationFragment
import com.raldatia.call.ui.ProfileFragmentArgs
import com.raldatia.call.ui.RelatedQuesFragmentArgs
import com.raldatia.call.ui.activity.ViewPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.realm.Realm
import io.realm.kotlin.where
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Notifications (toolbar bell) and a prescription opened from one, refer and earn (drawer), chat with a
 * user (from the conversation list or a chat push) and the conversation list with chat availability.
 */
class MessagingJobsTest : AppTest() {

    /**
     * Reads the arguments that the back stack entry for destination was opened with, and falls
     * back to an empty Bundle when the entry has none, so that the generated Args.fromBundle
     * always gets a bundle.
     */
    private fun opened(home: ViewPagerActivity, destination: Int) =
        nav(home).getBackStackEntry(destination).arguments ?: android.os.Bundle()

    /** The screen the home's navigation shows now. */
    private fun shown(home: ViewPagerActivity): Fragment = current(home)!!

    // ---- notifications

    private fun openNotifications(home: ViewPagerActivity): RecyclerView {
        // The tap goes to the badge's parent view, which holds the click, and not to the badge
        // text itself.
        home.findViewById<TextView>(R.id.notification_badge).let { (it.parent as View).tap() }
        // Waiting for both the destination and a created view matters, because requireView on the
        // next line throws while the fragment's view does not exist yet.
        waitUntil("the notifications") { destination(home) == R.id.notificationFragment && shown(home).view != null }
        // The notification list reuses the questions list id, quesRecyclerViewId.
        return shown(home).requireView().findViewById(R.id.quesRecyclerViewId)
    }

    /** The titles of the rows the list shows, top down. */
    private fun rows(list: RecyclerView): List<String> = column(list, R.id.q_title_txt)

    /**
     * Maps a title to the child view at the same index, which relies on column laying out every
     * row so that child order matches adapter order; the assert fails with the titles it found.
     */
    private fun row(list: RecyclerView, title: String): View {
        // indexOf gives -1 when the title is missing, and the assert on the next line reports that
        // case instead of letting getChildAt(-1) fail.
        val index = rows(list).indexOf(title)
        assertTrue("no row \"$title\" in ${rows(list)}", index >= 0)
        return list.getChildAt(index)
    }

    /**
     * Returns null when the backend holds no notification with that id, so callers can also use it
     * to detect deletion.
     */
    private fun seen(id: Int) = backend.store().find("notifications", "id", id)?.get("seen")?.asInt

    @Test
    fun notificationsListOpenMarkAllReadAndSwipeAway() {
        // This account is seeded with four notifications: two answers, a prescription and a
        // follow.
        val home = logIn("rahim@example.com", "rahim123")
        var list = openNotifications(home)
        // rows is only read after itemCount reaches 4, so the title comparison does not run
        // against a half-loaded list.
        waitUntil("the notifications to load") { list.adapter!!.itemCount == 4 }
        assertEquals(listOf("Tanvir Ahmed answered your question.", "Dr. Nusrat Jahan answered your question.",
            "Dr. Nusrat Jahan wrote you a prescription.", "Dr. Nusrat Jahan started following you."), rows(list))

        // Opening an unseen answer notice marks it seen and opens the question (which may move on by itself).
        val questions = mutableListOf<String?>()
        // A listener records every arrival at relatedQuesFragment, because the question screen may
        // navigate on by itself and polling the current destination could miss it.
        nav(home).addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.relatedQuesFragment) questions.add(RelatedQuesFragmentArgs.fromBundle(arguments!!).relatedQues?.question_id)
        }
        row(list, "Dr. Nusrat Jahan answered your question.").tap()
        waitUntil("the question") { questions.isNotEmpty() }
        // Exactly one arrival is expected, carrying question id "1" from the tapped notice.
        assertEquals(listOf("1"), questions)
        waitUntil("notification 1 to be seen") { seen(1) == 1 }
        // Only the tapped notice is marked seen; notification 2, the other answer, stays 0.
        assertEquals(0, seen(2))

        // Mark all read.
        list = openNotifications(home)
        // A fresh openNotifications returns the new fragment's list, which must reload its four
        // rows before allRead is tapped.
        waitUntil("the notifications to load") { list.adapter!!.itemCount == 4 }
        shown(home).requireView().findViewById<View>(R.id.allRead).tap()
        // Every notification of user 1 on the backend must reach seen == 1 before the list check
        // below.
        waitUntil("all to be seen") { backend.store().where("notifications", "user_id", 1).all { it.get("seen").asInt == 1 } }
        // The adapter keeps seen as a string, so the reloaded list counts as read once every item
        // holds "1".
        waitUntil("the list to reload, all seen") { (list.adapter as NotificationAdapter).notificationShow.all { it.seen == "1" } }
        // Marking all as read keeps every row; 4 are still shown.
        assertEquals(4, rows(list).size)

        // Swiping a row right deletes it.
        val swiped = list.getChildViewHolder(row(list, "Tanvir Ahmed answered your question."))
        (shown(home) as NotificationFragment).simpleItemTouchCallback.onSwiped(swiped, ItemTouchHelper.RIGHT)
        // The swipe is delivered by calling the fragment's ItemTouchHelper callback directly with
        // RIGHT, and that call is what deletes notification 2 on the backend.
        waitUntil("notification 2 to be deleted") { backend.store().find("notifications", "id", 2) == null }
        assertEquals(listOf("Dr. Nusrat Jahan answered your question.", "Dr. Nusrat Jahan wrote you a prescription.",
            "Dr. Nusrat Jahan started following you."), rows(list))
        // 4 seeded minus 1 swiped leaves 3 stored for user 1.
        assertEquals(3, backend.store().where("notifications", "user_id", 1).size)
    }

    @Test
    fun aNotificationOpensTheProfileOrThePrescriptionItNames() {
        // This test checks the two other kinds of notice: a follow opens the follower's profile,
        // and a prescription opens a web view.
        val home = logIn("rahim@example.com", "rahim123")
        var list = openNotifications(home)
        waitUntil("the notifications to load") { list.adapter!!.itemCount == 4 }
        row(list, "Dr. Nusrat Jahan started following you.").tap()
        waitUntil("the profile") { destination(home) == R.id.profileFragment }
        // The profile fragment's arguments come from its back stack entry; pro!! fails the test if
        // the follow notice passed no profile.
        val profile = ProfileFragmentArgs.fromBundle(opened(home, R.id.profileFragment)).pro!!
        assertEquals("3", profile.user_id)
        assertEquals("dr.nusrat", profile.username)

        // The prescription opens in its web view.
        list = openNotifications(home)
        // Going back through openNotifications needs the list reloaded before row() can find the
        // prescription title.
        waitUntil("the notifications to load") { list.adapter!!.itemCount == 4 }
        row(list, "Dr. Nusrat Jahan wrote you a prescription.").tap()
        waitUntil("the prescription") { destination(home) == R.id.prescriptionAndNotificationDetailsFragment && shown(home).view != null }
        val web = shown(home).requireView().findViewById<WebView>(R.id.webView)
        // The web view's last loaded URL, read through its shadow, must name prescription 1.
        assertEquals("https://www.app-host.example/prescription/view/1", shadowOf(web).lastLoadedUrl)
    }

    // ---- refer and earn

    private fun referral(home: ViewPagerActivity): View {
        // tapDrawer opens the drawer menu item; the referral screen is then awaited with its view
        // made.
        tapDrawer(home, R.id.menu_refer_and_earn)
        waitUntil("the referral screen") { destination(home) == R.id.referralFragment && shown(home).view != null }
        return shown(home).requireView()
    }

    /**
     * A user with no referral code first sees only the generate button; after generating, the code
     * block replaces it.
     */
    @Test
    fun referAndEarnGeneratesACodeToShareAndCopy() {
        val home = logIn("rahim@example.com", "rahim123")
        val screen = referral(home)
        // ll_loader turns GONE once the screen has asked the backend for an existing code, and
        // only then are the button's states final.
        waitUntil("the generate button") { screen.findViewById<View>(R.id.ll_loader).visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.b_generate_code).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_referral_code_info).visibility)

        screen.findViewById<View>(R.id.b_generate_code).tap()
        waitUntil("the code") { screen.findViewById<View>(R.id.cl_referral_code_info).visibility == View.VISIBLE }
        // The backend's stored code for user 1 is the reference, so the test does not depend on
        // how codes are generated.
        val code = backend.store().find("referral_codes", "user_id", 1)!!.get("code").asString
        assertEquals(code, screen.findViewById<TextView>(R.id.tv_referral_code).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.b_generate_code).visibility)
        val message = screen.findViewById<TextView>(R.id.tv_referral_code_message).text.toString()
        // The message shown must embed that code, and both copy and share use this message.
        assertTrue(message, message.contains(code))

        screen.findViewById<View>(R.id.b_copy_code).tap()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // Copy puts the whole message on the clipboard, not only the code.
        assertEquals(message, clipboard.primaryClip!!.getItemAt(0).text.toString())

        screen.findViewById<View>(R.id.b_share_code).tap()
        // Share starts a chooser, and the chooser wraps an ACTION_SEND intent whose text is that
        // same message.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(message, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aUserWithACodeSeesItOnOpening() {
        // This account is seeded with an existing code, so the screen shows it on opening and
        // offers no generate button.
        val home = logIn("karima@example.com", "karima123")
        val screen = referral(home)
        waitUntil("karima's code") { screen.findViewById<TextView>(R.id.tv_referral_code).text.isNotEmpty() }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_referral_code_info).visibility)
        assertEquals("KARIMA4821", screen.findViewById<TextView>(R.id.tv_referral_code).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.b_generate_code).visibility)
        // Opening the screen must not create a second code; user 2 still has exactly one.
        assertEquals(1, backend.store().where("referral_codes", "user_id", 2).size)
    }

    // ---- chat

    private fun conversations(home: ViewPagerActivity): View {
        // The conversations screen is reached from the drawer, and its view must exist before
        // requireView is called.
        tapDrawer(home, R.id.menuMessage)
        waitUntil("the conversations") { destination(home) == R.id.conversationsFragment && shown(home).view != null }
        return shown(home).requireView()
    }

    /** The texts the list's rows show in [id], top down, after laying the list out. */
    private fun column(list: RecyclerView, id: Int): List<String> {
        // Measures at an exact width of 480 px and an UNSPECIFIED height so that rows are laid out
        // without a height limit; childCount then covers the rows instead of only those one screen
        // fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 480, list.measuredHeight)
        // Rows without a TextView for id, such as a loading row, are skipped by mapNotNull.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    private fun messages(chat: MessageActivity): List<String> {
        // Before the first page arrives the adapter can be null; the safe cast then yields an
        // empty list.
        val adapter = chat.findViewById<RecyclerView>(R.id.message_list).adapter as ChatAdapter? ?: return emptyList()
        // Null messages and messages without text are dropped.
        return adapter.messageList.mapNotNull { it?.text }
    }

    private fun storedMessages(conversation: Int) = backend.store().where("messages", "conversation_id", conversation)

    @Test
    fun chatWithAUserReadsOlderPagesSendsAndReceives() {
        val home = logIn("rahim@example.com", "rahim123")
        val screen = conversations(home)
        val list = screen.findViewById<RecyclerView>(R.id.rv_message_list)
        waitUntil("the first conversation") { list.adapter!!.itemCount > 0 }
        // first picks the child showing the doctor's name and throws if no loaded row has it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first {
            it.findViewById<TextView>(R.id.tv_user_name)?.text == "Dr. Nusrat Jahan"
        }
        row.findViewById<View>(R.id.cl_conversation).tap()
        val chat = follow(home, MessageActivity::class.java)
        // The chat activity is opened with the other user's id as a string extra, "3".
        assertEquals("3", chat.intent.getStringExtra("userId"))

        // The newest page; scrolling up to its top brings the older one: all 12, oldest first.
        waitUntil("the newest page") { messages(chat).size == 10 }
        // One page holds 10 messages of the 12 stored for conversation 1; index 7 of the newest
        // page is checked here.
        assertEquals("Please get an ECG done first.", messages(chat)[7])
        // Scrolling to position 0 reaches the top of the page, which loads the older 2 messages:
        // 10 + 2 = 12, shown oldest first.
        chat.findViewById<RecyclerView>(R.id.message_list).scrollToPosition(0)
        waitUntil("both pages of messages") { messages(chat).size == 12 }
        assertEquals("Assalamu alaikum, doctor.", messages(chat).first())
        assertEquals("Send me the report when you have it.", messages(chat).last())

        // A blank message is not sent.
        val input = chat.findViewById<EditText>(R.id.enter_message)
        // Whitespace only, so the send must store nothing.
        input.setText("   ")
        chat.findViewById<View>(R.id.send_button).tap()
        // A predicate that is always true waits only a single pass, enough for a send to have
        // happened, before the count is checked.
        waitUntil("a moment") { true }
        // The count stays at 12, so the blank text was never sent.
        assertEquals(12, storedMessages(1).size)

        input.setText("Here is my ECG report.")
        chat.findViewById<View>(R.id.send_button).tap()
        waitUntil("the message to show") { messages(chat).lastOrNull() == "Here is my ECG report." }
        // The message is stored with user 1 as sender and user 3 as receiver, and the input is
        // cleared afterwards.
        val sent = storedMessages(1).last()
        assertEquals("Here is my ECG report.", sent.get("text").asString)
        assertEquals(1, sent.get("sender_id").asInt)
        assertEquals(3, sent.get("receiver_id").asInt)
        assertEquals("", input.text.toString())

        // The other side answers: its app stores the message and raises this user's flag in the realtime database.
        backend.store().table("messages").add(JsonParser.parseString(
            """{"id": 100, "conversation_id": 1, "sender_id": 3, "receiver_id": 1, "text": "The ECG is normal.", "attachment": "", "created_at": "2024-03-11 10:00:00"}""").asJsonObject)
        // Setting the chat/1/1 child in the realtime database signals the open chat to fetch
        // again; without it, the message added straight to the store would not appear.
        FirebaseDatabase.getInstance().getReference("chat").child("1").child("1").setValue(true)
        waitUntil("the answer to arrive") { messages(chat).lastOrNull() == "The ECG is normal." }
        // The incoming message is marked is_sender = false, so it renders as received.
        assertEquals(false, (chat.findViewById<RecyclerView>(R.id.message_list).adapter as ChatAdapter).messageList.last()!!.is_sender)
    }

    @Test
    fun aMessageSentBeforeTheConversationHasComeDoesNotCrashTheChatAndGoesOnceItHas() {
        val home = logIn("rahim@example.com", "rahim123")
        val list = conversations(home).findViewById<RecyclerView>(R.id.rv_message_list)
        waitUntil("the first conversation") { list.adapter!!.itemCount > 0 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first {
            it.findViewById<TextView>(R.id.tv_user_name)?.text == "Dr. Nusrat Jahan"
        }
        row.findViewById<View>(R.id.cl_conversation).tap()
        // backend.holding keeps chat/create-conversation from answering while its block runs, so
        // the chat opens with its header but no conversation yet.
        val chat = backend.holding("chat/create-conversation") {
            // The network is slow: the chat shows whom it is with, but its conversation is still on its way.
            follow(home, MessageActivity::class.java).also { chat ->
                waitUntil("the chat's header") { text(chat, R.id.tv_username_message) == "Dr. Nusrat Jahan" }
                chat.findViewById<EditText>(R.id.enter_message).setText("Are you free this evening?")
                chat.findViewById<View>(R.id.send_button).tap()
                waitUntil("a moment") { true }
                // While the conversation is held back, tapping send stores nothing; the count
                // stays at 12.
                assertEquals(12, storedMessages(1).size)
            }
        }
        val input = chat.findViewById<EditText>(R.id.enter_message)
        // The unsent text stays in the input once the hold ends, ready to be sent again.
        assertEquals("Are you free this evening?", input.text.toString())
        // The newest page of 10 proves the conversation has now arrived.
        waitUntil("the conversation to load") { messages(chat).size == 10 }
        chat.findViewById<View>(R.id.send_button).tap()
        waitUntil("the message to show") { messages(chat).lastOrNull() == "Are you free this evening?" }
        assertEquals("Are you free this evening?", storedMessages(1).last().get("text").asString)
        // Exactly one message is added on the second tap: 12 + 1 = 13.
        assertEquals(13, storedMessages(1).size)
        assertEquals("", input.text.toString())
    }

    /** The backend pushes data to the user; the app's messaging service shows it; the tap opens home, which starts what it names. */
    private fun pushTap(userId: Long, data: Map<String, String>): ViewPagerActivity {
        // Robolectric's application is the app under test; pushes and notifications are read back
        // through its shadows.
        val app = RuntimeEnvironment.getApplication()
        // push must report that it delivered, or the messaging service would receive nothing.
        assertTrue(backend.push(userId, data))
        val service = shadowOf(app).nextStartedService
        // Builds the messaging service from the intent the push started, then runs create and one
        // start command (flags 0, start id 1) so that it posts its notification.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, service).create().startCommand(0, 1)
        val manager = app.getSystemService(NotificationManager::class.java)
        // Takes the newest notification, then cancels all of them so a later push in the same test
        // reads a fresh last().
        val notification = shadowOf(manager).allNotifications.last()
        manager.cancelAll()
        // Launches the splash screen with the intent saved in the notification's content
        // PendingIntent, which is what a tap would deliver.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        return follow(splash, ViewPagerActivity::class.java)
    }

    @Test
    fun aChatPushFromSomeoneNewOpensANewConversation() {
        logIn("karima@example.com", "karima123")
        // A chat push to user 2 from user 4, with whom user 2 has no conversation.
        val home = pushTap(2, mapOf("type" to "chat", "sender_id" to "4", "receiver_id" to "2"))
        val chat = follow(home, MessageActivity::class.java)
        // The app must create a conversation with creator 2 and participant 4; the waitUntil
        // covers the request still being on its way.
        waitUntil("the conversation to be made") { backend.store().where("conversations", "participant_id", 4).any { it.get("creator_id").asInt == 2 } }
        val conversation = backend.store().where("conversations", "participant_id", 4).first { it.get("creator_id").asInt == 2 }
        // prog_bar turning GONE marks the end of the load, and an empty list is then expected.
        waitUntil("the empty conversation to load") { chat.findViewById<View>(R.id.prog_bar).visibility == View.GONE }
        assertEquals(emptyList<String>(), messages(chat))

        chat.findViewById<EditText>(R.id.enter_message).setText("Doctor, is the cream safe in pregnancy?")
        chat.findViewById<View>(R.id.send_button).tap()
        waitUntil("the message to show") { messages(chat) == listOf("Doctor, is the cream safe in pregnancy?") }
        // The new conversation holds exactly this one message, addressed to user 4.
        val sent = storedMessages(conversation.get("id").asInt).single()
        assertEquals(4, sent.get("receiver_id").asInt)
    }

    @Test
    fun theConversationListPagesAndChatAvailabilityTurnsOffAndOn() {
        val home = logIn("rahim@example.com", "rahim123")
        val screen = conversations(home)
        val list = screen.findViewById<RecyclerView>(R.id.rv_message_list)
        // Three a page; the second page follows when the end of the first is in sight.
        waitUntil("both pages") { column(list, R.id.tv_user_name).size == 4 }
        // Three conversations come per page, and the fourth arrives once the end of the first page
        // is in sight, giving these names in this order.
        assertEquals(listOf("Dr. Arif Hossain", "Dr. Nusrat Jahan", "Tanvir Ahmed", "Dr. Farhana Akter"), column(list, R.id.tv_user_name))
        // The last message shown for the first row.
        assertEquals("Thank you for the advice on the cream.", column(list, R.id.tv_last_message).first())

        val switch = screen.findViewById<CompoundButton>(R.id.scChatState)
        // Chat starts enabled for this user, so the first tap turns it off.
        assertTrue(switch.isChecked)
        switch.tap()
        // Each toggle must reach both the backend's chat_permit (0 or 1) and the user cached in
        // the default Realm; findFirst assumes that exactly one user is stored.
        waitUntil("chat to be off") { backend.store().find("users", "user_id", 1).get("chat_permit").asInt == 0 }
        waitUntil("the stored user to follow") { Realm.getDefaultInstance().where<Users>().findFirst()!!.chat_permit == 0 }
        switch.tap()
        waitUntil("chat to be on") { backend.store().find("users", "user_id", 1).get("chat_permit").asInt == 1 }
        waitUntil("the stored user to follow") { Realm.getDefaultInstance().where<Users>().findFirst()!!.chat_permit == 1 }
    }

    /** Swipes [row] of [list] to the right with a finger, as a user deletes a conversation. */
    private fun swipeRight(list: RecyclerView, row: View) {
        // The vertical centre of the row, so every event lands on it.
        val y = row.top + row.height / 2f
        // All events share this down time, so that they form a single gesture.
        val down = android.os.SystemClock.uptimeMillis()
        // Eleven events: a DOWN at step 0, nine MOVEs and an UP at step 10.
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // x runs from 5 to 5 + 0.8 × width; at the width of 480 that column lays out, the last
            // event is at 5 + 384 = 389 px.
            list.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, 5 + list.width * 0.08f * step, y, 0))
            // Advancing the main looper by about one frame after each event lets the touch helper
            // animate and settle between events.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
    }

    /**
     * The conversation names, read after the same fixed-width layout as every other list check.
     */
    private fun names(list: RecyclerView) = column(list, R.id.tv_user_name)

    @Test
    fun swipingAConversationAwayDeletesItWithItsMessagesAndTheOthersStay() {
        val home = logIn("rahim@example.com", "rahim123")
        val list = conversations(home).findViewById<RecyclerView>(R.id.rv_message_list)
        waitUntil("both pages") { names(list).size == 4 }
        // The row is picked by name so that the swipe hits conversation 1.
        swipeRight(list, list.getChildAt(names(list).indexOf("Dr. Nusrat Jahan")))
        waitUntil("the conversation to go") { names(list).size == 3 }
        assertEquals(listOf("Dr. Arif Hossain", "Tanvir Ahmed", "Dr. Farhana Akter"), names(list))
        assertEquals(null, backend.store().find("conversations", "id", 1))
        assertEquals(0, storedMessages(1).size)
        // Conversation 1 and its messages are gone from the backend, and ids 2, 3 and 4 stay in
        // their order.
        assertEquals(listOf(2, 3, 4), backend.store().table("conversations").map { it.get("id").asInt })
    }

    // ---- the rules and branches these jobs rest on

    @Test
    fun aConversationTheServerWontDeleteComesBack() {
        val home = logIn("rahim@example.com", "rahim123")
        val list = conversations(home).findViewById<RecyclerView>(R.id.rv_message_list)
        waitUntil("both pages") { names(list).size == 4 }
        // Tanvir deleted their conversation on his phone meanwhile.
        backend.store().table("conversations").removeIf { it.get("id").asInt == 3 }
        // Conversation 3 has just been removed from the backend store, so deleting it on the
        // server cannot succeed.
        val row = list.getChildAt(names(list).indexOf("Tanvir Ahmed"))
        swipeRight(list, row)
        // The toast text marks that the swipe has been handled and the deletion answered.
        waitUntil("the swipe to end") { org.robolectric.shadows.ShadowToast.showedToast("Delete Conversation Successfully.") }
        // The row comes back: 4 rows again, and none is left offset by translationX.
        waitUntil("the row to come back") { names(list).size == 4 && list.children.all { it.translationX == 0f } }
        assertEquals(listOf("Dr. Arif Hossain", "Dr. Nusrat Jahan", "Tanvir Ahmed", "Dr. Farhana Akter"), names(list))
    }

    @Test
    fun aUserWithNoConversationsSeesNoRecords() {
        // This account has no conversations.
        val home = logIn("karima@example.com", "karima123")
        val screen = conversations(home)
        // With no conversations, the empty-state text shows while both the list and the loader are
        // GONE.
        waitUntil("the empty list") { screen.findViewById<View>(R.id.tv_no_records).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rv_message_list).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_loader).visibility)
    }
}
