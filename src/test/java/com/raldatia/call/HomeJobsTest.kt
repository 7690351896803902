/*
 * Drives the signed-in home screen and the screens it opens, checking them against what the fake
 * backend's store holds. Each test signs in, which leaves the nav host on the question feed. It
 * then finds rows in lists by the text they show, taps them, and checks the destination and the
 * arguments it was opened with. Expected titles, counts and names come from the store itself, not
 * from fixed values. The view helpers always look up the screen the nav host shows at that moment,
 * so views are looked up again after each navigation.
 */
package com.raldatia.call

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.raldatia.call.adapter.AllQuesShowViewAdapter
import com.raldatia.call.adapter.QuesShowViewAdapter
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.ques.QuesResponseItem
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.viewModel.QuesShowViewModel
import com.raldatia.call.viewModel.medicine.MedicineViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home, discovery and search: from the signed-in home screen as a user goes. */
class HomeJobsTest : AppTest() {
    /**
     * Set by signIn; every helper below reads it, so each test must call signIn first.
     */
    private lateinit var home: ViewPagerActivity

    /**
     * A getter, so it always reads the controller of the activity now held in home.
     */
    private val nav: NavController get() = nav(home)

    /** The screen the nav host shows now. */
    private fun screen(): Fragment = current(home)!!

    /**
     * Looks the id up in the current screen on every call; a view kept across a navigation belongs
     * to the old screen's view, which is why the feed is looked up again after coming back.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    /** Waits until the nav host shows [destination] with its view made. */
    private fun open(destination: Int) = waitUntil("destination ${home.resources.getResourceEntryName(destination)}") {
        // The destination id changes before the fragment's view exists, so both must hold before a
        // test may look up views.
        nav.currentDestination?.id == destination && screen().view != null
    }

    /**
     * The defaults are rahim's credentials; every test starts on the question feed.
     */
    private fun signIn(email: String = "rahim@example.com", password: String = "rahim123") {
        home = logIn(email, password)
        open(R.id.quesFragment)
    }

