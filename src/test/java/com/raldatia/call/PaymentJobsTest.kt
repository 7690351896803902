/*
 * Drives the payment flows end to end under Robolectric: paying a fee through the gateway web
 * view, adding balance, setting a withdraw account, requesting withdrawals and paging through
 * transactions. home is set by signIn, and every helper that reads views or navigates depends on
 * it, so each test calls signIn, directly or through a setup helper, first. Tests navigate with
 * generated Args bundles, wait until the destination's view is resumed, drive it through its
 * views, and then check the backend's stored rows and the balance it keeps. A gateway payment
 * stays unpaid unless the test marks it paid in the store before browse runs the web view. That
 * choice alone decides between the success screens and the failed screens.
 */
package com.raldatia.call

import android.content.ClipboardManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.raldatia.call.models.appointment.TakeAppointmentFormData
import com.raldatia.call.models.study.StudyPackage
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.ui.payment.AddPaymentActivity
import com.raldatia.call.ui.payment.RechargeActivity
import com.raldatia.call.ui.payment.TransactionHistoryFragment
import com.raldatia.call.ui.payment.WithDrawFragment
import com.raldatia.call.ui.payment.PaymentMethodFragmentArgs
import com.raldatia.call.ui.study.BuyStudyPackageFragmentArgs
import com.raldatia.call.viewModel.payment.PaymentHelperViewModel
import com.raldatia.call.viewModel.payment.PaymentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Paying a fee through the payment gateway, the balance, the withdraw account, withdrawing and the transactions. */
class PaymentJobsTest : AppTest() {
    /**
     * Set by signIn; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var home: ViewPagerActivity

    /**
     * Read on each access, so it always refers to the NavController of the current home.
     */
    private val nav: NavController get() = nav(home)

    /** The screen the nav host shows now. */
    private fun screen(): Fragment? = current(home)

    /**
     * Throws when no fragment is shown or its view is not made, so callers wait with open first.
     */
    private fun <T : View> view(id: Int): T = screen()!!.requireView().findViewById(id)

    /**
     * A destination counts as open only once its id matches, its view exists and the view's
     * lifecycle has reached RESUMED; earlier checks could read views before the screen has bound
     * its data.
     */
    private fun resumed(destination: Int) = nav.currentDestination?.id == destination && screen()?.view != null &&
        screen()!!.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED

    /** Waits until the nav host shows [destination], its view made and resumed. */
    private fun open(destination: Int) = waitUntil("destination ${home.resources.getResourceEntryName(destination)}") { resumed(destination) }

    /**
     * Every test that uses the question screen as its base starts here, and waiting for
     * quesFragment makes sure home is ready for navigation.
     */
    private fun signIn(email: String, password: String) {
        home = logIn(email, password)
        open(R.id.quesFragment)
    }

    /**
     * Sets text on any TextView, EditText included, by id on the current screen.
     */
    private fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    private fun tap(id: Int) = view<View>(id).tap()

    /**
     * Null when no toast has been shown.
     */
    private fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The texts of each row [list] holds, once the adapter's rows are bound (scrolling to each). */
    private fun rows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map { position ->
        list.scrollToPosition(position)
        // Rows are only created near the visible area, so each position is scrolled to and waited
        // on before its texts are read.
        var row: View? = null
        waitUntil("row $position") { row = list.layoutManager!!.findViewByPosition(position); row != null }
        // texts is given the bound row view, which is non-null once the wait has passed.
        texts(row!!)
    }

    /**
     * Scrolls [list] to its end until it holds [count] rows (the screen loads the next page at the end), the last of
     * them a row like the first, not the loading row that stands at the end while a page comes.
     */
    private fun scrollUntil(list: RecyclerView, count: Int) = waitUntil("$count rows") {
        // Each pass scrolls to the last item, which lets the screen request the next page.
        val adapter = list.adapter!!
        list.scrollToPosition(adapter.itemCount - 1)
        // Done only when there are count items and the last one has the same view type as item 0;
        // a trailing loading row has a different type and keeps the wait going.
        adapter.itemCount == count && adapter.getItemViewType(count - 1) == adapter.getItemViewType(0)
    }

