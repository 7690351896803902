/*
 * Drives the home activity's shell: the drawer header and items, logging out, losing the network,
 * and entering the app from links and push notifications. Links and pushes start
 * SplashScreenActivity with an intent and follow the activities it starts until the home activity
 * is reached. A push goes from backend.push through the service start it causes, into the app's
 * messaging service, and ends with the content intent of the notification that service shows.
 * Destinations are checked with a navigation listener, or by reading the arguments of the back
 * stack entry.
 */
package com.raldatia.call

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.raldatia.call.background_services.MyFirebaseMessagingService
import com.raldatia.call.local_models.Users
import com.raldatia.call.ui.MessageActivity
import com.raldatia.call.ui.NoInternetActivity
import com.raldatia.call.ui.ProfileFragmentArgs
import com.raldatia.call.ui.RelatedQuesFragmentArgs
import com.raldatia.call.ui.medicine.MedicineDetailsFragmentArgs
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.ui.callhistory.CallLogActivity
import com.raldatia.call.ui.chamber.DoctorChamberActivity
import com.raldatia.call.ui.prescription.UserPresDetailsActivity
import com.raldatia.call.ui.userprescription.UserPrescriptionListActivity
import io.realm.Realm
import io.realm.kotlin.where
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The home shell's drawer, logging out, and deep links and push taps. */
class HomeShellJobsTest : AppTest() {

    /** The destinations the home screen's navigation opens from now on, in order (a screen may move on by itself). */
    private fun recordDestinations(home: ViewPagerActivity): MutableList<Int> {
        val opened = mutableListOf<Int>()
        // NavController calls a new listener at once with the current destination, so clear()
        // drops that call and keeps only later ones.
        nav(home).addOnDestinationChangedListener { _, destination, _ -> opened.add(destination.id) }
        opened.clear()
        return opened
    }

    /** The arguments the screen with this destination id was opened with (it stays on the back stack). */
    private fun opened(home: ViewPagerActivity, destination: Int) =
        nav(home).getBackStackEntry(destination).arguments ?: android.os.Bundle()

