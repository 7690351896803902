/*
 * Signs in through AppTest's logIn, drives the home activity's study screens by tapping shown
 * text, and checks both what the screens show and the rows the backend store holds afterwards. The
 * private helpers wrap the repeated steps: opening the dashboard from the drawer, counting list
 * rows, reading and answering the latest AlertDialog, scrolling until another page loads, and
 * reading the icon that ends a subcategory row. Each test starts with its own login. Only the
 * locked-study test and the coupon test write the store or SharedPref directly, to set up a state
 * the UI can't reach: a paid payment, or a claimed subscription. Replies come in asynchronously,
 * so each step waits with waitUntil for a visible condition before asserting.
 */
package com.raldatia.call

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.ui.study.AcademicClassesFragment
import com.raldatia.call.ui.study.BookChapterListFragment
import com.raldatia.call.ui.study.BuyStudyPackageFragment
import com.raldatia.call.ui.study.ExamListFragment
import com.raldatia.call.ui.study.ExamQuestionFragment
import com.raldatia.call.ui.study.ExamResultFragment
import com.raldatia.call.ui.study.MCQCategoriesFragment
import com.raldatia.call.ui.study.MCQListFragment
import com.raldatia.call.ui.study.QuestionsByChapterFragment
import com.raldatia.call.ui.study.StudyCategoryFragment
import com.raldatia.call.ui.study.StudyDashboardFragment
import com.raldatia.call.ui.study.StudyPackageListFragment
import com.raldatia.call.ui.study.StudyQuestionsBySubcategoryFragment
import com.raldatia.call.ui.study.StudySubCategoryFragment
import com.raldatia.call.util.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The study dashboard, admission/job and school study, MCQ practice, timed exams and study packages. */
class StudyJobsTest : AppTest() {

    /**
     * Opens the dashboard through the drawer's study item, the same path a user takes. The tests
     * call it again whenever they need to return to it from another screen.
     */
    private fun dashboard(home: ViewPagerActivity): StudyDashboardFragment =
        openHolding(home, StudyDashboardFragment::class.java) { home.navigationView.menu.performIdentifierAction(R.id.menuStudy, 0) }

    /**
     * Counts the rows the adapter holds, not only those on screen. Paged lists append rows as
     * pages arrive, so the count tells one page from two: 5 rows is the first page, and 5 + 2 = 7
     * means the second page has arrived. The !! fails the test if the list has no adapter yet.
     */
    private fun rows(home: ViewPagerActivity, list: Int): Int = home.findViewById<RecyclerView>(list).adapter!!.itemCount

    /** The shown option (a radio button) with this text. */
    private fun option(home: ViewPagerActivity, text: String): CompoundButton = home.viewWithText(text) as CompoundButton

    /**
     * Takes whichever dialog was shown last, by any screen. The cast fails if that dialog is not
     * an appcompat AlertDialog.
     */
    private fun dialog(): androidx.appcompat.app.AlertDialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    /**
     * Gives null once the latest dialog is closed, so a check made after answering can't read a
     * stale message.
     */
    private fun dialogMessage(): String? = dialog().takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Takes DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE and taps that button of the latest
     * dialog.
     */
    private fun answerDialog(button: Int) = dialog().getButton(button).tap()

    /** Scrolls the page's scroll view to its end, as a user's swipe up would (again while the list grows). */
    private fun scrollToEnd(home: ViewPagerActivity) {
        // The page is the scroll view whose child grows as pages are appended.
        val scroll = home.findViewById<NestedScrollView>(R.id.nsv)
        // Asking for the child's full height always reaches the bottom, because the scroll view
        // clamps to its range. The callers repeat this inside waitUntil, since each new page makes
        // the child taller again.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
    }

    /** Lets the app run for [ms] of real time (replies already on their way arrive). */
    private fun pause(ms: Long) {
        // Uses wall-clock time, not the main looper's clock, so replies already on their way can
        // arrive while waitUntil keeps polling.
        val end = System.currentTimeMillis() + ms
        waitUntil("$ms ms to pass") { System.currentTimeMillis() >= end }
    }