    private fun store() = backend.store()

    /**
     * Looks up the backend's user record by numeric user_id.
     */
    private fun user(id: Long): JsonObject = store().find("users", "user_id", id)

    /**
     * Normalizes the stored balance string, so for example "250.00" compares as "250".
     */
    private fun balance(id: Long) = java.math.BigDecimal(user(id).get("balance").asString).stripTrailingZeros().toPlainString()

    /** The caller's one payment, made through v1/payment/make. */
    private fun payment(userId: Long): JsonObject = store().where("payments", "user_id", userId).single()

    /**
     * Runs the shared web view driver against this test's home.
     */
    private fun browse(webView: WebView) = browse(home, webView)

    /** Rahim pays Dr. Nusrat's call fee, as the patient screen opens the payment screen for patient 7. */
    private fun payForACall() {
        // The payer's balance starts at 250.
        signIn("rahim@example.com", "rahim123")
        // Builder arguments in order: callee "3", price "500", the action "send_call_request",
        // patient "7", the name and the specialty, with the other slots null.
        nav.navigate(R.id.paymentMethodFragment, PaymentMethodFragmentArgs.Builder("3", "500", "send_call_request", "7",
            "Dr. Nusrat Jahan", null, "Cardiology", null).build().toBundle())
        open(R.id.paymentMethodFragment)
        // The price shows with the taka sign and no decimals.
        assertEquals("৳500", view<TextView>(R.id.tv_price).text.toString())
        assertEquals("Dr. Nusrat Jahan", view<TextView>(R.id.tv_user_name).text.toString())
    }

    private fun applyCoupon(code: String) {
        // The coupon field is opened only when it is hidden, so a second call does not tap its
        // toggle again.
        if (view<View>(R.id.til_coupon).visibility != View.VISIBLE) tap(R.id.tv_show_coupon)
        type(R.id.et_coupon, code)
        tap(R.id.b_apply_coupon)
    }

    // ---- pay a fee for a call request

    @Test
    fun aCallFeeIsPaidWithACouponThroughTheGatewayAndTheCallRequestIsSent() {
        // The coupon path: 500 minus the 10% discount of SAVE10 comes to 450.
        payForACall()
        applyCoupon("SAVE10")
        // After the coupon the totals show two decimals: 50.00 off and 450.00 to pay.
        waitUntil("the discount") { view<TextView>(R.id.tv_total_amount).text.toString() == "৳450.00" }
        assertEquals("৳50.00", view<TextView>(R.id.tv_coupon_price).text.toString())

        // Choosing the gateway radio creates the payment and opens the gateway's web screen.
        tap(R.id.rb_bkash)
        open(R.id.demoFragment)
        // single fails unless user 1 has exactly one payment, for 450.0 through the gateway.
        val payment = payment(1)
        assertEquals("450.0", payment.get("amount").asString)
        assertEquals("bkash", payment.get("payment_gateway").asString)
        // The test pays: only a test may mark a payment paid.
        payment.addProperty("status", "paid")

        // Loads the gateway page; because the payment is now marked paid, the flow goes on to the
        // success screen.
        browse(view(R.id.webView))
        // The success screen sends the call request, then shows the call history.
        open(R.id.callHistoryFragment)
        // The call request carries the discounted charge and the coupon code.
        val request = store().where("call_requests", "caller_id", 1).single()
        assertEquals(3, request.get("callee_id").asInt)
        assertEquals("7", request.get("patient_id").asString)
        assertEquals("450.0", request.get("call_charge").asString)
        assertEquals("SAVE10", request.get("coupon").asString)
        // The payment came in and the call fee went out.
        assertEquals("250", balance(1))
        // The balance nets out: 250 + 450 paid in − 450 call fee = 250, with the two transactions
        // stored in that order.
        val types = store().where("transactions", "user_id", 1).map { it.get("type").asString }
        assertEquals(listOf("Payment", "Call request"), types)
    }

