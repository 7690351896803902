/*
 * Drives the app's course screens under Robolectric: the grid of courses, a course's page with
 * sections and lessons, buying from the balance, paying through the gateway with or without a
 * coupon, and refusing a course the user already holds. openCourse brings up a course page,
 * payAtTheGateway completes a payment by marking the user's payment row paid in the store, and
 * balance and holds read the users and course_enrolments tables for the assertions. A locked
 * lesson is detected through shaken, an animation on the buy button, together with no started
 * activity. Expected balances are traced from the seed: user 1 starts with 250, and buying the 200
 * course leaves 50.
 */
package com.raldatia.call

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.models.course.Lesson
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.ui.course.ViewCourseContentLessonWebViewActivity
import com.raldatia.call.ui.course.ViewCourseContentLessonYoutubeVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The courses, buying one, and watching the lessons of one's own. */
class CourseJobsTest : AppTest() {

    /** From the home screen's Courses to the page of the course titled [title]. */
    private fun openCourse(home: ViewPagerActivity, title: String) {
        tapWhenShown(home, "Courses")
        waitUntil("the courses") { destination(home) == R.id.allCourseFragment && shows(home, title) }
        tap(home, title)
        // The buy button's label is read right after this, so the wait also requires it to be
        // filled in.
        waitUntil("the page of $title") { text(home, R.id.tv_course_title) == title && text(home, R.id.btn_buy_course).isNotBlank() }
    }

    private fun balance(userId: Long): String = backend.store().find("users", "user_id", userId).get("balance").asString

    /**
     * True when any enrolment row of the user names the course.
     */
    private fun holds(userId: Long, courseId: Long): Boolean =
        backend.store().where("course_enrolments", "user_id", userId).any { it.get("course_id").asLong == courseId }

    /** From the payment screen through the gateway with bKash, paid by the test (only a test may), on to my courses with [title]. */
    private fun payAtTheGateway(home: ViewPagerActivity, userId: Long, title: String) {
        home.findViewById<View>(R.id.rb_bkash).tap()
        waitUntil("the gateway page") {
            // The gateway counts as open only once the WebView has loaded a URL, so the payment
            // row exists before it is marked paid.
            destination(home) == R.id.demoFragment && home.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null
        }
        // Marks the user's payment row paid in the store, the answer the gateway would give,
        // before the web view carries on to the app's check.
        backend.store().find("payments", "user_id", userId).addProperty("status", "paid")
        browse(home, home.findViewById(R.id.webView))
        waitUntil("my courses") { destination(home) == R.id.myCoursesFragment && shows(home, title) }
    }

    /**
     * A tapped locked lesson answers by animating the buy button, so a set animation stands for
     * the refusal.
     */
    private fun shaken(home: ViewPagerActivity): Boolean = home.findViewById<View>(R.id.btn_buy_course).animation != null

    @Test
    fun browseTheCoursesOpenOneAndBuyItFromTheBalance() {
        val home = logIn("rahim@example.com", "rahim123")
        tapWhenShown(home, "Courses")
        waitUntil("the courses") { destination(home) == R.id.allCourseFragment && shows(home, "Heart Health") }
        val grid = home.findViewById<RecyclerView>(R.id.rv_courses)
        // The grid shows one item per course row, two to a line.
        assertEquals(backend.store().table("courses").size, grid.adapter!!.itemCount)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)

        tap(home, "Heart Health")
        waitUntil("the course's sections") { text(home, R.id.tv_course_title) == "Heart Health" && shows(home, "The heart") }
        // Rahim's 250 covers the 200 it costs.
        waitUntil("the label for the balance") { text(home, R.id.btn_buy_course) == "Buy Course" }
        assertEquals("200 Tk", text(home, R.id.tv_new_price))
        assertEquals("Dr. Nusrat Jahan", text(home, R.id.tv_instructor_name))

        // A section opens on its lessons: the locked one shakes the buy button, the free preview plays.
        tap(home, "The heart")
        waitUntil("the lessons") { shows(home, "What the heart does") && shows(home, "Blood pressure") }
        tap(home, "Blood pressure")
        assertTrue(shaken(home))
        // The locked lesson starts no activity.
        assertNull(shadowOf(home).peekNextStartedActivity())
        tap(home, "What the heart does")
        val player = follow(home, ViewCourseContentLessonYoutubeVideoActivity::class.java)
        assertEquals("What the heart does", text(player, R.id.tv_lesson_title))