    /**
     * Each call takes the next started activity off the shadow's queue; with none left, it is
     * null.
     */
    private fun startedFrom(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun homeShellShowsTheUserInTheDrawerAndEachItemOpensItsScreen() {
        val home = logIn("rahim@example.com", "rahim123")
        // The balance arrives last, so waiting for it lets the other header fields be read
        // directly.
        waitUntil("the balance") { text(home, R.id.headerUserBalance) == "250 TK" }
        assertEquals("Rahim Uddin", text(home, R.id.headerFullName))
        assertEquals("rahim", text(home, R.id.headerUserName))
        assertEquals("120 Points", text(home, R.id.headerUserPoint))
        // Two of rahim's notifications are unseen.
        waitUntil("the notification badge") {
            home.findViewById<TextView>(R.id.notification_badge)?.let { it.visibility == View.VISIBLE && it.text == "2" } == true
        }

        val fragments = listOf(
            R.id.menuMessage to R.id.conversationsFragment,
            R.id.menuCallHistoryNew to R.id.callHistoryFragment,
            R.id.menuCallRequest to R.id.callBackRequestsListFragment,
            R.id.menuCallApply to R.id.callApplyInfoFragment,
            R.id.menu_my_courses to R.id.myCoursesFragment,
            R.id.addBalance to R.id.addBalanceFragment,
            // rahim has no withdraw account yet
            R.id.menuWithdraw to R.id.addPaymentFragment,
            R.id.menu_refer_and_earn to R.id.referralFragment,
            R.id.menuPostBlog to R.id.blogPostFragment,
            R.id.menuFAQ to R.id.FAQFragment,
            R.id.drawerMenuHome to R.id.quesFragment,
        )
        val opened = recordDestinations(home)
        for ((item, fragment) in fragments) {
            // Only the first destination after each tap is compared, since a screen may move on by
            // itself; the item's resource name labels a failure.
            opened.clear()
            tapDrawer(home, item)
            assertEquals(home.resources.getResourceEntryName(item), fragment, opened.firstOrNull())
        }
        val activities = listOf(
            R.id.menuCallHistory to CallLogActivity::class.java,
            R.id.menuChamber to DoctorChamberActivity::class.java,
            R.id.menuPrescription to UserPrescriptionListActivity::class.java,
        )
        for ((item, activity) in activities) {
            tapDrawer(home, item)
            val started = startedFrom(home)
            assertEquals(home.resources.getResourceEntryName(item), activity.name, started?.component?.className)
            // The prescription list gets rahim's user_id, "1".
            if (activity == UserPrescriptionListActivity::class.java) assertEquals("1", started!!.getStringExtra("user_id"))
        }

        // The header opens the user's own profile; the bell opens the notifications and hides the badge.
        tapDrawerHeader(home)
        waitUntil("the profile") { destination(home) == R.id.profileFragment }
        // The drawer header opens the user's own profile, user "1".
        assertEquals("1", ProfileFragmentArgs.fromBundle(opened(home, R.id.profileFragment)).pro!!.user_id)
        // The badge's parent is the bell.
        home.findViewById<TextView>(R.id.notification_badge).let { (it.parent as View).tap() }
        waitUntil("the notifications") { destination(home) == R.id.notificationFragment }
        assertEquals(View.GONE, home.findViewById<View>(R.id.notification_badge).visibility)
    }

    @Test
    fun logOutReturnsToLoginWithTheUserAndCallTokenGone() {
        val home = logIn("rahim@example.com", "rahim123")
        // The call token is read before logout so it can be checked against the backend
        // afterwards.
        val token = Realm.getDefaultInstance().where<Users>().findFirst()!!.token
        assertTrue(backend.store().find("users", "user_id", 1).get("firebase_token").isJsonPrimitive)

        tapDrawer(home, R.id.menuLogout)
        val login = follow(home, MainActivity::class.java)

        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.loginBox).visibility)
        // Logout empties the local Users store, nulls firebase_token in the backend, and the old
        // token no longer maps to a user.
        assertEquals(0, Realm.getDefaultInstance().where<Users>().findAll().size)
        assertTrue(backend.store().find("users", "user_id", 1).get("firebase_token").isJsonNull)
        assertNull(backend.store().userForToken(token))
    }

    /** Opens the app from intent as the system would (a link or a notification tap) and follows it home. */
    private fun open(intent: Intent): ViewPagerActivity {
        // setup() takes the splash through create, start and resume before the chain of started
        // activities is followed.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        return follow(splash, ViewPagerActivity::class.java)
    }

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.qa-platform.example$path"))

    /** The backend pushes data to rahim; the app's messaging service shows it; this is the tap's intent. */
    private fun pushTap(data: Map<String, String>): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Pushes to user 1, rahim.
        assertTrue(backend.push(1, data))
        // The push arrives as a started service intent; the messaging service is built with it,
        // handles one command, and is destroyed.
        val service = shadowOf(app).nextStartedService
        Robolectric.buildService(MyFirebaseMessagingService::class.java, service).create().startCommand(0, 1).destroy()
        val manager = app.getSystemService(NotificationManager::class.java)
        // The last notification is the one just shown; cancelAll clears them before the next push.
        val notification = shadowOf(manager).allNotifications.last()
        manager.cancelAll()
        // The intent a tap on the notification would send.
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun deepLinksAndPushTapsOpenTheirScreens() {
        logIn("rahim@example.com", "rahim123")

        var home = open(link("/q/3"))
        assertEquals("3", RelatedQuesFragmentArgs.fromBundle(opened(home, R.id.relatedQuesFragment)).relatedQues!!.question_id)

        home = open(link("/user/3"))
        assertEquals("3", ProfileFragmentArgs.fromBundle(opened(home, R.id.profileFragment)).pro!!.user_id)

        home = open(link("/brand/en/napa"))
        // The brand link's last part becomes the medicine's url.
        val brand = MedicineDetailsFragmentArgs.fromBundle(opened(home, R.id.medicineDetailsFragment)).mdcn!!
        assertEquals("napa", brand.url)
        // The link's language picks the English page.
        waitUntil("the medicine page") { home.findViewById<View>(R.id.ll_english)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_Bangla).visibility)

        // A chat push opens the chat with its sender, "3".
        home = open(pushTap(mapOf("type" to "chat", "sender_id" to "3", "receiver_id" to "1")))
        var started = startedFrom(home)
        assertEquals(MessageActivity::class.java.name, started?.component?.className)
        assertEquals("3", started!!.getStringExtra("userId"))

        home = open(pushTap(mapOf("type" to "prescription", "id" to "7")))
        started = startedFrom(home)
        assertEquals(UserPresDetailsActivity::class.java.name, started?.component?.className)
        assertEquals("7", started!!.getStringExtra("prescription_id"))

        home = open(pushTap(mapOf("type" to "call_history_notification")))
        // opened() throws if the call history screen is not on the back stack, so this line is the
        // check.
        opened(home, R.id.callHistoryFragment)
    }

    @Test
    fun pushDetailsAndUnknownLinksRoute() {
        logIn("rahim@example.com", "rahim123")
        // The question's topics scroll on their own without end; frames come only as the clock moves on,
        // or Robolectric's idle() would follow them for ever.
        ShadowChoreographer.setPaused(true)
        // A push whose detail JSON names a question opens it.
        var home = open(pushTap(mapOf("detail" to """{"type": "question", "id": "5"}""")))
        assertEquals("5", RelatedQuesFragmentArgs.fromBundle(opened(home, R.id.relatedQuesFragment)).relatedQues!!.question_id)
        // A chat push carrying its ids in the message JSON opens that chat.
        home = open(pushTap(mapOf("detail" to """{"type": "message"}""", "message" to """{"sender_id": "4", "receiver_id": "1"}""")))
        assertEquals("4", startedFrom(home)!!.getStringExtra("userId"))
        // A link the app does not know, and one with no id, land on the home feed.
        for (path in listOf("/about/team", "/q/")) {
            home = open(link(path))
            assertEquals(path, R.id.quesFragment, destination(home))
            assertNull(path, startedFrom(home))
        }
    }

    // ---- the rules and branches these jobs rest on

    private fun badge(home: ViewPagerActivity): TextView? = home.findViewById(R.id.notification_badge)

    @Test
    fun theBadgeHidesWithNoUnseenNotificationsAndShowsAtMost99() {
        var home = logIn("arif@example.com", "arif123")
        waitUntil("the badge to hide") { badge(home)?.visibility == View.GONE }

        // Adds 120 unseen notifications for user_id 4.
        repeat(120) {
            backend.store().table("notifications").add(com.google.gson.JsonParser.parseString(
                """{"id": ${1000 + it}, "user_id": 4, "type": "question", "item_id": "1", "text": "An answer", "seen": 0}""").asJsonObject)
        }
        // Opening the app again fetches the count anew; 120 unseen shows as "99".
        home = open(Intent(Intent.ACTION_MAIN))
        waitUntil("the capped badge") { badge(home)?.let { it.visibility == View.VISIBLE && it.text == "99" } == true }
    }

    @Test
    fun withdrawOpensTheWithdrawScreenForAUserWithAnAccount() {
        val home = logIn("nusrat@example.com", "nusrat123")
        waitUntil("the withdraw account to be known") {
            // The withdraw item picks its screen by whether an account is stored, so the test
            // waits for it first.
            home.sharedPref.getAccount() == "01711000003"
        }
        val opened = recordDestinations(home)
        tapDrawer(home, R.id.menuWithdraw)
        // With an account the withdraw screen opens; rahim, who has none, gets the add-payment
        // screen instead.
        assertEquals(R.id.withDrawFragment, opened.firstOrNull())
    }

    @Test
    fun losingTheNetworkCoversHomeUntilItReturns() {
        val home = logIn("rahim@example.com", "rahim123")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        // The callbacks are copied into a list first, so any that unregister during the loop do
        // not change what is being looped over.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onLost(network) }
        val offline = follow(home, NoInternetActivity::class.java)
        assertEquals(offline.getString(R.string.internet_disconnected), text(offline, R.id.tv_message))

        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(network) }
        // Regaining the network closes the offline screen, and its message switches to the
        // connected text.
        waitUntil("the offline screen to close") { offline.isFinishing }
        assertEquals(offline.getString(R.string.internet_connected), text(offline, R.id.tv_message))
    }
}