    @Test
    fun anUnpaidPaymentEndsOnTheFailedScreenAndSendsNoCallRequest() {
        payForACall()
        // Choosing the other gateway option creates a payment that is never marked paid.
        tap(R.id.rb_others)
        open(R.id.demoFragment)
        browse(view(R.id.webView))

        // browse leaves the app on the failed screen, with the payment marked failed.
        assertEquals(R.id.failedFragment, nav.currentDestination?.id)
        assertEquals("failed", payment(1).get("status").asString)
        // An undiscounted amount of 500, compared after normalizing.
        assertEquals("500", payment(1).get("amount").asString.let { java.math.BigDecimal(it).stripTrailingZeros().toPlainString() })
        assertTrue(store().where("call_requests", "caller_id", 1).isEmpty())
        // No request is sent and the balance stays at 250.
        assertEquals("250", balance(1))
        // Back leaves the failed screen.
        tap(R.id.back)
        open(R.id.quesFragment)
    }

    @Test
    fun aBlankCouponIsRefusedOnTheScreenAndAnUnknownOneByTheServer() {
        payForACall()
        // A blank coupon is refused by the screen itself, without a request.
        applyCoupon(" ")
        assertEquals("Please enter coupon", view<TextInputLayout>(R.id.til_coupon).error.toString())

        applyCoupon("SPRING50")
        // An unknown code is refused by the server, which sets the field's error.
        waitUntil("the refusal") { view<TextInputLayout>(R.id.til_coupon).error?.toString() == "The coupon is not valid." }
        // The total stays at the full price and no payment row exists.
        assertEquals("৳500", view<TextView>(R.id.tv_total_amount).text.toString())
        assertTrue(store().table("payments").isEmpty())
    }

    @Test
    fun aPaidAppointmentFeeBooksTheAppointment() {
        // Karima, with no balance, pays the online fee as the booking form opens the payment screen.
        signIn("karima@example.com", "karima123")
        // Appointment form data for chamber 1 on the given date, with the patient's mobile, name,
        // age, gender and complaint.
        val form = TakeAppointmentFormData(1, "2024-06-02", "01711000099", "Karima Begum", 34, "Female", "Chest pain")
        // An empty callee and the fee "50.0" with "take_appointment", so paying leads to a booking
        // instead of a call.
        nav.navigate(R.id.paymentMethodFragment, PaymentMethodFragmentArgs.Builder("", "50.0", "take_appointment", "",
            null, null, null, form).build().toBundle())
        open(R.id.paymentMethodFragment)
        tap(R.id.rb_bkash)
        open(R.id.demoFragment)
        // Marks user 2's single payment paid before browse, as in the call fee test.
        payment(2).addProperty("status", "paid")

        browse(view(R.id.webView))
        // The booking is stored on the backend as a chamber serial keyed by the patient's mobile.
        waitUntil("the booking") { store().where("chamber_serials", "patient_mobile", "01711000099").isNotEmpty() }
        val serial = store().where("chamber_serials", "patient_mobile", "01711000099").single()
        assertEquals("2024-06-02", serial.get("appointment_date").asString)
        assertEquals("Karima Begum", serial.get("patient_name").asString)
        // The payment came in and the fee went out.
        assertEquals("0", balance(2))
    }

    // ---- the gateway for a study package

