package com.raldatia.call

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.animation.AnimationUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException

/**
 * Base of the job tests: the backend stand-in runs on loopback for each test, the app's clients are pointed at it
 * through the `call.backend` setting, and the app starts from its launcher as a user would start it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendServer

    /**
     * The stand-in answers only while the test waits ([waitUntil]): the test holds it otherwise. So, as on a device,
     * no reply comes back while the main thread is still in the call that sent the request (a coroutine would then go
     * on at once, ahead of what the screen does after asking).
     */
    @get:Rule
    val repliesWhileWaiting = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                backend = BackendServer.start()
                try {
                    synchronized(backend.store()) { base.evaluate() }
                } finally {
                    backend.stop()
                }
            }
        }
    }

    /** What the test holds the stand-in by; waiting on it lets go for the time given. */
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private val lock get() = backend.store() as java.lang.Object

    /** How deep the test is in [holdingReplies]. */
    private var holds = 0

    /** Runs [block] with the stand-in's replies held, its waits included. */
    fun <T> holdingReplies(block: () -> T): T {
        holds++
        try {
            return block()
        } finally {
            holds--
        }
    }

    /** Runs [call] on another thread, as another device would, and lets the stand-in answer it. */
    fun <T> elsewhere(call: () -> T): T {
        val result = CompletableFuture.supplyAsync(call)
        while (!result.isDone) lock.wait(10)
        return try {
            result.get()
        } catch (e: ExecutionException) {
            throw e.cause!!
        }
    }

    @Before
    fun startBackend() {
        System.setProperty("call.backend", backend.url())
        // The device is online: Robolectric's default network has no internet capability.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Dr. Nusrat's chamber is open: its own app keeps the waiting time per patient in the Realtime Database.
        Firebase.database.getReference("Chambers/3/w_t").setValue(15)
    }

    /** The screens a test opened; the user leaves them when the test ends, so none stays in the foreground. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stopBackend() {
        opened.asReversed().forEach { runCatching { it.pause().stop() } }
        System.clearProperty("call.backend")
        // The main thread keeps the animation clock's last reading from one test to the next (Robolectric resets
        // the clock, not that reading); after a test that ran long, the next test's screen animations would stand
        // still until its clock caught up, and its fragments would not reach RESUMED in time.
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
    }

    /** The home's navigation. */
    fun nav(home: FragmentActivity): NavController = home.findNavController(R.id.nav_host_fragment)

    /** The destination the home's navigation shows now. */
    fun destination(home: FragmentActivity): Int? = nav(home).currentDestination?.id

    /** Whether [text] is among what the user sees on [home]. */
    fun shows(home: Activity, text: String): Boolean = visibleTexts(home.window.decorView).contains(text)

    /** Taps the shown text where a user would: on it, or on the row or card around it that takes the tap. */
    fun tap(home: Activity, text: String) {
        var view: View = home.viewWithText(text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.tap()
    }

    /** Waits for [text] to show, then taps it. */
    fun tapWhenShown(home: Activity, text: String) {
        waitUntil("\"$text\" to show") { shows(home, text) }
        tap(home, text)
    }

    /** The fragment the home's navigation shows now. */
    fun current(home: FragmentActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Does [act] (if any), then waits for a [cls] screen to show and resume, with the backend holding its replies until
     * then: many screens take their replies only once resumed.
     */
    fun <T : Fragment> openHolding(home: FragmentActivity, cls: Class<T>, act: () -> Unit = {}): T = holdingReplies {
        act()
        waitUntil("${cls.simpleName} to resume") {
            current(home)?.let {
                cls.isInstance(it) && it.view != null && it.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
            } == true
        }
        cls.cast(current(home))!!
    }

    /**
     * The WebView's part on the gateway page, which Robolectric's WebView doesn't load: the address the screen loaded
     * is fetched from the backend stand-in and each redirect followed, handing the screen's own WebViewClient each
     * page as the WebView would (the page starts, a redirect is offered to shouldOverrideUrlLoading). Ends when the
     * client has taken the user on to another screen (held until that one is resumed) or a page has finished.
     */
    fun browse(home: FragmentActivity, webView: WebView) {
        fun screen() = current(home)
        val gateway = screen()
        val client = shadowOf(webView).webViewClient
        var url = shadowOf(webView).lastLoadedUrl
        while (true) {
            val address = backend.url() + URL(url).file
            val location = elsewhere {
                val page = URL(address).openConnection() as HttpURLConnection
                page.instanceFollowRedirects = false
                (if (page.responseCode in 300..399) page.getHeaderField("Location") else null).also { page.inputStream.close() }
            }
            val left = holdingReplies {
                client.onPageStarted(webView, url, null)
                shadowOf(Looper.getMainLooper()).idle()
                if (screen() !== gateway) waitUntil("the next screen") {
                    screen()?.view != null && screen()!!.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
                }
                screen() !== gateway
            }
            if (left) return
            if (location == null) return client.onPageFinished(webView, url)
            val redirect = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(location)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            if (!client.shouldOverrideUrlLoading(webView, redirect)) webView.loadUrl(location)
            url = shadowOf(webView).lastLoadedUrl
        }
    }

    /** Runs the main looper, with its clock following real time, until [done] holds (network replies arrive on other threads). */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            if (holds > 0) Thread.sleep(10) else lock.wait(10)
        }
    }

    /** Picks [choice] in the drop-down [field] as a user would: opens it and taps the choice. */
    fun pick(field: AutoCompleteTextView, choice: String) {
        field.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as android.widget.ListPopupWindow
        val list = popup.listView!!
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == choice }
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }

    /** Taps the drawer's item [itemId] and lets it act. */
    fun tapDrawer(home: com.raldatia.call.ui.activity.ViewPagerActivity, itemId: Int) {
        home.navigationView.menu.performIdentifierAction(itemId, 0)
        waitUntil("the drawer item to act") { true }
    }

    /** Opens the drawer by the toolbar's menu button and taps its header, as a user would (it opens one's own profile). */
    fun tapDrawerHeader(home: com.raldatia.call.ui.activity.ViewPagerActivity) {
        val toolbar = home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        val menuButton = ArrayList<View>()
        toolbar.findViewsWithText(menuButton, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        menuButton.single().tap()
        // Robolectric draws no frames, so the drawer's slide is stepped here as each frame's drawing would step it.
        val drawer = home.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        waitUntil("the drawer to open") { drawer.computeScroll(); drawer.isDrawerOpen(home.navigationView) }
        home.navigationView.getHeaderView(0).tap()
    }

    /** Taps the row of the latest dialog's list that shows [text]. */
    fun pickInDialog(text: String) {
        val root = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil("$text in the dialog") { root.tree().any { it is TextView && it.isShown && it.text.toString() == text } }
        var row: View = root.tree().first { it is TextView && it.isShown && it.text.toString() == text }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.tap()
    }

    /** Starts the app from its launcher. */
    fun launch(): SplashScreenActivity =
        Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).also { opened += it }.setup().get()

    /** Waits for [from] to start an activity of [cls], then starts it as the system would. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        waitUntil("${cls.simpleName} to start") {
            shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name
        }
        // Up to resumed before the stand-in answers what the screen asked for: several screens take a reply only once
        // resumed, and on loopback the answer could come sooner than a device resumes a screen.
        return holdingReplies {
            Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).also { opened += it }.setup().get()
        }
    }

    /** Turns the device: the system makes [activity] again from its saved state. Returns the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> turn(activity: T): T = (opened.first { it.get() === activity } as ActivityController<T>).recreate().get()

    /** From the launcher through the login screen, as the user would sign in. */
    fun logIn(email: String, password: String): com.raldatia.call.ui.activity.ViewPagerActivity {
        val login = follow(launch(), MainActivity::class.java)
        typeLogin(login, email, password)
        try {
            return follow(login, com.raldatia.call.ui.activity.ViewPagerActivity::class.java)
        } catch (e: AssertionError) {
            throw AssertionError(e.message + "; the login screen shows: " + text(login, R.id.loginAlertTextview))
        }
    }

    fun typeLogin(login: MainActivity, email: String, password: String) {
        login.findViewById<TextView>(R.id.editTextTextEmailAddress).text = email
        login.findViewById<TextView>(R.id.editTextPassword).text = password
        val button = login.findViewById<View>(R.id.loginButton)
        waitUntil("the FCM token to enable login") { button.isEnabled }
        button.tap()
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()
}
