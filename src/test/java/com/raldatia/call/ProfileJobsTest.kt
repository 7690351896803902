/*
 * Runs the profile screen, and the screens reached from it, as end-to-end Robolectric tests
 * against a backend whose stored rows are read back through backend.store(). Each test signs in
 * and opens a profile, either as its owner from the drawer header or as a visitor from the home
 * carousel or feed. It then acts on views through the fragment's binding or findViewById, and
 * waits until both the screen and the stored rows show the change. Edits that leave the profile
 * and come back go through backOnProfile, which returns a new ProfileFragment, so later checks
 * must use that instance rather than the first one. Dialogs, toasts, popup menus and started
 * intents are read through Robolectric shadows.
 */
package com.raldatia.call

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.raldatia.call.ui.ProfileFragment
import com.raldatia.call.ui.activity.ViewPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileJobsTest : AppTest() {

    /** Waits for the nav host to show a fragment of [cls] with its view. */
    private fun <T : Fragment> shown(home: ViewPagerActivity, cls: Class<T>): T {
        // Both conditions are needed: the nav host can already hold the new fragment before its
        // view is created, and requireView() or the binding would throw until the view exists.
        waitUntil("${cls.simpleName} to show") { cls.isInstance(current(home)) && current(home)!!.view != null }
        // The wait above has just checked cls.isInstance on the same current(home) lookup, which
        // is why the unchecked warning is suppressed here.
        @Suppress("UNCHECKED_CAST")
        return current(home) as T
    }

    /**
     * Opens the profile by [tap], with the backend holding its replies until the profile screen is resumed: the screen
     * takes its replies only once resumed, and on loopback they could otherwise come first.
     */
    private fun openProfile(home: ViewPagerActivity, tap: () -> Unit): ProfileFragment {
        // The screen can have its response before the views are bound from it, so the wait also
        // requires the progress bar to be gone; assertions that follow read the bound views
        // directly.
        val profile = openHolding(home, ProfileFragment::class.java, tap)
        waitUntil("the profile to load") { profile.getRes() != null && profile.binding.progBar.visibility == View.GONE }
        return profile
    }

    /**
     * Once [stored] holds (the edit is in the backend), waits for the profile screen to come back and resume, with
     * the backend holding the profile's reply until then, as in [openProfile].
     */
    private fun backOnProfile(home: ViewPagerActivity, stored: () -> Boolean): ProfileFragment = backend.holding("call/profile/") {
        // The wait runs inside the hold, so the profile's reload stays unanswered until the edit
        // is in the store and cannot bring back the old values.
        waitUntil("the change to be stored") { stored() }
        // No tap is passed: the edit screen's save, or its done button, goes back to the profile
        // by itself, and openHolding only waits for the profile to resume.
        openHolding(home, ProfileFragment::class.java)
    }

    /** Signs in and opens one's own profile from the drawer header. */
    private fun ownProfile(email: String, password: String): Pair<ViewPagerActivity, ProfileFragment> {
        // The returned pair keeps the activity, because later steps navigate on it and look up
        // fragments through it.
        val home = logIn(email, password)
        val profile = openProfile(home) { tapDrawerHeader(home) }
        return home to profile
    }

    @Test
    fun viewOwnProfileFromTheDrawerShowsDetailsTimelinePresenceAndTheLiveQueue() {
        val (_, profile) = ownProfile("nusrat@example.com", "nusrat123")
        val b = profile.binding
        // These values come from the account's stored profile; each is read from its own bound
        // view right after openProfile's load wait.
        assertEquals("Dr. Nusrat Jahan", b.profileName.text.toString())
        assertEquals("profile.example/dr.nusrat", b.tvProfileSurname.text.toString())
        assertEquals("Consultant cardiologist at a Dhaka hospital.", b.tvProfileAbout.text.toString())
        assertEquals("Echocardiography", b.profileSkill.text.toString())
        assertEquals("Bangla", b.profileLang.text.toString())
        assertEquals("6 reviews", b.tvRatingCount.text.toString())
        assertEquals("4.3", b.tvRating.text.toString())
        // Her edit controls show; the visitor's buttons don't.
        assertEquals(View.VISIBLE, b.ivEditAbout.visibility)
        // On one's own profile the follow row is gone and the edit icon shows; the visitor test
        // checks the reverse of both.
        assertEquals(View.GONE, b.llFollow.visibility)
        // The education and chamber lists fill after the profile itself has loaded, so they are
        // polled rather than asserted.
        waitUntil("the education and chamber rows") { shows(b.eduRV, "Dhaka Medical College") && shows(b.rvChambers, "Green Life Heart Centre") }
        // Her timeline: her questions and answers, newest first.
        waitUntil("the timeline") { b.rvProfileFAQ.adapter?.itemCount == firstTimelinePage(3) }

        // The chamber's live queue: the serials of today, then the state the chamber writes to Firebase.
        assertEquals(View.VISIBLE, b.mcvLiveAppointmentQueue.visibility)
        // Both of today's serials must show before the write below, so that a later "Running"
        // label can only come from that write.
        waitUntil("the queue") { shows(b.rvChamberDetails, "Jamal Mia") && shows(b.rvChamberDetails, "Salma Khatun") }
        // The keys are written as the screen's database listener expects them; the test checks
        // only that the row then shows Running.
        Firebase.database.getReference("ChamberSerials/1/s1")
            .setValue(mapOf("a_s" to "3", "p_n" to "Jamal Mia", "s_n" to "1"))
        waitUntil("Jamal's serial to run") { shows(b.rvChamberDetails, "Running") }

        // Presence: her own app marks her online; on a call she shows busy.
        waitUntil("the online label") { b.tvProfileOnlineStatus.visibility == View.VISIBLE }
        // Before the write the busy icon is hidden, so the wait below proves that the icon follows
        // the connection node.
        assertFalse(b.ivCallStatus.visibility == View.VISIBLE)
        // Setting available to false on the user's connections node is what makes the call-status
        // icon show.
        Firebase.database.getReference("connections/3/available").setValue(false)
        waitUntil("the busy icon") { b.ivCallStatus.visibility == View.VISIBLE }
    }

    @Test
    fun viewAnotherProfileFromTheHomeCarouselShowsTheVisitorsActions() {
        // The visitor is a different account from the profile's owner, so the follow and call rows
        // show and the edit icon does not.
        val (_, profile) = openFromCarousel("rahim@example.com", "rahim123", "Dr. Arif Hossain")
        val b = profile.binding
        // Polled rather than asserted, so the check holds even if the name is bound after the load
        // that openProfile waited for.
        waitUntil("the name") { b.profileName.text.toString() == "Dr. Arif Hossain" }
        assertEquals(View.VISIBLE, b.llFollow.visibility)
        assertEquals(View.VISIBLE, b.llCall.visibility)
        assertEquals(View.GONE, b.ivEditAbout.visibility)
        // Arif's timeline: his questions and answers.
        waitUntil("the timeline") { b.rvProfileFAQ.adapter?.itemCount == firstTimelinePage(4) }
        // Offline, then online as his app reports it.
        assertFalse(b.tvProfileOnlineStatus.visibility == View.VISIBLE)
        // A visitor's online label follows the online node for that user, not the connections node
        // used for the busy icon above.
        Firebase.database.getReference("online/4").setValue(true)
        waitUntil("the online label") { b.tvProfileOnlineStatus.visibility == View.VISIBLE }
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text equals
     * the given string. A view that is not VISIBLE ends the search of its whole subtree, so text
     * inside a hidden container is never found.
     */
    private fun findText(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Opens the profile of the author named [name] by tapping the name in the home feed. */
    private fun openProfileFromFeed(home: ViewPagerActivity, name: String): ProfileFragment {
        // The second lookup inside the tap runs when the tap happens, so it finds the row as it is
        // then, even if the feed rebound its views after the wait.
        waitUntil("$name in the home feed") { findText(home.findViewById(R.id.nav_host_fragment), name) != null }
        return openProfile(home) { findText(home.findViewById(R.id.nav_host_fragment), name)!!.tap() }
    }

    @Test
    fun followAUserShowsTheFollowerCountAndAgainUnfollows() {
        val home = logIn("rahim@example.com", "rahim123")
        // The follow target is reached from the feed by tapping the author's name in a row.
        val b = openProfileFromFeed(home, "Karima Begum").binding
        assertEquals("Karima Begum", b.profileName.text.toString())
        // The follower count starts at "0"; the two taps below must take it to "1" and back.
        waitUntil("the follower count") { b.tvFollowersCount.text.toString() == "0" }
        assertEquals("Follow", b.tvFollow.text.toString())
        b.llFollow.tap()
        waitUntil("followed") { b.tvFollow.text.toString() == "Followed" }
        assertEquals("1", b.tvFollowersCount.text.toString())
        // One follows row for the followed user appears after the first tap and is removed by the
        // second; the counter on screen must agree with it both times.
        assertEquals(1, backend.store().where("follows", "following_id", "2").size)
        b.llFollow.tap()
        waitUntil("unfollowed") { b.tvFollow.text.toString() == "Follow" }
        assertEquals("0", b.tvFollowersCount.text.toString())
        assertTrue(backend.store().where("follows", "following_id", "2").isEmpty())
    }

    @Test
    fun turnAcceptingCallRequestsOffAndOnFromOwnProfile() {
        val (_, profile) = ownProfile("nusrat@example.com", "nusrat123")
        val b = profile.binding
        assertEquals(View.VISIBLE, b.cvCallState.visibility)
        // The switch starts checked because call requests are on for this account before the test.
        assertTrue(b.scCallState.isChecked)
        b.scCallState.tap()
        // Waits on the stored call_request flag instead of the switch, which can change its look
        // before the server has answered.
        waitUntil("call requests off") { backend.store().find("users", "user_id", 3).get("call_request")?.asBoolean == false }
        // The screen takes the server's answer before the switch is used again.
        waitUntil("the answer") { profile.viewModel.responseChangeCallState.value?.isSuccessful == true }
        assertFalse(b.scCallState.isChecked)
        b.scCallState.tap()
        // The second tap must turn the stored flag back to true, so the switch reverses the
        // setting both ways rather than only turning it off.
        waitUntil("call requests on") { backend.store().find("users", "user_id", 3).get("call_request")?.asBoolean == true }
        assertTrue(b.scCallState.isChecked)
    }

    /** Signs in and opens the profile of the professional named [name] from the home carousel. */
    private fun openFromCarousel(email: String, password: String, name: String): Pair<ViewPagerActivity, ProfileFragment> {
        val home = logIn(email, password)
        waitUntil("$name in the home carousel") { findText(home.findViewById(R.id.nav_host_fragment), name) != null }
        // The name's TextView holds no click listener itself; the loop below climbs to the nearest
        // ancestor that has one, such as the card.
        var clickable: View = findText(home.findViewById(R.id.nav_host_fragment), name)!!
        // At the top of the view tree the parent is not a View, so the cast gives null and error()
        // ends the test with a message instead of a class cast failure.
        while (!clickable.hasOnClickListeners()) clickable = clickable.parent as? View ?: error("nothing to tap around $name")
        val profile = openProfile(home) { clickable.tap() }
        return home to profile
    }

    /**
     * Dialog fragments are not in the nav host, so current(home) would not find them; this
     * searches every fragment of the activity's fragment manager instead.
     */
    private fun <T : Fragment> dialog(home: ViewPagerActivity, cls: Class<T>): T {
        waitUntil("${cls.simpleName} to show") {
            home.supportFragmentManager.fragments.any { cls.isInstance(it) && it.view != null }
        }
        @Suppress("UNCHECKED_CAST")
        return home.supportFragmentManager.fragments.first { cls.isInstance(it) } as T
    }

    /**
     * Null when no toast has been shown since Robolectric last reset, so comparisons against it
     * fail rather than throw.
     */
    private fun latestToast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    @Test
    fun reviewsArePagedAndAReviewWithARatingIsWrittenAndAReviewFlagged() {
        val (home, profile) = openFromCarousel("rahim@example.com", "rahim123", "Dr. Nusrat Jahan")
        profile.binding.clReview.tap()
        val reviews = shown(home, com.raldatia.call.ui.profile.ProfileReviewsFragment::class.java)
        val list = reviews.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_profile_review)
        // Newest first; the sixth (oldest) comes with the second page.
        waitUntil("the first page") { shows(list, "Clear about the medicines.") }
        // Scrolling to the last row makes the list ask for its next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The scroll is repeated on every poll because itemCount grows when the second page
        // arrives, and the last position must be taken from the new count.
        waitUntil("the oldest review, with the second page") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            shows(list, "Explained my ECG clearly.")
        }

        // Write one: the text is required.
        reviews.requireView().findViewById<View>(R.id.tv_write_review).tap()
        val rating = dialog(home, com.raldatia.call.ui.profile.ProfileRatingDialogFragment::class.java).requireView()
        val bar = rating.findViewById<android.widget.RatingBar>(R.id.rating_bar)
        // Key events reach only a focused bar, so focus is requested before the presses.
        bar.requestFocus()
        // The assertion below pins the result of eight right presses. If the bar's step size or
        // star count changes, the number of presses must change with it.
        repeat(8) { bar.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT)) }
        assertEquals(4f, bar.rating)
        // The first submit has a rating but no text, so it must show the field error and store
        // nothing.
        rating.findViewById<View>(R.id.btn_submit).tap()
        assertEquals("Review field is required",
            rating.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_review).error.toString())
        rating.findViewById<TextView>(R.id.et_review).text = "Answered every question I had."
        rating.findViewById<View>(R.id.btn_submit).tap()
        waitUntil("the review to be stored") { backend.store().where("reviews", "from_user_id", 1).isNotEmpty() }
        // Rows are found by the reviewer's id; the reviewed profile's id is checked below as
        // user_id.
        val stored = backend.store().where("reviews", "from_user_id", 1)[0]
        assertEquals("Answered every question I had.", stored.get("review").asString)
        // The 4f from the bar is stored as "4".
        assertEquals("4", stored.get("rating").asString)
        assertEquals(3, stored.get("user_id").asInt)
        // Child 0 is the top row that is laid out, so this checks that the new review is placed
        // first in the list.
        waitUntil("the new review on top") { shows(list.getChildAt(0), "Answered every question I had.") }

        // Flag one: the screen's message.
        list.scrollToPosition(0)
        // Child 0 can be missing right after the scroll until the list lays out again, so the row
        // is waited for before its more-icon is tapped.
        waitUntil("the first row") { list.getChildAt(0) != null }
        list.getChildAt(0).findViewById<View>(R.id.iv_more).tap()
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        // The flag item is run straight through the popup's menu, without the popup being drawn or
        // clicked.
        menu.menu.performIdentifierAction(R.id.item_flag_spam, 0)
        assertEquals("Flagged as Spam", latestToast())
    }

    @Test
    fun aReviewWithoutARatingIsRefusedWithTheServersMessage() {
        // Declared with var so that home can be replaced by the activity that turn() returns; the
        // old one is no longer in use after the turn.
        var (home, profile) = openFromCarousel("rahim@example.com", "rahim123", "Dr. Nusrat Jahan")
        profile.binding.clReview.tap()
        shown(home, com.raldatia.call.ui.profile.ProfileReviewsFragment::class.java).requireView().findViewById<View>(R.id.tv_write_review).tap()
        // The dialog reports to the reviews screen, which a turn makes anew, so it closes and that screen stays.
        dialog(home, com.raldatia.call.ui.profile.ProfileRatingDialogFragment::class.java)
        home = turn(home)
        val reviews = shown(home, com.raldatia.call.ui.profile.ProfileReviewsFragment::class.java)
        // After the turn only the reviews screen is back; the rating dialog is not recreated.
        assertTrue(home.supportFragmentManager.fragments.none { it is com.raldatia.call.ui.profile.ProfileRatingDialogFragment })
        reviews.requireView().findViewById<View>(R.id.tv_write_review).tap()
        val rating = dialog(home, com.raldatia.call.ui.profile.ProfileRatingDialogFragment::class.java).requireView()
        // The text is filled but the bar is left untouched, so the server's rating message is the
        // only thing that refuses the review.
        rating.findViewById<TextView>(R.id.et_review).text = "No stars from me."
        rating.findViewById<View>(R.id.btn_submit).tap()
        waitUntil("the refusal") { latestToast() == "The rating must be between 1 and 5." }
        // Nothing is stored for the reviewer after the refusal.
        assertTrue(backend.store().where("reviews", "from_user_id", 1).isEmpty())
    }

    @Test
    fun aGiftWithEnoughBalanceIsGivenAndLowersTheBalance() {
        val (home, profile) = openFromCarousel("rahim@example.com", "rahim123", "Dr. Nusrat Jahan")
        profile.binding.llGift.tap()
        val gift = shown(home, com.raldatia.call.ui.GiftFragment::class.java).requireView()
        // The gift screen shows the sender's balance before any amount is chosen.
        waitUntil("the balance") { (gift.findViewById<TextView>(R.id.tv_account_balance)).text.contains("250") }
        // The amount starts at 1, and each plus adds one: two taps give the 3 stored as
        // gift_amount below.
        gift.findViewById<View>(R.id.ib_plus).tap()
        gift.findViewById<View>(R.id.ib_plus).tap()
        gift.findViewById<View>(R.id.b_reward).tap()
        waitUntil("back on the profile") { current(home) is ProfileFragment }
        // The sender falls from 250 to 220, so an amount of 3 costs 30 here; the receiver's
        // balance rises in the same step.
        assertEquals("220", backend.store().find("users", "user_id", 1).get("balance").asString)
        assertEquals("1230", backend.store().find("users", "user_id", 3).get("balance").asString)
        assertEquals(3, backend.store().table("gifts")[0].get("gift_amount").asInt)
        // The drawer header shows the balance too, and it must be refreshed after the gift.
        waitUntil("the drawer's balance") {
            texts(home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.side_nav_view).getHeaderView(0))
                .any { it.contains("220") }
        }
    }

    @Test
    fun aGiftBeyondTheBalanceOpensThePaymentScreen() {
        val (home, profile) = openFromCarousel("karima@example.com", "karima123", "Dr. Nusrat Jahan")
        profile.binding.llGift.tap()
        val gift = shown(home, com.raldatia.call.ui.GiftFragment::class.java).requireView()
        waitUntil("the balance") { (gift.findViewById<TextView>(R.id.tv_account_balance)).text.contains("0") }
        // This account's balance is 0, so even the starting amount cannot be paid, and the reward
        // button leads to the payment screen instead.
        gift.findViewById<View>(R.id.b_reward).tap()
        waitUntil("the payment screen") { nav(home).currentDestination?.id == R.id.paymentMethodFragment }
        // No gift row is written and the balance is unchanged, so nothing is charged before
        // payment.
        assertTrue(backend.store().table("gifts").isEmpty())
        assertEquals("0", backend.store().find("users", "user_id", 2).get("balance").asString)
    }

    @Test
    fun reportAProfileNeedsACategoryThenIsStored() {
        var (home, profile) = openFromCarousel("rahim@example.com", "rahim123", "Dr. Nusrat Jahan")
        profile.binding.llMore.tap()
        // The menu is opened and then the device turns before it is used, to check that it is
        // rebuilt.
        dialog(home, com.raldatia.call.ui.profile.ProfileMenuBottomSheetDialogFragment::class.java)
        // The menu, and then the report, come back when the device turns.
        home = turn(home)
        val menu = dialog(home, com.raldatia.call.ui.profile.ProfileMenuBottomSheetDialogFragment::class.java)
        menu.requireView().findViewById<View>(R.id.tv_report_profile).tap()
        dialog(home, com.raldatia.call.ui.profile.ProfileReportDialogFragment::class.java)
        home = turn(home)
        // After the second turn the report dialog is a new instance, so its view is fetched again
        // rather than reusing the one from before the turn.
        val report = dialog(home, com.raldatia.call.ui.profile.ProfileReportDialogFragment::class.java).requireView()
        val categories = report.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_profile_report_categories)
        // Categories load into the list after the dialog opens, so the Spam row is waited for
        // before the details are typed.
        waitUntil("the categories") { findText(categories, "Spam") != null }
        report.findViewById<TextView>(R.id.et_report_details).text = "Posts adverts in answers."
        // Submitting with details but no category is refused by the screen, with a toast, and
        // nothing reaches the store.
        report.findViewById<View>(R.id.btn_submit).tap()
        assertEquals("Please select a report category", latestToast())
        assertTrue(backend.store().table("profile_reports").isEmpty())
        findText(categories, "Spam")!!.tap()
        report.findViewById<View>(R.id.btn_submit).tap()
        waitUntil("the report to be stored") { backend.store().table("profile_reports").isNotEmpty() }
        val stored = backend.store().table("profile_reports")[0]
        // The stored category id is the one the Spam row carries; user_id is the reported profile,
        // not the reporter.
        assertEquals("3", stored.get("report_category_id").asString)
        assertEquals("3", stored.get("user_id").asString)
        assertEquals("Posts adverts in answers.", stored.get("description").asString)
        waitUntil("the message") { latestToast() == "Thank you, the profile is reported." }
    }

    @Test
    fun blockAndShareAProfileFromItsMenu() {
        val (home, profile) = openFromCarousel("rahim@example.com", "rahim123", "Dr. Nusrat Jahan")
        profile.binding.llMore.tap()
        var menu = dialog(home, com.raldatia.call.ui.profile.ProfileMenuBottomSheetDialogFragment::class.java)
        menu.requireView().findViewById<View>(R.id.tv_block).tap()
        // Blocking asks for confirmation first; the latest dialog is that AlertDialog, and its
        // positive button confirms.
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil("the block") { latestToast() == "Dr. Nusrat Jahan is blocked." }
        // blocked_ids is mapped to strings, so the check holds whether the ids are stored as
        // numbers or as strings.
        assertTrue(backend.store().find("users", "user_id", 1).getAsJsonArray("blocked_ids").map { it.asString }.contains("3"))

        // The menu must be gone before it is opened again, or dialog() could return the closed
        // instance.
        waitUntil("the menu to close") { home.supportFragmentManager.fragments.none { it is com.raldatia.call.ui.profile.ProfileMenuBottomSheetDialogFragment } }
        profile.binding.llMore.tap()
        menu = dialog(home, com.raldatia.call.ui.profile.ProfileMenuBottomSheetDialogFragment::class.java)
        menu.requireView().findViewById<View>(R.id.tv_share_profile).tap()
        // nextStartedActivity takes the next started intent off the shadow's queue, so each call
        // sees a different intent.
        val chooser = org.robolectric.Shadows.shadowOf(home).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        // The share is wrapped in a chooser; the SEND intent inside it is read from EXTRA_INTENT
        // with the older, deprecated getter.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        // The shared text is the profile's link on the share site, built from the same handle
        // shown under the name.
        assertEquals("https://www.share-site.example/dr.nusrat", send.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun editAboutNeedsEveryFieldAndTakesReligionMaritalStatusAndPlaceFromTheirLists() {
        val (home, profile) = ownProfile("rahim@example.com", "rahim123")
        profile.binding.ivEditAbout.tap()
        val about = shown(home, com.raldatia.call.ui.profile.AboutFragment::class.java).requireView()
        // Returns the error text shown under a field, or null when that field has no error.
        fun til(id: Int) = about.findViewById<com.google.android.material.textfield.TextInputLayout>(id).error?.toString()
        // The country field is prefilled after the form opens; the form is only used once that has
        // happened.
        waitUntil("Bangladesh preselected") { about.findViewById<TextView>(R.id.et_country).text.toString() == "Bangladesh" }
        // Rahim has no tagline, about, gender, religion or marital status yet: each is required.
        about.findViewById<View>(R.id.fab_save).tap()
        assertEquals("Please Enter tagline", til(R.id.til_tagline))
        assertEquals("Please Enter about", til(R.id.til_user_about))
        assertEquals("Please Select Gender", til(R.id.til_gender))
        assertEquals("Please Select Religion", til(R.id.til_religion))
        assertEquals("Please Select Marital Status", til(R.id.til_marital_status))
        // The refused save leaves the stored about empty.
        assertEquals("", backend.store().find("users", "user_id", 1).get("about").asString)

        about.findViewById<TextView>(R.id.et_tagline).text = "Shopkeeper in Mirpur"
        about.findViewById<TextView>(R.id.et_user_about).text = "I ask about my family's health."
        pickGenderReligionAndMaritalStatus(about, gender = 0)
        // The tap is repeated on every poll until a dialog shows, because the state list may not
        // be loaded the first time the field is tapped.
        waitUntil("the states") { about.findViewById<View>(R.id.et_state).tap(); org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        pickInDialog("Dhaka")
        // Cities are offered only after a state is chosen, so the city list is waited for in the
        // same way as the states.
        waitUntil("the cities") { about.findViewById<View>(R.id.et_city).tap(); org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        pickInDialog("Gazipur")
        about.findViewById<View>(R.id.fab_save).tap()
        backOnProfile(home) { backend.store().find("users", "user_id", 1).get("about").asString.isNotEmpty() }
        val stored = backend.store().find("users", "user_id", 1)
        assertEquals("I ask about my family's health.", stored.get("about").asString)
        assertEquals("Shopkeeper in Mirpur", stored.get("tagline").asString)
        // Religion, marital status, state and city are stored as ids, not as the names picked from
        // the lists.
        assertEquals("1", stored.get("religion_id").asString)
        assertEquals("2", stored.get("marital_status_id").asString)
        assertEquals("2", stored.get("city_id").asString)
        assertEquals("1", stored.get("state_id").asString)
        // backOnProfile has just resumed a new profile fragment, which is read from the nav host
        // here.
        val again = current(home) as ProfileFragment
        // The view check comes first because the new fragment may still be without a view when the
        // wait starts.
        waitUntil("the new about text") { again.view != null && again.binding.tvProfileAbout.text.toString() == "I ask about my family's health." }
    }

    /** Picks the [gender]th gender, Islam and Married on the About form, as a user picks them from their lists. */
    private fun pickGenderReligionAndMaritalStatus(about: View, gender: Int) {
        about.findViewById<View>(R.id.et_gender).tap()
        val genders = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Clicking the list row only marks a choice; the positive button below is what applies it
        // to the field.
        org.robolectric.Shadows.shadowOf(genders.listView).performItemClick(gender)
        genders.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        // Only the religion list is waited for; the marital status field below is tapped once.
        waitUntil("the religions") { about.findViewById<View>(R.id.et_religion).tap(); org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        pickInDialog("Islam")
        about.findViewById<View>(R.id.et_marital_status).tap()
        pickInDialog("Married")
    }

    @Test
    fun backWhileTheAboutSaveIsUnansweredLeavesTheProfileTouchable() {
        val (home, profile) = ownProfile("nusrat@example.com", "nusrat123")
        profile.binding.ivEditAbout.tap()
        val about = shown(home, com.raldatia.call.ui.profile.AboutFragment::class.java).requireView()
        // The drawer she opened her profile from slides shut (Robolectric draws no frames, so its slide is stepped here).
        val drawer = home.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        // isDrawerOpen is checked against the activity's navigation view, which the drawer closes
        // after the profile was opened from it.
        waitUntil("the drawer to close") { drawer.computeScroll(); !drawer.isDrawerOpen(home.navigationView) }
        waitUntil("Bangladesh preselected") { about.findViewById<TextView>(R.id.et_country).text.toString() == "Bangladesh" }
        // Her tagline, about and place are filled in; she adds what is missing.
        about.findViewById<TextView>(R.id.et_user_about).text = "Consultant cardiologist, also on video calls."
        pickGenderReligionAndMaritalStatus(about, gender = 1)
        // The save is slow to answer; she taps it, the screen blocks touches while it waits, and she presses Back.
        val again = backend.holding("user/basicInfo") {
            about.findViewById<View>(R.id.fab_save).tap()
            // Right after the tap, with no reply yet, the window is set not to take touches.
            assertTrue(home.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0)
            // Back is pressed inside the hold, so the profile's own reply is held too until it
            // resumes, as in openProfile.
            openHolding(home, ProfileFragment::class.java) { home.onBackPressed() }
        }
        waitUntil("the profile to load") { again.getRes() != null }
        // Back on her profile, the window takes touches again.
        assertEquals(0, home.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @Test
    fun changeTheProfilePhotoThroughThePickerThenUpload() {
        val (home, profile) = ownProfile("rahim@example.com", "rahim123")
        profile.binding.ivEditImage.tap()
        // Tapping the edit icon starts a content picker for a result; its request is taken from
        // the shadow so the result can be sent back to it.
        val pick = org.robolectric.Shadows.shadowOf(home).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picture the picker hands back from the device's documents.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = android.net.Uri.parse("content://documents.example/images/7")
        // Opening an input stream on this uri through the content resolver will now return the PNG
        // bytes.
        org.robolectric.Shadows.shadowOf(home.contentResolver).registerInputStreamSupplier(uri) { java.io.ByteArrayInputStream(png) }
        // The picker's answer is sent back through the same intent it was started with, carrying
        // the uri as its data.
        org.robolectric.Shadows.shadowOf(home).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(uri))
        waitUntil("the upload") { backend.store().table("profile_photos").isNotEmpty() }
        val photo = backend.store().table("profile_photos")[0]
        assertEquals(1, photo.get("user_id").asInt)
        assertTrue(photo.get("size").asInt > 0)
        // Only the ending of the stored picture path is checked, since the part before it depends
        // on the server.
        assertTrue(backend.store().find("users", "user_id", 1).get("dp_300").asString.endsWith("/api/dp/1.jpg"))
        waitUntil("the message") { latestToast() == "Profile photo updated." }
    }

    /** Picks [name] from the drop-down of [field]: the tap on its row, as the drop-down's list hands it on. */
    private fun choose(field: android.widget.AutoCompleteTextView, name: String) {
        // The chosen row is found by building each row's view and reading its texts, so it matches
        // the text a user sees, not the adapter's items.
        val adapter = field.adapter
        // first() throws when no row shows the name, which ends the test at the bad choice.
        val index = (0 until adapter.count).first { i ->
            texts(adapter.getView(i, null, field.parent as ViewGroup)).any { it == name } }
        // The drop-down's popup is never shown, so a new ListView with the same adapter is passed
        // as the parent; a listener that reads items through its parent gets the right one.
        val list = android.widget.ListView(field.context).apply { this.adapter = adapter }
        // The listener is called directly with a null row view and the row's id, as a tap on the
        // popup would.
        field.onItemClickListener.onItemClick(list, null, index, adapter.getItemId(index))
    }

    @Test
    fun addALanguageRefuseADuplicateAndRemoveOne() {
        val (home, profile) = ownProfile("nusrat@example.com", "nusrat123")
        profile.binding.ivEditLanguage.tap()
        val screen = shown(home, com.raldatia.call.ui.profile.LanguageFragment::class.java).requireView()
        val chips = screen.findViewById<ViewGroup>(R.id.cl_selected_languages)
        assertTrue(shows(chips, "Bangla"))
        val field = screen.findViewById<android.widget.AutoCompleteTextView>(R.id.act_language)
        // The language list loads after the screen opens; four languages are offered.
        waitUntil("the languages") { field.adapter != null && field.adapter.count == 4 }

        choose(field, "English")
        screen.findViewById<View>(R.id.b_save_language).tap()
        waitUntil("English added") { shows(chips, "English") }
        // The new language is stored after the one already held, in that order.
        assertEquals(listOf("1", "2"), backend.store().where("user_languages", "user_id", "3").map { it.get("language_id").asString })

        choose(field, "Bangla")
        screen.findViewById<View>(R.id.b_save_language).tap()
        // A language the user already has is refused with a toast and not stored a second time.
        assertEquals("Language: Bangla already added", latestToast())
        assertEquals(2, backend.store().where("user_languages", "user_id", "3").size)

        // The remove control sits beside the chip's text, so it is searched for from the text's
        // parent.
        val bangla = findText(chips, "Bangla")!!.parent as View
        bangla.findViewById<View>(R.id.tv_selected_language_remove).tap()
        waitUntil("Bangla removed") { !shows(chips, "Bangla") }
        assertEquals(listOf("2"), backend.store().where("user_languages", "user_id", "3").map { it.get("language_id").asString })

        screen.findViewById<View>(R.id.mb_done).tap()
        // Each add and remove was already stored when it was made, so there is nothing left to
        // wait for in the store.
        val again = backOnProfile(home) { true }
        waitUntil("the profile's languages") { again.getRes() != null && again.binding.profileLang.text.toString() == "English" }
    }

    @Test
    fun editTheSocialLinks() {
        val (home, profile) = ownProfile("nusrat@example.com", "nusrat123")
        profile.binding.ivEditContact.tap()
        val screen = shown(home, com.raldatia.call.ui.profile.SocialFragment::class.java).requireView()
        assertEquals("Dr. Nusrat Jahan", screen.findViewById<TextView>(R.id.mtv_profile_name).text.toString())
        screen.findViewById<TextView>(R.id.et_fb_link).text = "https://facebook.example/dr.nusrat"
        screen.findViewById<TextView>(R.id.et_linkedin_link).text = "https://linkedin.example/in/nusrat"
        screen.findViewById<View>(R.id.mb_save).tap()
        // The fb field only appears on the user's row once the save has reached the backend.
        backOnProfile(home) { backend.store().find("users", "user_id", 3).has("fb") }
        val stored = backend.store().find("users", "user_id", 3)
        assertEquals("https://facebook.example/dr.nusrat", stored.get("fb").asString)
        // The LinkedIn link is stored under linked_in.
        assertEquals("https://linkedin.example/in/nusrat", stored.get("linked_in").asString)
        val again = current(home) as ProfileFragment
        waitUntil("the links on the profile") { again.view != null && again.getRes() != null && again.binding.profileFbIdLink.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, again.binding.profileLinkIdLink.visibility)
    }

    @Test
    fun addAnExistingAndANewSkillAndRemoveOne() {
        val (home, profile) = ownProfile("nusrat@example.com", "nusrat123")
        profile.binding.ivEditSkill.tap()
        val screen = shown(home, com.raldatia.call.ui.profile.SkillFragment::class.java).requireView()
        val selected = screen.findViewById<ViewGroup>(R.id.cl_selected_skills)
        val suggested = screen.findViewById<ViewGroup>(R.id.cl_suggested_skills)
        val field = screen.findViewById<TextView>(R.id.et_skill)
        // The skill already held is shown among the selected skills.
        assertTrue(shows(selected, "Echocardiography"))

        // An existing skill, from the suggestions for what is typed.
        field.text = "hyper"
        waitUntil("the suggestion") { findText(suggested, "Hypertension care") != null }
        (findText(suggested, "Hypertension care")!!.parent as View).tap()
        waitUntil("the skill added") { shows(selected, "Hypertension care") }

        // A new skill: made first, then added.
        field.text = "Cardiac rehabilitation"
        val addNew = screen.findViewById<View>(R.id.tv_add_skill)
        // The offer to add a new skill shows only for typed text that is not yet a skill.
        waitUntil("the offer to add a new skill") { addNew.isShown }
        addNew.tap()
        waitUntil("the new skill added") { shows(selected, "Cardiac rehabilitation") }
        // The new skill gets its own row in the skills table first; its id is then appended after
        // the two the user already had.
        val made = backend.store().find("skills", "skill_name", "Cardiac rehabilitation")
        val mine = backend.store().where("user_skills", "user_id", "3").map { it.get("skill_id").asString }
        assertEquals(listOf("1", "2", made.get("skill_id").asString), mine)

        // Remove one.
        (findText(selected, "Echocardiography")!!.parent as View).findViewById<View>(R.id.tv_selected_skill_remove).tap()
        waitUntil("the skill removed") { !shows(selected, "Echocardiography") }
        assertEquals(2, backend.store().where("user_skills", "user_id", "3").size)
        // The removed skill's id no longer appears among the user's skills.
        assertTrue(backend.store().where("user_skills", "user_id", "3").none { it.get("skill_id").asString == "1" })
    }

    /** Sets the date in the date picker the tap on [field] opens, and confirms it. */
    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.tap()
        // The field's tap opens a DatePickerDialog, which is the latest dialog at that point.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // The month is zero-based, as in DatePicker: 2021, 0, 10 is 10 January 2021, and the year
        // is stored as "2021".
        picker.updateDate(year, month, day)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        // Work the confirm button posts to the main looper is run before the caller saves, so the
        // field holds the date.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The row of [list] that shows [text], once it is laid out. */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, text: String): View {
        // Only rows that are laid out are children of the list, so the row must be on screen; a
        // row scrolled off is never found.
        waitUntil("the row $text") { (0 until list.childCount).any { shows(list.getChildAt(it), text) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { shows(it, text) }
    }

    private fun confirmYes() {
        // The latest dialog must be an AlertDialog, or the cast throws.
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
    }

    @Test
    fun addEditAndDeleteEducation() {
        val (home, profile) = ownProfile("nusrat@example.com", "nusrat123")
        profile.binding.ivAddEducation.tap()
        var form = shown(home, com.raldatia.call.ui.profile.EducationFragment::class.java).requireView()
        val institutions = form.findViewById<android.widget.AutoCompleteTextView>(R.id.act_institutions)
        waitUntil("the institutions") { institutions.adapter != null }
        choose(institutions, "University of Dhaka")
        choose(form.findViewById(R.id.act_subjects), "Law")
        choose(form.findViewById(R.id.act_degrees), "LLB")
        choose(form.findViewById(R.id.act_point_type), "CGPA")
        form.findViewById<TextView>(R.id.et_point).text = "3.5"
        // Ticking currently studying stands in for an end date, so only the start date is still
        // missing.
        form.findViewById<android.widget.CheckBox>(R.id.cb_currently_studying).tap()
        // Without a start date it is refused.
        form.findViewById<View>(R.id.mb_save).tap()
        assertEquals("Please Set Start Date", latestToast())
        // The user already has one education, so the count stays at one after the refused save.
        assertEquals(1, backend.store().where("educations", "user_id", "3").size)
        pickDate(form.findViewById(R.id.tv_start_date), 2021, 0, 10)
        form.findViewById<View>(R.id.mb_save).tap()
        backOnProfile(home) { backend.store().where("educations", "user_id", "3").size == 2 }
        // The new row is the last one added for the user.
        val added = backend.store().where("educations", "user_id", "3").last()
        assertEquals("2", added.get("education_institution_id").asString)
        assertEquals("2", added.get("degree_id").asString)
        assertEquals("3.5", added.get("point").asString)
        assertEquals("2021", added.get("education_start_year").asString)
        // The ticked box is stored as "1".
        assertEquals("1", added.get("currently_studying").asString)

        // Edit it from its row on the profile.
        var shownProfile = shown(home, ProfileFragment::class.java)
        // Waits until the new profile's response holds both educations, so the new row can be in
        // the list.
        waitUntil("the profile") { shownProfile.getRes()?.educations?.size == 2 }
        row(shownProfile.binding.eduRV, "LLB").findViewById<View>(R.id.iv_edit_education).tap()
        form = shown(home, com.raldatia.call.ui.profile.EducationFragment::class.java).requireView()
        assertEquals("University of Dhaka", form.findViewById<TextView>(R.id.act_institutions).text.toString())
        form.findViewById<TextView>(R.id.et_point).text = "3.7"
        form.findViewById<View>(R.id.mb_save).tap()
        // Polls the row object taken before the edit, so the wait relies on the edit changing that
        // same stored object.
        waitUntil("the edit stored") { added.get("point").asString == "3.7" }
        backOnProfile(home) { backend.store().where("educations", "user_id", "3").any { it.get("point").asString == "3.7" } }

        // Delete it.
        shownProfile = shown(home, ProfileFragment::class.java)
        // The edit returned a new profile fragment, so it is fetched again before its delete icon
        // is used.
        waitUntil("the profile") { shownProfile.getRes()?.educations?.size == 2 }
        row(shownProfile.binding.eduRV, "LLB").findViewById<View>(R.id.iv_delete_education).tap()
        confirmYes()
        waitUntil("the education deleted") { backend.store().where("educations", "user_id", "3").size == 1 }
        waitUntil("its row gone") { !shows(shownProfile.binding.eduRV, "LLB") }
        // The other education stays after the delete.
        assertTrue(shows(shownProfile.binding.eduRV, "MBBS"))
    }

    @Test
    fun addEditAndDeleteWorkExperience() {
        val (home, profile) = ownProfile("nusrat@example.com", "nusrat123")
        profile.binding.ivAddWorkExperience.tap()
        var form = shown(home, com.raldatia.call.ui.profile.WorkExperienceFragment::class.java).requireView()
        form.findViewById<TextView>(R.id.et_work_institution_name).text = "Dhaka Medical College Hospital"
        form.findViewById<TextView>(R.id.et_work_title).text = "Registrar"
        // Without an end date, and not working there now, it is refused.
        form.findViewById<View>(R.id.mb_save).tap()
        // The missing description is shown on the field itself, not in a toast.
        assertEquals("Enter Work Description", form.findViewById<TextView>(R.id.et_work_description).error.toString())
        form.findViewById<TextView>(R.id.et_work_description).text = "Cardiology ward, night shifts."
        // Month 2 is March; only the start date is set, so the save is still refused below.
        pickDate(form.findViewById(R.id.tv_start_date), 2012, 2, 1)
        form.findViewById<View>(R.id.mb_save).tap()
        // Without an end date and with currently working unticked, the save is refused with a
        // toast and nothing is stored.
        assertEquals("Please Set End Date or tick Currently working", latestToast())
        assertTrue(backend.store().where("work_experiences", "user_id", "3").isEmpty())
        pickDate(form.findViewById(R.id.tv_end_date), 2016, 5, 30)
        form.findViewById<View>(R.id.mb_save).tap()
        backOnProfile(home) { backend.store().where("work_experiences", "user_id", "3").isNotEmpty() }
        val added = backend.store().where("work_experiences", "user_id", "3").single()
        assertEquals("Registrar", added.get("work_title").asString)
        assertEquals("2016", added.get("work_end_year").asString)
        // An end date was given and the box left unticked, so currently_working is stored as "0".
        assertEquals("0", added.get("currently_working").asString)

        var shownProfile = shown(home, ProfileFragment::class.java)
        row(shownProfile.binding.workRV, "Registrar").findViewById<View>(R.id.iv_edit_work).tap()
        form = shown(home, com.raldatia.call.ui.profile.WorkExperienceFragment::class.java).requireView()
        assertEquals("Dhaka Medical College Hospital", form.findViewById<TextView>(R.id.et_work_institution_name).text.toString())
        form.findViewById<TextView>(R.id.et_work_title).text = "Senior Registrar"
        form.findViewById<View>(R.id.mb_save).tap()
        backOnProfile(home) { backend.store().where("work_experiences", "user_id", "3").any { it.get("work_title").asString == "Senior Registrar" } }
        // The row taken before the edit now holds the new title, the same object being changed in
        // place.
        assertEquals("Senior Registrar", added.get("work_title").asString)

        shownProfile = shown(home, ProfileFragment::class.java)
        row(shownProfile.binding.workRV, "Senior Registrar").findViewById<View>(R.id.iv_delete_work).tap()
        confirmYes()
        waitUntil("the work deleted") { backend.store().where("work_experiences", "user_id", "3").isEmpty() }
        waitUntil("its row gone") { !shows(shownProfile.binding.workRV, "Senior Registrar") }
    }

    @Test
    fun addEditAndDeleteTraining() {
        val (home, profile) = ownProfile("nusrat@example.com", "nusrat123")
        profile.binding.ivAddTraining.tap()
        var form = shown(home, com.raldatia.call.ui.profile.TrainingFragment::class.java).requireView()
        form.findViewById<TextView>(R.id.et_training_title).text = "Advanced Cardiac Life Support"
        form.findViewById<TextView>(R.id.et_training_institution_name).text = "National Heart Foundation"
        form.findViewById<TextView>(R.id.et_training_description).text = "Two-week course."
        // The start date is required, and the screen says so under it.
        form.findViewById<View>(R.id.pb_save).tap()
        // The missing start date is shown on its TextInputLayout, not in a toast as on the
        // education form.
        assertEquals("Please Set Start Date",
            form.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_start_date).error.toString())
        pickDate(form.findViewById(R.id.et_start_date), 2019, 8, 1)
        // Month 8 is September, so the training runs from 1 to 14 September 2019.
        pickDate(form.findViewById(R.id.et_end_date), 2019, 8, 14)
        form.findViewById<View>(R.id.pb_save).tap()
        backOnProfile(home) { backend.store().where("trainings", "user_id", "3").isNotEmpty() }
        val added = backend.store().where("trainings", "user_id", "3").single()
        // The institution name is stored under training_institution.
        assertEquals("National Heart Foundation", added.get("training_institution").asString)
        assertEquals("2019", added.get("training_start_year").asString)

        var shownProfile = shown(home, ProfileFragment::class.java)
        row(shownProfile.binding.traRV, "Advanced Cardiac Life Support").findViewById<View>(R.id.iv_edit_training).tap()
        form = shown(home, com.raldatia.call.ui.profile.TrainingFragment::class.java).requireView()
        assertEquals("Advanced Cardiac Life Support", form.findViewById<TextView>(R.id.et_training_title).text.toString())
        form.findViewById<TextView>(R.id.et_training_title).text = "ACLS Instructor Course"
        form.findViewById<View>(R.id.pb_save).tap()
        backOnProfile(home) { backend.store().where("trainings", "user_id", "3").any { it.get("training_title").asString == "ACLS Instructor Course" } }
        assertEquals("ACLS Instructor Course", added.get("training_title").asString)

        shownProfile = shown(home, ProfileFragment::class.java)
        row(shownProfile.binding.traRV, "ACLS Instructor Course").findViewById<View>(R.id.iv_delete_training).tap()
        confirmYes()
        waitUntil("the training deleted") { backend.store().where("trainings", "user_id", "3").isEmpty() }
        waitUntil("its row gone") { !shows(shownProfile.binding.traRV, "ACLS Instructor Course") }
    }

    @Test
    fun addEditAndDeleteAService() {
        val (home, profile) = ownProfile("nusrat@example.com", "nusrat123")
        profile.binding.ivAddService.tap()
        var form = shown(home, com.raldatia.call.ui.profile.ServiceFragment::class.java).requireView()
        val titles = form.findViewById<android.widget.AutoCompleteTextView>(R.id.act_service_title)
        val currencies = form.findViewById<android.widget.AutoCompleteTextView>(R.id.act_currency)
        // Both lists load after the form opens; choose() needs their adapters.
        waitUntil("the lists") { titles.adapter != null && currencies.adapter != null }
        choose(titles, "Online consultation")
        form.findViewById<TextView>(R.id.etDescription).text = "Twenty minutes by video."
        // Taka is chosen for a new service; every field is required: no rate yet.
        assertEquals("Bangladeshi Taka", currencies.text.toString())
        form.findViewById<View>(R.id.mb_save).tap()
        // The rate is the only empty field left, and its error is shown on the field itself.
        assertEquals("Enter Rate", form.findViewById<TextView>(R.id.et_rate).error.toString())
        assertTrue(backend.store().where("services", "user_id", "3").isEmpty())
        form.findViewById<TextView>(R.id.et_rate).text = "600"
        form.findViewById<View>(R.id.mb_save).tap()
        backOnProfile(home) { backend.store().where("services", "user_id", "3").isNotEmpty() }
        val added = backend.store().where("services", "user_id", "3").single()
        // Title and currency are stored as ids; unit_type is stored as "1" though the test never
        // sets it.
        assertEquals("1", added.get("service_title_id").asString)
        assertEquals("1", added.get("currency_id").asString)
        assertEquals("600", added.get("hourly_rate").asString)
        assertEquals("1", added.get("unit_type").asString)

        var shownProfile = shown(home, ProfileFragment::class.java)
        row(shownProfile.binding.rvServices, "Online consultation").findViewById<View>(R.id.iv_edit_service).tap()
        form = shown(home, com.raldatia.call.ui.profile.ServiceFragment::class.java).requireView()
        // The edit form opens filled with the stored rate.
        assertEquals("600", form.findViewById<TextView>(R.id.et_rate).text.toString())
        form.findViewById<TextView>(R.id.et_rate).text = "700"
        form.findViewById<View>(R.id.mb_save).tap()
        backOnProfile(home) { backend.store().where("services", "user_id", "3").any { it.get("hourly_rate").asString == "700" } }
        assertEquals("700", added.get("hourly_rate").asString)

        shownProfile = shown(home, ProfileFragment::class.java)
        row(shownProfile.binding.rvServices, "Online consultation").findViewById<View>(R.id.iv_delete_service).tap()
        confirmYes()
        waitUntil("the service deleted") { backend.store().where("services", "user_id", "3").isEmpty() }
        waitUntil("its row gone") { !shows(shownProfile.binding.rvServices, "Online consultation") }
    }

    @Test
    fun theTimelineLoadsItsNextPageAtTheBottomAndStopsAfterTheLast() {
        val (_, profile) = ownProfile("rahim@example.com", "rahim123")
        val b = profile.binding
        // Five on the first page, then the rest.
        waitUntil("the first page") { b.rvProfileFAQ.adapter?.itemCount == 5 }
        fun scrollToBottom() {
            // The scroll view is given a fixed 480×800 size and laid out by hand, so scrolling to
            // its content's measured height puts it at the bottom and makes the next page load.
            b.nsvProfile.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            b.nsvProfile.layout(0, 0, 480, 800)
            b.nsvProfile.scrollTo(0, b.nsvProfile.getChildAt(0).measuredHeight)
        }
        scrollToBottom()
        // The second page brings the count to the user's whole timeline.
        waitUntil("the second page") { b.rvProfileFAQ.adapter?.itemCount == timelineSize(1) }
        assertTrue(shows(b.rvProfileFAQ, "What causes chest pain after climbing stairs?"))
        // Past the last page nothing more comes.
        b.nsvProfile.scrollTo(0, 0)
        scrollToBottom()
        var rounds = 0
        // The wait can pass only after more than 150 polls, which gives an empty third page time
        // to arrive; the count must then still equal the whole timeline.
        waitUntil("the empty third page") { ++rounds > 150 && b.rvProfileFAQ.adapter?.itemCount == timelineSize(1) }
    }

    /** A user's timeline: the questions and answers the stand-in holds for them; the first page holds five. */
    private fun timelineSize(userId: Int) = listOf("questions", "answers").sumOf { t ->
        backend.store().table(t).count { it.get("user_id").asString == userId.toString() }
    }

    /**
     * A user with 3 items gets 3 on the first page; one with 8 gets 5.
     */
    private fun firstTimelinePage(userId: Int) = minOf(5, timelineSize(userId))

    @Test
    fun aSocialLinkThatIsNoWebAddressIsRefusedAndTheScreenStays() {
        val (home, profile) = ownProfile("nusrat@example.com", "nusrat123")
        profile.binding.ivEditContact.tap()
        val screen = shown(home, com.raldatia.call.ui.profile.SocialFragment::class.java).requireView()
        // Text that is not a web address is sent to the server, which answers with a failure.
        screen.findViewById<TextView>(R.id.et_fb_link).text = "my facebook page"
        screen.findViewById<View>(R.id.mb_save).tap()
        // The screen shows only a general message, not the reason for the refusal.
        waitUntil("the refusal") { latestToast() == "Something went wrong" }
        assertTrue(current(home) is com.raldatia.call.ui.profile.SocialFragment)
        // Nothing was stored, so the user's row has no fb member and get returns null.
        assertTrue(backend.store().find("users", "user_id", 3).get("fb") == null)
    }
}