    private fun buyStudyPackage(): PaymentHelperViewModel {
        // User 1 holds 250, less than the package price of 500.
        signIn("rahim@example.com", "rahim123")
        // As the study package list opens the purchase of a package the balance can't cover.
        nav.navigate(R.id.buyStudyPackageFragment, BuyStudyPackageFragmentArgs.Builder(StudyPackage("1", "Admission", "500"))
            .build().toBundle())
        open(R.id.buyStudyPackageFragment)
        tap(R.id.rb_bkash)
        open(R.id.paymentGatewayFragment)
        // The view model is scoped to the home activity, so it is the same instance whose
        // paymentStatus the gateway screen sets.
        return ViewModelProvider(home)[PaymentHelperViewModel::class.java]
    }

    @Test
    fun anUnpaidStudyPackagePaymentIsNotReportedAsPaid() {
        val payments = buyStudyPackage()
        // The gateway payment is for the full package price.
        assertEquals("500.0", payment(1).get("amount").asString)
        browse(view(R.id.webView))

        // The gateway leads to its fail page: the screen reports the failure and leaves.
        assertEquals("payment_failed", payments.paymentStatus.value)
        // Left unpaid, the gateway page leads to its fail page: the status becomes
        // "payment_failed", the screen returns to the question list, and the payment is stored as
        // failed.
        assertEquals(R.id.quesFragment, nav.currentDestination?.id)
        assertEquals("failed", payment(1).get("status").asString)
        // A failed payment adds nothing to the balance of 250.
        assertEquals("250", balance(1))
    }

    @Test
    fun aPaidStudyPackagePaymentIsReportedAsPaidAndCreditsTheBalance() {
        val payments = buyStudyPackage()
        payment(1).addProperty("status", "paid")
        browse(view(R.id.webView))

        // Marked paid before browse, the status becomes "payment_success", and the balance rises
        // by the price: 250 + 500 = 750.
        assertEquals("payment_success", payments.paymentStatus.value)
        assertEquals("750", balance(1))
    }

    // ---- the balance

    @Test
    fun theBalanceShowsInTheDrawerAndOnTheAddBalanceScreenWhichLeadsToRecharge() {
        signIn("rahim@example.com", "rahim123")
        // The drawer shows the balance with a space before TK, and the add balance screen shows it
        // without one.
        waitUntil("the drawer's balance") { text(home, R.id.headerUserBalance) == "250 TK" }
        tapDrawer(home, R.id.addBalance)
        open(R.id.addBalanceFragment)
        waitUntil("the balance") { view<TextView>(R.id.tv_current_balance).text.toString() == "250TK" }

        tap(R.id.btn_add_balance)
        // The add button opens the recharge activity.
        val recharge = follow(home, RechargeActivity::class.java)
        // The number to send the money to is copied.
        val number = text(recharge, R.id.tv_bkash_no)
        // Tapping the number copies it to the clipboard and shows a toast.
        recharge.findViewById<View>(R.id.tv_bkash_no).tap()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals(number, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied :)", latestToast())

        // Then the user gives the bKash account they send from.
        recharge.findViewById<View>(R.id.btn_send).tap()
        // Send finishes the recharge activity and opens the screen that adds an account.
        assertTrue(recharge.isFinishing)
        val account = follow(recharge, AddPaymentActivity::class.java)
        account.findViewById<View>(R.id.rb_bkash).tap()
        // The fields are filled directly, and the number and its confirmation are the same.
        account.findViewById<TextView>(R.id.tv_acc_no).text = "01911000001"
        account.findViewById<TextView>(R.id.tv_cofirm_no).text = "01911000001"
        account.findViewById<View>(R.id.btn_send).tap()
        waitUntil("the account to be saved") { account.isFinishing }
        val stored = store().find("payment_methods", "user_id", "1")
        assertEquals("01911000001", stored.get("account_number").asString)
        // This radio button stores payment_method_id "2", and the account is also kept in the
        // shared preferences.
        assertEquals("2", stored.get("payment_method_id").asString)
        assertEquals("01911000001", home.sharedPref.getAccount())
    }

    // ---- the withdraw account