    /** The texts of every TextView under [view]. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of [list] that shows [text], once the list shows it. */
    private fun row(list: RecyclerView, text: String): View {
        // Each poll scans only the rows now laid out and matches text as a substring of any
        // TextView in the row, so the first laid-out row containing it wins.
        var found: View? = null
        var position = 0
        try {
            waitUntil("a row showing \"$text\"") {
                found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> text in t } }
                // Rows past the screen's end are laid out once the list is scrolled to them.
                val count = list.adapter?.itemCount ?: 0
                // While nothing matches, each poll scrolls one position further and wraps around:
                // with 12 items, the 13th poll scrolls back to position 0.
                if (found == null && count > 0) list.scrollToPosition(position++ % count)
                found != null
            }
        } catch (e: AssertionError) {
            // On timeout, the message adds the list's state and its laid-out texts, so a failing
            // run shows what the list held instead.
            throw AssertionError("${e.message}; the list (visibility ${list.visibility}, ${list.adapter?.itemCount} items, " +
                "${list.childCount} laid out) shows ${shownTexts(list)}")
        }
        return found!!
    }

    /**
     * Covers only laid-out rows, so counts taken from it are bounded by what is on screen.
     */
    private fun shownTexts(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }

    /** The page [pager] of [host] shows now, once it is made. */
    private fun page(host: Fragment, pager: ViewPager2): View {
        var page: View? = null
        waitUntil("tab ${pager.currentItem}") {
            // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id,
            // which here is the tab position, so tab 2 is "f2"; the wait lasts until that fragment
            // has its view.
            page = host.childFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view
            page != null
        }
        return page!!
    }

    /**
     * Throws if the current destination was opened without arguments.
     */
    private fun args(): Bundle = nav.currentBackStackEntry!!.arguments!!

    /** Titles of the stored questions that [fits], newest first. */
    private fun storedTitles(fits: (com.google.gson.JsonObject) -> Boolean): List<String> =
        backend.store().table("questions").filter(fits).sortedByDescending { it.get("created_at").asString }
            .map { it.get("title").asString }

    /**
     * A question is a blog post when not_for_ans is "1"; it counts as answered when any stored
     * answer has its question_id.
     */
    private fun isBlog(q: com.google.gson.JsonObject) = q.get("not_for_ans").asString == "1"
    private fun answered(q: com.google.gson.JsonObject) =
        backend.store().where("answers", "question_id", q.get("question_id").asString).isNotEmpty()

    /** The name the home screen shows for a speciality. */
    private fun banglaName(specialty: String) = backend.store().find("specialities", "specialty", specialty).get("specialty_bn").asString

    /**
     * Only fits screens opened from the feed, because it then waits for the feed to be shown
     * again.
     */
    private fun back() {
        nav.popBackStack()
        open(R.id.quesFragment)
    }

    @Test
    fun homeFeedPagesQuestionsWithAdsAndShowsProfessionalsSpecialitiesAndTopics() {
        signIn()
        val feed = view<RecyclerView>(R.id.quesRecyclerViewId)
        val adapter = feed.adapter as QuesShowViewAdapter
        // The first page is ten questions plus the "ShowAds" marker, which sits at index 10.
        waitUntil("the first page") { adapter.itemCount == 11 }
        val newest = storedTitles { true }
        assertEquals(newest.take(10), adapter.quesShows.take(10).map { (it as QuesResponseItem).title })
        assertEquals("ShowAds", adapter.quesShows[10])
        row(feed, newest[0])

        // Scrolling to the end loads the next page.
        val scroll = view<NestedScrollView>(R.id.scroll)
        // Scrolling the outer scroll view to its child's full height reaches the bottom, which
        // asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // The second page is done once the feed holds every stored question; its questions follow
        // the ad marker, hence drop(11).
        waitUntil("the second page") { adapter.quesShows.count { it is QuesResponseItem } == newest.size }
        assertEquals(newest.drop(10), adapter.quesShows.drop(11).map { (it as QuesResponseItem).title })

        // Online professionals: those who take calls; Doctor specialities; the first page of topics.
        val carousel = view<RecyclerView>(R.id.rv_bisesoggo)
        // The carousel lists exactly the users whose call_permit_status is "1".
        waitUntil("the professionals") { carousel.adapter!!.itemCount == backend.store().where("users", "call_permit_status", "1").size }
        assertEquals(View.VISIBLE, carousel.visibility)
        row(carousel, "Dr. Nusrat Jahan")
        waitUntil("the specialities") { view<RecyclerView>(R.id.rv_home_doctor_specialties).adapter!!.itemCount == 4 }
        row(view(R.id.rv_home_doctor_specialties), banglaName("Cardiology"))
        row(view(R.id.rv_topic), "Heart health")

        // A question opens it; its author opens their profile.
        row(feed, newest[0]).tap()
        assertEquals(R.id.relatedQuesFragment, nav.currentDestination!!.id)
        // The newest stored question has question_id "12", and tapping its row passes it as
        // "relatedQues".
        assertEquals("12", (args().getParcelable<RelatedQuesResponseItem>("relatedQues"))!!.question_id)
        back()
        // After back the feed's views are new, so the list is looked up again.
        val again = view<RecyclerView>(R.id.quesRecyclerViewId)
        row(again, newest[0]).findViewById<View>(R.id.namePostId).tap()
        assertEquals(R.id.profileFragment, nav.currentDestination!!.id)
        // Tapping the author's name opens the profile of user "2", who posted the newest question.
        assertEquals("2", args().getParcelable<ProfileArg>("pro")!!.user_id)
        back()
        // The carousel is looked up again as well; its row's layout opens user "3"'s profile.
        row(view(R.id.rv_bisesoggo), "Dr. Nusrat Jahan").findViewById<View>(R.id.homeUserLayout).tap()
        assertEquals(R.id.profileFragment, nav.currentDestination!!.id)
        assertEquals("3", args().getParcelable<ProfileArg>("pro")!!.user_id)
    }

    @Test
    fun homeFeedEndsAtTheLastPage() {
        signIn()
        val adapter = view<RecyclerView>(R.id.quesRecyclerViewId).adapter as QuesShowViewAdapter
        val scroll = view<NestedScrollView>(R.id.scroll)
        val total = backend.store().table("questions").size
        waitUntil("the first page") { adapter.itemCount == 11 }
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // The whole store is loaded after two pages, so any later request is one past the last
        // page.
        waitUntil("the second page") { adapter.quesShows.count { it is QuesResponseItem } == total }

        // Past the last page the list keeps its questions and the loading row goes.
        val settled = System.currentTimeMillis() + 2_000
        // The condition stays false until two seconds of wall time pass, so the scroll repeats and
        // requests past the end are sent and answered.
        waitUntil("the page past the last to be answered") {
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            System.currentTimeMillis() > settled
        }
        // A non-question item at the end is the loading row; it must go once the request past the
        // end returns.
        waitUntil("the loading row to go") { adapter.quesShows.last() is QuesResponseItem }
        assertEquals(total, adapter.quesShows.count { it is QuesResponseItem })
        // The ad marker appears once, at index 10, so pages past the end add no further ads.
        assertEquals(listOf(10), adapter.quesShows.indices.filter { adapter.quesShows[it] == "ShowAds" })
    }

    @Test
    fun homeFeedKeepsItsQuestionsWhenTheNextPageCannotBeFetched() {
        signIn()
        val adapter = view<RecyclerView>(R.id.quesRecyclerViewId).adapter as QuesShowViewAdapter
        waitUntil("the first page") { adapter.itemCount == 11 }

        // The device goes offline: the request for the next page fails, and the app must not go down with it.
        val crashes = mutableListOf<Throwable>()
        // A crash from the failed request would reach this thread's handler, so a recording one is
        // put in for the duration; finally puts the original back so later tests keep it.
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            elsewhere { backend.stop() }
            val scroll = view<NestedScrollView>(R.id.scroll)
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            // Two seconds of wall time give the request time to fail.
            val settled = System.currentTimeMillis() + 2_000
            waitUntil("the next page to fail") { System.currentTimeMillis() > settled }
        } finally {
            thread.uncaughtExceptionHandler = before
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // Only the ten questions of the first page remain, and none of them are lost.
        assertEquals(10, adapter.quesShows.count { it is QuesResponseItem })
    }

    @Test
    fun homeShortcutsOpenTheirScreensWithTheirArguments() {
        signIn()
        // Pairs each home shortcut with the destination it must open; each one is opened and
        // popped back to the feed in turn.
        val shortcuts = listOf(
            R.id.poramorshoCardViewId to R.id.askFragment, R.id.tv_show_all_professions to R.id.poramorshoFragment,
            R.id.medicne to R.id.medicineFragment, R.id.rogsomuho to R.id.rogsomuhoFragment,
            R.id.ll_courses to R.id.allCourseFragment, R.id.tv_show_all_questions to R.id.quesholderFragment,
            R.id.ll_hadiths to R.id.hadithBooksFragment, R.id.ll_quran to R.id.suraListFragment,
            R.id.ll_school_study to R.id.academicClassesFragment, R.id.ll_exams to R.id.examListFragment,
            R.id.etSearchSpecialist to R.id.specialUserSearchFragment, R.id.et_search_ques to R.id.searchQuestionFragment,
            R.id.tv_show_all_doctor_specialties to R.id.specialDoctorFragment,
        )
        for ((shortcut, destination) in shortcuts) {
            view<View>(shortcut).tap()
            open(destination)
            back()
        }
        for ((shortcut, section) in listOf(R.id.ll_university_admission to "1", R.id.ll_job_preparation to "2")) {
            view<View>(shortcut).tap()
            open(R.id.studyCategoryFragment)
            // The university admission shortcut passes study section "1" and the job preparation
            // shortcut passes "2".
            assertEquals(section, args().getParcelable<com.raldatia.call.models.study.StudySection>("studySection")!!.id)
            back()
        }
        for (shortcut in listOf(R.id.ll_doctor_appointment, R.id.ll_doctor_list)) {
            view<View>(shortcut).tap()
            open(R.id.specialtiesUserFragment)
            // Both doctor shortcuts pass the Doctor profession and no speciality.
            assertEquals("Doctor", args().getParcelable<com.raldatia.call.models.profesion.Profession>("profession")!!.profession)
            assertEquals(null, args().getParcelable<com.raldatia.call.models.special.Speciality>("speciality"))
            back()
        }
        // The row shows the Bangla name but passes the English specialty, and that is what the
        // speciality field shows.
        row(view(R.id.rv_home_doctor_specialties), banglaName("Cardiology")).tap()
        open(R.id.specialtiesUserFragment)
        assertEquals("Cardiology", args().getParcelable<com.raldatia.call.models.special.Speciality>("speciality")!!.specialty)
        assertEquals("Cardiology", view<TextView>(R.id.et_speciality).text.toString())
        back()
        row(view(R.id.rv_topic), "Heart health").findViewById<View>(R.id.label).tap()
        open(R.id.topicRelatedFragment)
        // The topic row's label passes the topic with id 1.
        assertEquals(1, args().getParcelable<com.raldatia.call.models.topic.TopicListItem>("topicListItemArg")!!.id)
    }

    @Test
    fun questionFeedTabsListAllBlogAnsweredAndUnansweredAndOpenAQuestion() {
        signIn()
        view<View>(R.id.tv_show_all_questions).tap()
        open(R.id.quesholderFragment)
        val holder = screen()
        // The holder's views, made anew when the user comes back to it.
        fun tabs() = holder.requireView().findViewById<TabLayout>(R.id.tab_layout)
        fun pager() = holder.requireView().findViewById<ViewPager2>(R.id.tabs_viewpager)
        fun page() = page(holder, pager())

        val all = page().findViewById<RecyclerView>(R.id.rv_all_ques)
        val newest = storedTitles { true }
        waitUntil("the first page of all questions") { all.adapter!!.itemCount == 11 }
        assertEquals("ShowAds", (all.adapter as AllQuesShowViewAdapter).quesShows[10])
        row(all, newest[0])
        val allScroll = page().findViewById<NestedScrollView>(R.id.scroll)
        allScroll.scrollTo(0, allScroll.getChildAt(0).height)
        // The second page makes the all tab's questions equal to every stored title, newest first.
        waitUntil("the second page of all questions") {
            (all.adapter as AllQuesShowViewAdapter).quesShows.filterIsInstance<QuesResponseItem>().map { it.title } == newest
        }
        // What a tab's screen last received.
        fun reply(tab: Int): Any? = holder.childFragmentManager.findFragmentByTag("f$tab")?.let {
            // Reads the model scoped to that tab's fragment; the index picks its LiveData: 0 all,
            // 1 blog, 2 answered, 3 unanswered.
            val model = ViewModelProvider(it)[QuesShowViewModel::class.java]
            listOf(model._response, model._response_blog, model._response_all_ans, model._response_all_unans)[tab].value
        }
        // Shown again, a tab loads its first page anew and lists each row once.
        fun eachRowOnce(tab: Int, titles: List<String>, before: Any?) {
            tabs().getTabAt(tab)!!.select()
            // Loaded again means the tab's reply is a different object from the one captured
            // before, compared by identity.
            waitUntil("tab $tab loaded again") { pager().currentItem == tab && reply(tab).let { it != null && it !== before } }
            // The tabs use different list ids, so the first id present on the page is used.
            val list = page().let { p -> listOf(R.id.rv_all_ques, R.id.rvBlog, R.id.recycler_view).firstNotNullOf { p.findViewById<RecyclerView>(it) } }
            // Rows counted twice would fail this: a first page shown twice gives 20 matching texts
            // against 10 expected.
            assertEquals(titles.take(10).sorted(), shownTexts(list).filter { it in titles }.sorted())
        }
        // Captured before leaving, so returning can be told apart from the old reply.
        val allBefore = reply(0)
        row(all, newest[0]).tap()
        open(R.id.relatedQuesFragment)
        nav.popBackStack()
        open(R.id.quesholderFragment)
        eachRowOnce(0, newest, allBefore)

        // The expected titles of tabs 1 to 3: blog posts, answered non-blog questions, and
        // unanswered non-blog questions.
        val expected = listOf(storedTitles { isBlog(it) }, storedTitles { !isBlog(it) && answered(it) },
            storedTitles { !isBlog(it) && !answered(it) })
        for ((tab, titles) in (1..3).zip(expected)) {
            tabs().getTabAt(tab)!!.select()
            waitUntil("tab $tab") { pager().currentItem == tab }
            val list = page().let { p -> listOf(R.id.rvBlog, R.id.recycler_view).firstNotNullOf { p.findViewById<RecyclerView>(it) } }
            for (title in titles.take(10)) row(list, title)
            // Only the first page is listed: 4 blogs expect 4 rows, while 14 expect 10.
            assertEquals(titles.size.coerceAtMost(10), shownTexts(list).count { it in titles })
        }

        // A blog post opens it.
        val blogs = storedTitles { isBlog(it) }
        tabs().getTabAt(1)!!.select()
        waitUntil("the blog tab") { pager().currentItem == 1 }
        row(page().findViewById(R.id.rvBlog), blogs[0]).tap()
        assertEquals(R.id.relatedQuesFragment, nav.currentDestination!!.id)
        val newestBlog = backend.store().find("questions", "title", blogs[0]).get("question_id").asString
        assertEquals(newestBlog, args().getParcelable<RelatedQuesResponseItem>("relatedQues")!!.question_id)
        // The replies of all four tabs, indexed by tab number, captured before leaving the holder.
        val before = (0..3).map { reply(it) }
        open(R.id.relatedQuesFragment)
        nav.popBackStack()
        open(R.id.quesholderFragment)
        // Tab 0 with every title is added after tabs 1 to 3, and each tab is checked against its
        // own earlier reply.
        for ((tab, titles) in (1..3).zip(expected) + (0 to newest)) eachRowOnce(tab, titles, before[tab])
    }

    @Test
    fun searchQuestionsByTitleShowsSimilarTitlesAndOpensOne() {
        signIn()
        view<View>(R.id.et_search_ques).tap()
        open(R.id.searchQuestionFragment)
        val box = view<TextView>(R.id.et_search_ques)
        // The second text replaces the first, so the results must follow the later query; the
        // matching question has id "10".
        box.text = "wat"
        box.text = "water child"
        val results = view<RecyclerView>(R.id.rv_searched_questions)
        row(results, "How much water should a child drink in summer?").tap()
        assertEquals(R.id.relatedQuesFragment, nav.currentDestination!!.id)
        assertEquals("10", args().getParcelable<RelatedQuesResponseItem>("relatedQues")!!.question_id)
    }

    @Test
    fun searchQuestionsWithNoSimilarTitleSaysSo() {
        signIn()
        view<View>(R.id.et_search_ques).tap()
        open(R.id.searchQuestionFragment)
        // No stored title matches, so the empty notice shows and the list has no items.
        view<TextView>(R.id.et_search_ques).text = "volcano"
        waitUntil("no records") { view<View>(R.id.tv_no_records).visibility == View.VISIBLE }
        assertEquals(0, view<RecyclerView>(R.id.rv_searched_questions).adapter!!.itemCount)
    }

    @Test
    fun topSearchFindsUsersBlogsAndAnsweredAndUnansweredQuestions() {
        signIn()
        // The toolbar's search item opens the top search.
        shadowOf(home).clickMenuItem(R.id.search)
        open(R.id.topSearchFragment)
        val search = screen()
        val pager = search.requireView().findViewById<ViewPager2>(R.id.viewpager)
        val tabs = search.requireView().findViewById<TabLayout>(R.id.sliding_tabs)
        fun page() = page(search, pager)
        search.requireView().findViewById<TextView>(R.id.searchTextBox).text = "nusrat"
        // Tab 0 lists users.
        row(page().findViewById(R.id.rcUser), "Dr. Nusrat Jahan")

        search.requireView().findViewById<TextView>(R.id.searchTextBox).text = "heart"
        for ((tab, title) in listOf(1 to "Five habits for a healthy heart", 2 to "Is walking enough exercise after a heart attack?")) {
            tabs.getTabAt(tab)!!.select()
            waitUntil("tab $tab") { pager.currentItem == tab }
            // The blog tab uses rvBlog; the question tabs use recycler_view.
            val list = page().let { p -> p.findViewById<RecyclerView>(R.id.rvBlog) ?: p.findViewById(R.id.recycler_view) }
            row(list, title)
        }
        search.requireView().findViewById<TextView>(R.id.searchTextBox).text = "rice"
        tabs.getTabAt(3)!!.select()
        waitUntil("tab 3") { pager.currentItem == 3 }
        // Tab 3 lists unanswered questions; this one has id "12".
        row(page().findViewById(R.id.recycler_view), "Can diabetics eat rice?").tap()
        assertEquals(R.id.relatedQuesFragment, nav.currentDestination!!.id)
        assertEquals("12", args().getParcelable<RelatedQuesResponseItem>("relatedQues")!!.question_id)
    }

    @Test
    fun findAnExpertByProfessionCityAndSpeciality() {
        signIn()
        view<View>(R.id.tv_show_all_professions).tap()
        open(R.id.poramorshoFragment)
        row(view(R.id.poramorshoRV), "Lawyer")
        row(view(R.id.poramorshoRV), "Doctor").tap()
        open(R.id.specialtiesUserFragment)
        val list = view<RecyclerView>(R.id.special_profile_rv)
        // The Doctor profession lists exactly these three doctors.
        for (name in listOf("Dr. Nusrat Jahan", "Dr. Arif Hossain", "Dr. Farhana Akter")) row(list, name)
        assertEquals(3, list.adapter!!.itemCount)

        // City: Dhaka, speciality: Pediatrics.
        pick(R.id.et_city, "Dhaka")
        pick(R.id.et_speciality, "Pediatrics")
        view<View>(R.id.searchBtn).tap()
        // Only one doctor is in Dhaka with Pediatrics.
        waitUntil("the paediatricians in Dhaka") { list.adapter!!.itemCount == 1 }

        // One who doesn't take calls gets the dialog.
        row(list, "Dr. Farhana Akter").findViewById<View>(R.id.b_call_back).tap()
        val info = ShadowDialog.getLatestDialog()
        assertTrue(info.isShowing && texts(info.window!!.decorView).any { "Not available in video call" in it })
        // The dialog opens in place of navigation, so the destination stays the same.
        assertEquals(R.id.specialtiesUserFragment, nav.currentDestination!!.id)
        info.dismiss()

        // Any speciality: the doctors in Dhaka; one who takes calls opens the profile.
        pick(R.id.et_speciality, "All Speciality")
        // Choosing "All Speciality" leaves the field empty, so the search filters by city alone,
        // which finds two doctors.
        assertEquals("", view<TextView>(R.id.et_speciality).text.toString())
        view<View>(R.id.searchBtn).tap()
        waitUntil("the doctors in Dhaka") { list.adapter!!.itemCount == 2 }
        row(list, "Dr. Nusrat Jahan").findViewById<View>(R.id.b_call_back).tap()
        assertEquals(R.id.profileFragment, nav.currentDestination!!.id)
        assertEquals("3", args().getParcelable<ProfileArg>("pro")!!.user_id)
    }

    /** Taps a picker field and, once its choices have loaded, picks [choice]. */
    private fun pick(field: Int, choice: String) {
        // The picker may open only after its choices load, so each poll taps again until a dialog
        // shows.
        waitUntil("the choices") { view<View>(field).tap(); ShadowDialog.getLatestDialog()?.isShowing == true }
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), choice).tap()
        // A choice starting with "All" leaves the field empty; any other choice shows its own
        // text.
        assertEquals(if (choice.startsWith("All")) "" else choice, view<TextView>(field).text.toString())
    }

    @Test
    fun doctorsBySpecialityFromTheHomeSpecialitiesOpenOnlyThoseWhoTakeCalls() {
        signIn()
        view<View>(R.id.tv_show_all_doctor_specialties).tap()
        open(R.id.specialDoctorFragment)
        row(view(R.id.specialRV), "Pediatrics")
        row(view(R.id.specialRV), "Cardiology").tap()
        open(R.id.special_Profile_Fragment)
        val list = view<RecyclerView>(R.id.special_profile_rv)
        // Dr. Nusrat Jahan takes calls, so her call button opens profile "3".
        row(list, "Dr. Nusrat Jahan").findViewById<View>(R.id.b_call_back).tap()
        assertEquals(R.id.profileFragment, nav.currentDestination!!.id)
        assertEquals("3", args().getParcelable<ProfileArg>("pro")!!.user_id)
    }

    @Test
    fun healthArticlesListTheHealthPostsAndOpenOne() {
        signIn()
        view<View>(R.id.rogsomuho).tap()
        open(R.id.rogsomuhoFragment)
        val list = view<RecyclerView>(R.id.rvrog)
        row(list, "Caring for your skin in winter")
        // The health list holds exactly two posts; the tapped one has question_id "201".
        assertEquals(2, list.adapter!!.itemCount)
        row(list, "Five habits for a healthy heart").tap()
        assertEquals(R.id.relatedQuesFragment, nav.currentDestination!!.id)
        assertEquals("201", args().getParcelable<RelatedQuesResponseItem>("relatedQues")!!.question_id)
        open(R.id.relatedQuesFragment)
        // Back from the article, and on opening the screen anew, its list loads again with each post once.
        val replies = ViewModelProvider(home)[MedicineViewModel::class.java]._health_response
        // Two ways back: popping the article, and going home and tapping the shortcut again.
        for (again in listOf({ nav.popBackStack() }, { back(); view<View>(R.id.rogsomuho).tap() })) {
            val before = replies.value
            again()
            open(R.id.rogsomuhoFragment)
            waitUntil("the articles loaded again") { replies.value !== before }
            // Two items after each reload means no post was added twice.
            assertEquals(2, view<RecyclerView>(R.id.rvrog).adapter!!.itemCount)
        }
    }

    @Test
    fun faqFromTheDrawerShowsTheQuestionsAndAnswers() {
        signIn()
        // The drawer's FAQ item is run through its menu, not by tapping a view.
        home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.side_nav_view).menu
            .performIdentifierAction(R.id.menuFAQ, 0)
        open(R.id.FAQFragment)
        val list = view<RecyclerView>(R.id.rv_faq)
        // Every stored FAQ title must show, along with this one fixed entry.
        for (faq in backend.store().table("faqs")) row(list, faq.get("title").asString)
        row(list, "Open a doctor's profile and tap Call")
    }
}