        // Buying takes the price off the balance and shows the course among the user's own.
        tap(home, "Buy Course")
        waitUntil("my courses") { destination(home) == R.id.myCoursesFragment && shows(home, "Heart Health") }
        // 250 - 200 = 50, which the drawer then shows as "50 TK".
        assertEquals("50", balance(1))
        assertTrue(holds(1, 2))
        waitUntil("the drawer's balance") { text(home, R.id.headerUserBalance) == "50 TK" }
    }

    @Test
    fun watchTheLessonsOfOnesOwnCourse() {
        val home = logIn("karima@example.com", "karima123")
        // Fires the drawer's my-courses item without opening the drawer.
        home.navigationView.menu.performIdentifierAction(R.id.menu_my_courses, 0)
        waitUntil("karima's courses") { shows(home, "Reading an ECG") }
        assertTrue(text(home, R.id.tv_course_purchase_date).contains("2024-04-02"))
        tap(home, "Reading an ECG")
        waitUntil("the course's sections") { text(home, R.id.tv_my_course_title) == "Reading an ECG" && shows(home, "ECG basics") }
        tap(home, "ECG basics")

        // A YouTube lesson plays in the player, any other in the web view.
        tapWhenShown(home, "The waves of an ECG")
        val player = follow(home, ViewCourseContentLessonYoutubeVideoActivity::class.java)
        assertEquals("The waves of an ECG", text(player, R.id.tv_lesson_title))
        // A YouTube lesson goes to the player, which receives the lesson as a parcelable extra
        // with its embed URL.
        assertEquals("https://www.youtube.com/embed/ecg01", (player.intent.getParcelableExtra<Lesson>("lesson"))!!.url)
        tap(home, "Common rhythms")
        val page = follow(home, ViewCourseContentLessonWebViewActivity::class.java)
        assertEquals("Common rhythms", text(page, R.id.tv_lesson_title))
        // Any other lesson loads its URL straight into the WebView.
        assertEquals("https://player.vimeo.example/video/3006", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    // ---- the rules and branches these jobs rest on

    @Test
    fun aLockedLessonOfAFreeCourseOpensOnceTheUserEnrols() {
        val home = logIn("rahim@example.com", "rahim123")
        openCourse(home, "First Aid Basics")
        // A free course is offered with Enroll now rather than a price.
        assertEquals("Enroll now", text(home, R.id.btn_buy_course))
        tapWhenShown(home, "Getting started")
        tapWhenShown(home, "Bandaging a wound")
        assertTrue(shaken(home))
        assertNull(shadowOf(home).peekNextStartedActivity())

        tap(home, "Enroll now")
        waitUntil("my courses") { destination(home) == R.id.myCoursesFragment && shows(home, "First Aid Basics") }
        assertTrue(holds(1, 1))
        // Enrolling in a free course leaves the balance at 250.
        assertEquals("250", balance(1))
        tap(home, "First Aid Basics")
        tapWhenShown(home, "Getting started")
        tapWhenShown(home, "Bandaging a wound")
        val page = follow(home, ViewCourseContentLessonWebViewActivity::class.java)
        assertEquals("https://player.vimeo.example/video/1002", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aCourseBeyondTheBalanceGoesToPaymentAndIsBoughtOnceThePaymentSucceeds() {
        val home = logIn("rahim@example.com", "rahim123")
        openCourse(home, "Reading an ECG")
        // The 1500 price is above the 250 balance, so the label sends the user to pay.
        assertEquals("Pay & Buy Course", text(home, R.id.btn_buy_course))
        tapWhenShown(home, "ECG basics")
        tapWhenShown(home, "The waves of an ECG")
        assertTrue(shaken(home))

        tap(home, "Pay & Buy Course")
        waitUntil("the payment screen") { destination(home) == R.id.paymentMethodFragment }
        val nav = nav(home)
        val payment = nav.getBackStackEntry(R.id.paymentMethodFragment).arguments!!
        // The fee goes to the payment screen as a whole-number string, unlike the booking's
        // "50.0".
        assertEquals("1500", payment.getString("fees"))
        assertEquals("buy_course", payment.getString("paymentFor"))
        assertTrue(!holds(1, 3))

        payAtTheGateway(home, 1, "Reading an ECG")
        assertTrue(holds(1, 3))
        // Paid through the gateway, the course leaves the balance untouched at 250.
        assertEquals("250", balance(1))
    }

    @Test
    fun aCoursePaidThroughTheGatewayWithACouponIsBoughtForWhatWasPaid() {
        // Karima has nothing on her balance; the coupon takes 10% off Heart Health's 200.
        val home = logIn("karima@example.com", "karima123")
        openCourse(home, "Heart Health")
        tap(home, "Pay & Buy Course")
        waitUntil("the payment screen") { destination(home) == R.id.paymentMethodFragment && current(home)!!.isResumed }
        // The coupon field may sit behind a toggle; it is tapped only when hidden, since tapping
        // it again could hide the field.
        if (!home.findViewById<View>(R.id.til_coupon).isShown) home.findViewById<View>(R.id.tv_show_coupon).tap()
        home.findViewById<android.widget.TextView>(R.id.et_coupon).text = "SAVE10"
        home.findViewById<View>(R.id.b_apply_coupon).tap()
        // 10% off 200 is 20, leaving 180.00.
        waitUntil("the discount") { text(home, R.id.tv_total_amount) == "৳180.00" }
        payAtTheGateway(home, 2, "Heart Health")
        assertTrue(holds(2, 2))
        // Compared by sign, so "0", "0.0" and "0.00" all pass as an empty balance.
        assertEquals(0, java.math.BigDecimal(balance(2)).signum())
    }

    @Test
    fun aCourseAlreadyHeldIsNotSoldAgain() {
        // Dr. Nusrat teaches the courses; her balance covers this one, but the purchase is refused and nothing is taken.
        val home = logIn("nusrat@example.com", "nusrat123")
        openCourse(home, "Heart Health")
        tapWhenShown(home, "The heart")
        tapWhenShown(home, "Blood pressure")
        // The locked lesson opens for this user, so her access to the course does not come from
        // buying it.
        follow(home, ViewCourseContentLessonWebViewActivity::class.java)
        waitUntil("the label for the balance") { text(home, R.id.btn_buy_course) == "Buy Course" }
        tap(home, "Buy Course")
        waitUntil("the refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "You already have this course" }
        assertEquals(R.id.viewCourseFragment, destination(home))
        assertEquals("1200", balance(3))
        // The refusal comes while user 3 has no enrolment row, and her balance stays at 1200, so
        // nothing is taken.
        assertTrue(backend.store().where("course_enrolments", "user_id", 3).isEmpty())
    }
}