    /** Withdraw, for a user with no withdraw account, opens the screen that adds one. */
    private fun openAddAccount() {
        signIn("rahim@example.com", "rahim123")
        // Home asks the server for the withdraw account once; its answer (none) is stored when it comes.
        waitUntil("no withdraw account to be known") {
            // Home asks for the withdraw account once; the wait needs both the view model's answer
            // and an empty stored account, so that the drawer's withdraw item leads to the add
            // account screen.
            ViewModelProvider(home)[PaymentViewModel::class.java].payment_methods_response.value != null && home.sharedPref.getAccount() == ""
        }
        tapDrawer(home, R.id.menuWithdraw)
        open(R.id.addPaymentFragment)
    }

    @Test
    fun aUserWithoutAWithdrawAccountSetsARocketAccountAndGoesOnToWithdraw() {
        openAddAccount()

        tap(R.id.rb_rocket)
        type(R.id.tv_acc_no, "01811000002")
        type(R.id.tv_cofirm_no, "01811000002")
        tap(R.id.btn_send)
        waitUntil("the account to be stored") { store().find("payment_methods", "user_id", "1") != null }
        // Saving the account itself moves on to the withdraw screen, so no action is passed.
        openHolding(home, WithDrawFragment::class.java) {}

        val stored = store().find("payment_methods", "user_id", "1")
        assertEquals("01811000002", stored.get("account_number").asString)
        // This radio button stores payment_method_id "1".
        assertEquals("1", stored.get("payment_method_id").asString)
        waitUntil("the account") { view<TextView>(R.id.account_no).text.toString() == "01811000002" }
        waitUntil("the balance") { view<TextView>(R.id.balace).text.toString() == "250 TK" }

        // He has no requests yet; his first ones show in the list.
        waitUntil("no records") { view<View>(R.id.tv_no_records).isShown }
        val list = view<RecyclerView>(R.id.rv_withdraw_request_list)
        // withIndex pairs each amount with its position, so the list must hold 1 row after the
        // first request and 2 after the second.
        for ((count, amount) in listOf("120", "80").withIndex()) {
            type(R.id.et_amount, amount)
            tap(R.id.btn_request)
            waitUntil("the request of $amount") { list.adapter!!.itemCount == count + 1 }
        }
        assertTrue(list.isShown)
        // The list shows the newest first, while the store keeps them oldest first, hence the
        // reversal.
        assertEquals(listOf("80", "120"), rows(list).map { it[0] })
        assertEquals(listOf("80", "120"), store().where("withdraw_requests", "user_id", 1).map { it.get("amount").asString }.reversed())
        assertFalse(view<View>(R.id.tv_no_records).isShown)
        // 250 − 120 − 80 = 50 left.
        assertEquals("50", balance(1))
    }

    @Test
    fun aWithdrawAccountNeedsAMethodAndAMatchingConfirmation() {
        openAddAccount()

        type(R.id.tv_acc_no, "01811000002")
        type(R.id.tv_cofirm_no, "01811000002")
        // With no method chosen, the screen refuses locally with a toast.
        tap(R.id.btn_send)
        assertEquals("Please select a payment method", latestToast())

        tap(R.id.rb_bkash)
        // The confirmation no longer matches the account number, and that refusal comes from the
        // server.
        type(R.id.tv_cofirm_no, "01811000009")
        tap(R.id.btn_send)
        waitUntil("the refusal") { latestToast() == "The account number confirmation does not match." }
        // Nothing is stored, and the app stays on the add account screen.
        assertNull(store().find("payment_methods", "user_id", "1"))
        assertEquals(R.id.addPaymentFragment, nav.currentDestination?.id)
    }

    // ---- withdraw

    private fun openWithdraw() {
        signIn("nusrat@example.com", "nusrat123")
        // This user's withdraw account must already be known, so the withdraw menu opens the
        // withdraw screen and not the add account screen.
        waitUntil("the withdraw account to be known") { home.sharedPref.getAccount() == "01711000003" }
        openHolding(home, WithDrawFragment::class.java) { tapDrawer(home, R.id.menuWithdraw) }
    }