    /** Scrolls [list] until a shown option reads [text], then taps it. */
    private fun tapOption(home: ViewPagerActivity, list: Int, text: String) {
        val rv = home.findViewById<RecyclerView>(list)
        // Tries at most one position per row, in order, stopping as soon as the text is shown. If
        // the text never appears, option() fails the test.
        for (position in 0 until rv.adapter!!.itemCount) {
            // Checks before scrolling, so an option that is already visible is tapped without
            // moving the list.
            if (shows(home, text)) break
            rv.scrollToPosition(position)
            // Idles after each scroll so the newly bound rows exist before the next check.
            shadowOf(Looper.getMainLooper()).idle()
        }
        option(home, text).tap()
        // Idles so the pick is applied before the next option is looked for or the exam is
        // submitted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The icon at the end of a subcategory's row: an arrow, or a lock. */
    private fun forwardIcon(home: ViewPagerActivity, row: Int): Int =
        shadowOf(home.findViewById<RecyclerView>(R.id.rv_study_categories).findViewHolderForAdapterPosition(row)!!
            .itemView.findViewById<ImageView>(R.id.iv_forward).drawable).createdFromResId

    /** From the dashboard's package list, taps [name] and confirms, which opens its purchase as the balance is short. */
    private fun openPurchase(home: ViewPagerActivity, name: String) {
        // The balance is short here, so confirming opens the purchase screen instead of paying
        // from the balance.
        dashboard(home)
        openHolding(home, StudyPackageListFragment::class.java) { tapWhenShown(home, "Study packages") }
        waitUntil("the packages") { shows(home, name) }
        // Gives the balance, asked for together with the packages, time to arrive before the tap;
        // the buying test waits 1000 ms for the same reason.
        pause(500)
        tap(home, name)
        // Confirming the dialog is the step that opens BuyStudyPackageFragment.
        openHolding(home, BuyStudyPackageFragment::class.java) { answerDialog(DialogInterface.BUTTON_POSITIVE) }
    }

    /**
     * Reads the user's row in the backend store by user_id. Ids 1 and 2 are the two accounts that
     * sign in in these tests.
     */
    private fun user(id: Int) = backend.store().find("users", "user_id", id)

    // ---- the study dashboard

    @Test
    fun theStudyDashboardFromTheDrawerShowsSectionsAndLeadsToEachStudyScreen() {
        val home = logIn("rahim@example.com", "rahim123")
        dashboard(home)
        waitUntil("the sections") { shows(home, "Admission") && shows(home, "Job") }
        // rahim has no package yet: the banner offers them.
        assertTrue(shows(home, "Study packages"))
        // A status of 0 means no subscription; after a purchase the same setting reads 1.
        assertEquals(0, SharedPref(home).getStudyPackageSubscriptionStatus())

        // Opening Job lists only the job categories, which the next lines check by the section
        // title and by an admission category being absent.
        openHolding(home, StudyCategoryFragment::class.java) { tap(home, "Job") }
        waitUntil("the job categories") { shows(home, "Bank jobs") }
        assertEquals("Job", text(home, R.id.tv_study_section_name))
        assertFalse(shows(home, "Medical admission"))

        // Pairs each dashboard shortcut's text with the navigation destination id it must reach.
        val shortcuts = listOf(
            "Exams" to R.id.examListFragment,
            "MCQ practice" to R.id.mcqCategoriesFragment,
            "Academic education" to R.id.academicClassesFragment,
            "Study packages" to R.id.studyPackageListFragment,
        )
        for ((shortcut, screen) in shortcuts) {
            // Each shortcut leaves the dashboard, so each pass opens the dashboard again before
            // tapping.
            dashboard(home)
            tapWhenShown(home, shortcut)
            waitUntil("$shortcut to open") { destination(home) == screen }
        }
    }

    // ---- admission and job study

    @Test
    fun admissionStudyGoesFromCategoriesToASubcategorysQuestionsInPagesWithExamMode() {
        val home = logIn("rahim@example.com", "rahim123")
        openHolding(home, StudyCategoryFragment::class.java) { tapWhenShown(home, "Admission") }
        waitUntil("the admission categories") { shows(home, "Medical admission") && shows(home, "Engineering admission") }
        openHolding(home, StudySubCategoryFragment::class.java) { tap(home, "Medical admission") }
        waitUntil("the subcategories") { shows(home, "Biology") && shows(home, "Chemistry") }
        openHolding(home, StudyQuestionsBySubcategoryFragment::class.java) { tap(home, "Biology") }

        // Five questions a page, the right option marked.
        waitUntil("the first page") { rows(home, R.id.rv_question_list) == 5 && shows(home, "1. Biology question 1") }
        assertEquals("Biology", text(home, R.id.tv_title))
        // In study mode the right option is already checked when the page appears; here that is
        // option A.
        assertTrue(option(home, "Biology 1 option A").isChecked)
        assertFalse(option(home, "Biology 1 option B").isChecked)
        // Scrolling to the end loads the second page, which adds two questions: 5 + 2 = 7.
        waitUntil("the second page") { scrollToEnd(home); rows(home, R.id.rv_question_list) == 7 && shows(home, "7. Biology question 7") }

        // Exam mode starts again from the first page and shows the right option only once one is picked.
        home.findViewById<View>(R.id.rb_exam).tap()
        // Switching to exam mode reloads the list from the first page, so the count falls back to
        // 5.
        waitUntil("the first page in exam mode") { rows(home, R.id.rv_question_list) == 5 && shows(home, "1. Biology question 1") }
        // In exam mode no option is checked until one is picked.
        assertFalse(option(home, "Biology 1 option A").isChecked)
        option(home, "Biology 1 option B").tap()
        // Picking the wrong option, B, checks the right one, A, and leaves B unchecked.
        waitUntil("the right option to show") { option(home, "Biology 1 option A").isChecked }
        assertFalse(option(home, "Biology 1 option B").isChecked)
    }

    // ---- school study

    @Test
    fun schoolStudyGoesFromAClassesBookToAChaptersMcqsQuestionsAndExamMode() {
        val home = logIn("rahim@example.com", "rahim123")
        openHolding(home, AcademicClassesFragment::class.java) { tapWhenShown(home, "School study") }
        waitUntil("the classes") { shows(home, "Class 9") && shows(home, "Class 10") }
        // A class shows its books when opened.
        assertFalse(shows(home, "Physics"))
        // Tapping a class expands it in place to show its books.
        tap(home, "Class 9")
        waitUntil("the books of class 9") { shows(home, "Physics") && shows(home, "Chemistry") }
        // Mathematics is not among class 9's books, so only the opened class's books are listed.
        assertFalse(shows(home, "Mathematics"))
        openHolding(home, BookChapterListFragment::class.java) { tap(home, "Physics") }
        waitUntil("the chapters") { shows(home, "Motion") && shows(home, "Force") && shows(home, "Work and energy") }
        // The header combines the class and the book, joined by " - ".
        assertEquals("Class 9 - Physics", text(home, R.id.tv_class_book))
        openHolding(home, QuestionsByChapterFragment::class.java) { tap(home, "Motion") }

        // MCQs first, five a page with the right option marked.
        waitUntil("the MCQs") { rows(home, R.id.rv_chapter_question_list) == 5 && shows(home, "1. Motion MCQ 1") }
        assertEquals("Motion", text(home, R.id.tv_chapter))
        assertTrue(option(home, "Motion MCQ 1 option A").isChecked)
        // The next page of this chapter holds one more MCQ: 5 + 1 = 6.
        waitUntil("the next page") { scrollToEnd(home); rows(home, R.id.rv_chapter_question_list) == 6 && shows(home, "6. Motion MCQ 6") }

        // Questions with their answers.
        home.findViewById<View>(R.id.rb_question_answer).tap()
        // Question-answer mode swaps the list for the chapter's two written questions, each shown
        // with its answer.
        waitUntil("the questions") { rows(home, R.id.rv_chapter_question_list) == 2 && shows(home, "Motion answer 1") }
        assertTrue(shows(home, "2. Motion question 2"))

        // Exam mode: the MCQs again, the right option shown once one is picked.
        home.findViewById<View>(R.id.rb_exam).tap()
        // Exam mode returns to the MCQs from the first page, with no option checked.
        waitUntil("the MCQs in exam mode") { rows(home, R.id.rv_chapter_question_list) == 5 && shows(home, "1. Motion MCQ 1") }
        assertFalse(option(home, "Motion MCQ 1 option A").isChecked)
        option(home, "Motion MCQ 1 option C").tap()
        waitUntil("the right option to show") { option(home, "Motion MCQ 1 option A").isChecked }
    }

    // ---- MCQ practice

    @Test
    fun practiseMcqsOfACategoryInPages() {
        val home = logIn("rahim@example.com", "rahim123")
        dashboard(home)
        openHolding(home, MCQCategoriesFragment::class.java) { tapWhenShown(home, "MCQ practice") }
        waitUntil("the categories") { shows(home, "General science") && shows(home, "Bangladesh affairs") }
        openHolding(home, MCQListFragment::class.java) { tap(home, "General science") }
        // Uses >= rather than ==, so the wait also passes if the second page has already been
        // appended.
        waitUntil("the first page") { rows(home, R.id.rv_mcq_list) >= 5 && shows(home, "1. Science MCQ 1") }
        assertEquals("General science", text(home, R.id.tv_title))
        assertTrue(option(home, "Science 1 option A").isChecked)
        // Only the opened category's MCQs are listed.
        assertFalse(shows(home, "1. Affairs MCQ 1"))
        waitUntil("the second page") {
            // Each poll scrolls to the last row, which makes the list ask for the next page; the
            // wait ends at 5 + 2 = 7 rows.
            home.findViewById<RecyclerView>(R.id.rv_mcq_list).scrollToPosition(rows(home, R.id.rv_mcq_list) - 1)
            rows(home, R.id.rv_mcq_list) == 7 && shows(home, "7. Science MCQ 7")
        }
        // The right option explains itself.
        home.findViewById<RecyclerView>(R.id.rv_mcq_list).scrollToPosition(0)
        // Tapping the right option of the first question, after scrolling back to it, opens a
        // dialog with its explanation.
        tapWhenShown(home, "Science 1 option A")
        waitUntil("the explanation") { dialogMessage() == "Science explanation 1" }
    }

    // ---- a timed exam

    @Test
    fun takeAnExamFromTheListInPagesSubmitItAndSeeTheResult() {
        val home = logIn("rahim@example.com", "rahim123")
        openHolding(home, ExamListFragment::class.java) { tapWhenShown(home, "Exams") }
        waitUntil("the first page of exams") { shows(home, "Model test 1 | Weekly model test 1") }
        // Each exam row shows its question count.
        assertTrue(shows(home, "5 Questions"))
        val list = home.findViewById<RecyclerView>(R.id.rv_exam_list)
        // Scrolls partway first; the wait below then keeps scrolling to the last row until the
        // sixth exam arrives.
        list.scrollToPosition(4)
        waitUntil("the second page of exams") {
            list.scrollToPosition(rows(home, R.id.rv_exam_list) - 1)
            rows(home, R.id.rv_exam_list) == 6 && shows(home, "Model test 6 | Weekly model test 6")
        }
        // Back to the top, then idle, so that row 0 has a bound view holder; otherwise
        // findViewHolderForAdapterPosition gives null.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_start).tap()
        // Starting an exam asks for confirmation first, and the exam screen opens only on the
        // positive answer.
        val exam = openHolding(home, ExamQuestionFragment::class.java) { answerDialog(DialogInterface.BUTTON_POSITIVE) }
        waitUntil("the questions") { rows(home, R.id.rv_exam_mcq_list) == 5 }
        assertEquals("Model test 1", text(home, R.id.tv_title))
        // The time limit is shown before any answer is given.
        assertEquals("Time : 10 minutes", text(home, R.id.tv_time))
        // Three right, one wrong, one left out.
        tapOption(home, R.id.rv_exam_mcq_list, "Science 1 option A")
        tapOption(home, R.id.rv_exam_mcq_list, "Science 2 option B")
        tapOption(home, R.id.rv_exam_mcq_list, "Science 3 option A")
        tapOption(home, R.id.rv_exam_mcq_list, "Science 4 option D")
        // Submit is looked up in the exam fragment's own view.
        exam.requireView().findViewById<View>(R.id.tv_submit).tap()
        // Submitting asks for confirmation too.
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        // Waits for the result fragment to have its view, so the text reads below find it.
        waitUntil("the result") { current(home) is ExamResultFragment && current(home)!!.view != null }
        assertEquals("4/5", text(home, R.id.tv_total_answered))
        assertEquals("3", text(home, R.id.tv_total_correct_answered))
        // The exam is worth 10 over five questions, two marks each, so three right answers give 6.
        assertEquals("6/10", text(home, R.id.tv_total_marks))
        assertEquals("Correct: 3  Wrong: 1  Skipped: 1", text(home, R.id.tv_stat))
        // The stored result keeps exam_id as the string "1".
        val result = backend.store().find("exam_results", "exam_id", "1")
        assertEquals("1", result.get("user_id").asString)
        assertEquals("3", result.get("correct_answers").asString)
        // The wrong-answers chip filters the answer list down to the single wrong answer.
        home.findViewById<View>(R.id.chip_wrong).tap()
        assertEquals(1, rows(home, R.id.rv_answer_list))
    }

    // ---- buy a study package

    @Test
    fun buyAPackageFromTheBalanceAndTheLockedStudyOpens() {
        val home = logIn("rahim@example.com", "rahim123")
        dashboard(home)
        openHolding(home, StudyPackageListFragment::class.java) { tapWhenShown(home, "Study packages") }
        waitUntil("the packages") { shows(home, "Monthly") && shows(home, "Yearly") }
        // The monthly package's price of 200 is shown with the taka sign.
        assertTrue(shows(home, "৳200"))
        pause(1000) // the balance, asked for with the packages
        tap(home, "Monthly")
        // The user's balance covers the price, so confirming pays from the balance instead of
        // opening the purchase screen.
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        // 200 of rahim's 250 pay for it; the list closes.
        waitUntil("the subscription") { backend.store().where("study_subscriptions", "user_id", 1).isNotEmpty() }
        waitUntil("back on the dashboard") { destination(home) == R.id.studyDashboardFragment }
        assertEquals("Subscription Done.", ShadowToast.getTextOfLatestToast())
        // The balance was 250; 250 − 200 = 50. stripTrailingZeros lets "50.00" compare as "50".
        assertEquals("50", user(1).get("balance").asBigDecimal.stripTrailingZeros().toPlainString())
        val subscription = backend.store().find("study_subscriptions", "user_id", 1)
        assertEquals("1", subscription.get("package_id").asString)
        // With no coupon applied, the subscription stores an empty coupon.
        assertEquals("", subscription.get("coupon").asString)
        // The app records the purchase in SharedPref as status 1.
        assertEquals(1, SharedPref(home).getStudyPackageSubscriptionStatus())
        // The dashboard it returns to no longer offers packages either.
        waitUntil("the dashboard's sections") { shows(home, "Admission") }
        assertFalse(shows(home, "Study packages"))

        // The dashboard no longer offers packages; the study past the first subcategory opens.
        dashboard(home)
        // A fresh trip to the dashboard still shows no banner, so the change holds beyond the
        // screen returned to after buying.
        waitUntil("the banner to go") { shows(home, "Admission") && !shows(home, "Study packages") }
        openHolding(home, StudyCategoryFragment::class.java) { tap(home, "Admission") }
        waitUntil("the categories") { shows(home, "Medical admission") }
        openHolding(home, StudySubCategoryFragment::class.java) { tap(home, "Medical admission") }
        waitUntil("the subcategories") { shows(home, "Chemistry") }
        // Row 1, which is locked without a package (see the lock test), now ends in an arrow.
        assertEquals(R.drawable.baseline_arrow_forward_ios_24, forwardIcon(home, 1))
        openHolding(home, StudyQuestionsBySubcategoryFragment::class.java) { tap(home, "Chemistry") }
        waitUntil("the chemistry questions") { shows(home, "1. Chemistry question 1") && shows(home, "2. Chemistry question 2") }
    }

    @Test
    fun aShortBalanceOpensThePaymentScreenAndTheAppliedCouponGoesWithTheSubscription() {
        val home = logIn("karima@example.com", "karima123")
        openPurchase(home, "Monthly")
        assertEquals("Monthly", text(home, R.id.tv_study_package_title))
        // The total before any coupon is the package's full price.
        assertEquals("৳200", text(home, R.id.tv_total_amount))

        tap(home, "Have a coupon?")
        home.findViewById<EditText>(R.id.et_coupon).setText("study20")
        tap(home, "Apply coupon")
        // study20 takes 20% off: 200 − 40 = 160.00.
        waitUntil("the discount") { text(home, R.id.tv_total_amount) == "৳160.00" }
        assertEquals("৳40.00", text(home, R.id.tv_coupon_price))

        // Through the gateway; only a test marks the payment paid.
        home.findViewById<View>(R.id.rb_bkash).tap()
        // Paying with bKash leads to the gateway screen; the wait also requires its web view to
        // have loaded a page.
        waitUntil("the gateway page") {
            destination(home) == R.id.paymentGatewayFragment &&
                home.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null
        }
        // The payment is stored at the discounted amount.
        assertEquals("160.0", backend.store().find("payments", "user_id", 2).get("amount").asString)
        // The payment is marked paid in the store before the web view is driven on, so the app
        // sees it paid from then on.
        backend.store().find("payments", "user_id", 2).addProperty("status", "paid")
        browse(home, home.findViewById(R.id.webView))

        waitUntil("the subscription") { backend.store().where("study_subscriptions", "user_id", 2).isNotEmpty() }
        val subscription = backend.store().find("study_subscriptions", "user_id", 2)
        assertEquals("study20", subscription.get("coupon").asString)
        assertEquals("160", subscription.get("price").asString)
        // This user's balance reads 0 after the purchase, as shown by stripping "0.00" down to
        // "0".
        assertEquals("0", user(2).get("balance").asBigDecimal.stripTrailingZeros().toPlainString())
        waitUntil("back on the dashboard") { destination(home) == R.id.studyDashboardFragment }
    }

    // ---- the rules and branches these jobs rest on

    @Test
    fun studyPastTheFirstSubcategoryOrChapterIsLockedWithoutAPackage() {
        val home = logIn("karima@example.com", "karima123")
        openHolding(home, StudyCategoryFragment::class.java) { tapWhenShown(home, "Admission") }
        waitUntil("the categories") { shows(home, "Medical admission") }
        openHolding(home, StudySubCategoryFragment::class.java) { tap(home, "Medical admission") }
        waitUntil("the subcategories") { shows(home, "Chemistry") }
        // Without a package, the first subcategory ends in an arrow and the second in a lock.
        assertEquals(R.drawable.baseline_arrow_forward_ios_24, forwardIcon(home, 0))
        assertEquals(R.drawable.ic_baseline_lock_24, forwardIcon(home, 1))
        tap(home, "Chemistry")
        // A locked row offers the packages in a dialog instead of opening.
        assertEquals("To continue reading you need to subscribe package. Do you want see our packages?", dialogMessage())
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil("the packages") { destination(home) == R.id.studyPackageListFragment }

        // Returns to the home screen, keeping it on the back stack, before the school study path.
        nav(home).popBackStack(R.id.quesFragment, false)
        openHolding(home, AcademicClassesFragment::class.java) { tapWhenShown(home, "School study") }
        tapWhenShown(home, "Class 9")
        openHolding(home, BookChapterListFragment::class.java) { tapWhenShown(home, "Physics") }
        // Force is a later chapter, so it is locked the same way.
        tapWhenShown(home, "Force")
        assertEquals("To continue reading you need to subscribe package. Do you want see our packages?", dialogMessage())
        // Declining keeps the user on the chapter list.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(R.id.bookChapterListFragment, destination(home))
        // The first chapter opens.
        openHolding(home, QuestionsByChapterFragment::class.java) { tap(home, "Motion") }
        waitUntil("the MCQs") { shows(home, "1. Motion MCQ 1") }

        // A setting that claims a package opens the row on the screen, but the questions stay locked.
        openHolding(home, com.raldatia.call.ui.QuesFragment::class.java) {
            // Going back to the home screen makes it check the subscription again.
            nav(home).popBackStack(R.id.quesFragment, false)
        }
        // Waits for that check to end, its loader hidden, so the check runs before the setting is
        // claimed and not after.
        waitUntil("the home screen's subscription check") { home.findViewById<View>(R.id.cl_study_loader)?.visibility == View.GONE }
        // Only the local setting claims a package; the backend has no subscription for this user.
        SharedPref(home).setStudyPackageSubscriptionStatus(1)
        openHolding(home, StudyCategoryFragment::class.java) { tapWhenShown(home, "Admission") }
        waitUntil("the categories") { shows(home, "Medical admission") }
        openHolding(home, StudySubCategoryFragment::class.java) { tap(home, "Medical admission") }
        waitUntil("the subcategories") { shows(home, "Chemistry") }
        openHolding(home, StudyQuestionsBySubcategoryFragment::class.java) { tap(home, "Chemistry") }
        // The row now opens, but the question list is refused: the no-records view shows and a
        // toast asks for a package.
        waitUntil("the refusal") { home.findViewById<View>(R.id.tv_no_records)?.isShown == true }
        assertEquals("Subscribe a package to continue", ShadowToast.getTextOfLatestToast())
        assertFalse(shows(home, "1. Chemistry question 1"))
    }

    @Test
    fun anExamWhoseTimeRunsOutIsSubmittedWithTheAnswersGivenAndTheDrawerWaitsForIt() {
        val home = logIn("rahim@example.com", "rahim123")
        openHolding(home, ExamListFragment::class.java) { tapWhenShown(home, "Exams") }
        val list = home.findViewById<RecyclerView>(R.id.rv_exam_list)
        // Scrolls to the last row on every poll until the sixth exam is loaded.
        waitUntil("the last exam") { list.scrollToPosition(rows(home, R.id.rv_exam_list) - 1); shows(home, "Model test 6 | Weekly model test 6") }
        // Position 5 is the sixth exam, which has two questions.
        list.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.ll_start).tap()
        openHolding(home, ExamQuestionFragment::class.java) { answerDialog(DialogInterface.BUTTON_POSITIVE) }
        waitUntil("the questions") { rows(home, R.id.rv_exam_mcq_list) == 2 }
        tapOption(home, R.id.rv_exam_mcq_list, "Affairs 1 option A")
        // While the exam runs the drawer leads nowhere.
        home.navigationView.menu.performIdentifierAction(R.id.menuStudy, 0)
        // Instead of navigating, the app shows a dialog telling the user to submit first.
        assertEquals("Exam is going on. Please submit your answer first", dialogMessage())
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        // After the dialog is answered, the exam screen stays open.
        assertEquals(R.id.examQuestionFragment, destination(home))
        // Moves the looper's clock six seconds ahead, so the exam's timer runs out without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitUntil("the result") { current(home) is ExamResultFragment && current(home)!!.view != null }
        // One of the two questions was answered before the time ran out.
        assertEquals("1/2", text(home, R.id.tv_total_answered))
        // Two questions share 10 marks, five each; the single right answer gives 5.
        assertEquals("5/10", text(home, R.id.tv_total_marks))
        assertEquals("1", backend.store().find("exam_results", "exam_id", "6").get("total_answers").asString)
    }

    @Test
    fun aBlankCouponIsAskedForAndAnUnknownOneRefused() {
        val home = logIn("karima@example.com", "karima123")
        openPurchase(home, "Yearly")
        tap(home, "Have a coupon?")
        tap(home, "Apply coupon")
        // An empty coupon is refused on the screen itself, with an error on the field.
        assertEquals("Please enter coupon", home.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_coupon).error)
        home.findViewById<EditText>(R.id.et_coupon).setText("NOPE")
        tap(home, "Apply coupon")
        waitUntil("the refusal") {
            // An unknown coupon is refused only after the reply comes back, hence the wait.
            home.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_coupon).error == "The coupon is not valid."
        }
        // The total keeps the yearly package's full price.
        assertEquals("৳1500", text(home, R.id.tv_total_amount))
        // The refused coupon leaves no subscription behind for this user.
        assertTrue(backend.store().where("study_subscriptions", "user_id", 2).isEmpty())
    }
}