    @Test
    fun withdrawShowsTheBalanceAndAccountAndTheRequestsByPagesAndAnAmountIsRequested() {
        openWithdraw()
        assertEquals("01711000003", view<TextView>(R.id.account_no).text.toString())
        waitUntil("the balance") { view<TextView>(R.id.balace).text.toString() == "1200 TK" }
        val list = view<RecyclerView>(R.id.rv_withdraw_request_list)
        // The number of seeded requests is the target for paging.
        val seeded = store().where("withdraw_requests", "user_id", 3).size
        // A first page holds at least 10 rows; scrollUntil then loads the rest.
        waitUntil("the first page") { list.adapter!!.itemCount >= 10 }
        scrollUntil(list, seeded)
        // Newest first.
        assertEquals(listOf("150", "2024-02-17 10:00:00", "", "Pending"), rows(list).first())
        // The oldest request comes last, with status Paid.
        assertEquals(listOf("500", "2024-01-01 10:00:00", "", "Paid"), rows(list).last())

        type(R.id.et_amount, "200")
        tap(R.id.btn_request)
        waitUntil("the confirmation") { ShadowToast.showedToast("Your withdraw request is submitted.") }
        // The new request is inserted at the top as Pending, and the amount field is cleared.
        assertEquals(listOf("200", "Pending"), rows(list).first().let { listOf(it[0], it[3]) })
        assertEquals("", view<TextView>(R.id.et_amount).text.toString())
        // The newest stored request is found by its highest id.
        val stored = store().where("withdraw_requests", "user_id", 3).maxByOrNull { it.get("id").asLong }!!
        assertEquals("200", stored.get("amount").asString)
        assertEquals("Pending", stored.get("status").asString)
        // 1200 − 200 = 1000.
        assertEquals("1000", balance(3))
    }

    @Test
    fun aWithdrawOfMoreThanTheBalanceOrOfNothingIsRefused() {
        openWithdraw()
        // The request count before the attempts, to check that nothing is added.
        val before = store().table("withdraw_requests").size
        type(R.id.et_amount, "5000")
        tap(R.id.btn_request)
        // 5000 is more than the balance of 1200.
        waitUntil("the refusal") { latestToast() == "The withdraw amount is more than your balance." }
        // An empty amount is refused as not positive.
        type(R.id.et_amount, "")
        tap(R.id.btn_request)
        waitUntil("the refusal") { latestToast() == "The withdraw amount must be a positive number." }
        assertEquals(before, store().table("withdraw_requests").size)
        assertEquals("1200", balance(3))
    }

    // ---- the transaction history

    @Test
    fun theTransactionHistoryComesInPagesUntilTheLast() {
        openWithdraw()
        // The history screen opens from a button on the withdraw screen.
        openHolding(home, TransactionHistoryFragment::class.java) { tap(R.id.btn_transaction_history) }
        val list = view<RecyclerView>(R.id.rv_transaction_history)
        // The number of seeded transactions is the target for paging.
        val seeded = store().where("transactions", "user_id", 3).size
        waitUntil("the first page") { list.adapter!!.itemCount >= 10 }
        scrollUntil(list, seeded)
        // Empty texts are filtered out of the first row before comparing.
        assertEquals(listOf("Amount : 150.00", "Date : 2024-02-17 10:00:00", "Type : Call"),
            rows(list).first().filter { it.isNotEmpty() })
        assertEquals("Amount : 500.00", rows(list).last().first())
        // Past the last page the screen says so.
        waitUntil("the end") {
            // Scrolling past the last item asks for another page; once there are no more pages,
            // the screen shows the "No more data available" toast.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.scrollBy(0, 10)
            latestToast() == "No more data available"
        }
        // Asking past the end adds no rows; the count stays at the seeded number.
        assertEquals(seeded, list.adapter!!.itemCount)
    }
}
