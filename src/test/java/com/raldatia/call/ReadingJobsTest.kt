package com.raldatia.call

import android.content.ComponentName
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.raldatia.call.adapter.HadithAdapter
import com.raldatia.call.background_services.SuraVerseAudioPlayerService
import com.raldatia.call.models.hadith.HadithResponse
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.ui.medicine.GenericMedicineFragment
import com.raldatia.call.ui.medicine.MedicineFragment
import com.raldatia.call.util.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Reading hadith, the Quran and medicine pages from the home screen. */
class ReadingJobsTest : AppTest() {

    /** The views of the hadith page the reader is on. */
    private fun hadithPage(home: ViewPagerActivity): View? {
        val pager = home.findViewById<ViewPager2>(R.id.vp_hadith) ?: return null
        val list = pager.getChildAt(0) as RecyclerView
        return list.findViewHolderForAdapterPosition(pager.currentItem)?.itemView
    }

    private fun pageShows(home: ViewPagerActivity, text: String) =
        hadithPage(home)?.let { page -> visibleTexts(page).any { it.trim() == text } } == true

    /** A finger's swipe from right to left across [view]. */
    private fun swipeLeft(view: View) {
        val start = SystemClock.uptimeMillis()
        val y = view.height / 2f
        fun touch(action: Int, x: Float, at: Long) =
            MotionEvent.obtain(start, start + at, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, view.width * 0.9f, 0)
        for (step in 1..8) touch(MotionEvent.ACTION_MOVE, view.width * (0.9f - step * 0.1f), step * 20L)
        touch(MotionEvent.ACTION_UP, view.width * 0.1f, 200)
    }

    /** Swipes on through the hadiths until the page shows [text], each time once the hadiths the reader fetched have come. */
    private fun swipeUntil(home: ViewPagerActivity, pager: ViewPager2, text: String) {
        val loaded = (pager.adapter as HadithAdapter).hadiths
        repeat(4) {
            if (pageShows(home, text)) return
            swipeLeft(pager)
            waitUntil("the hadiths fetched") { loaded.size >= 2 && loaded.none { it == null } }
        }
        waitUntil("\"$text\" on the page") { pageShows(home, text) }
    }

    private fun star(home: ViewPagerActivity): Int? =
        hadithPage(home)?.findViewById<ImageView>(R.id.iv_favorite)?.drawable?.let { shadowOf(it).createdFromResId }

    private fun hadithRows(home: ViewPagerActivity): Int = home.findViewById<RecyclerView>(R.id.rv_hadith_list).adapter!!.itemCount

    @Test
    fun searchMedicineReadABrandInBothLanguagesAndOpenOtherBrandsOfItsGeneric() {
        backend.store().find("drug_generics", "drug_generic_id", 1).getAsJsonArray("generic_qa")[0].asJsonObject
            .addProperty("answer", "Take it when the fever is &gt; 38 C.")
        val home = logIn("rahim@example.com", "rahim123")
        openHolding(home, MedicineFragment::class.java) { tap(home, "Medicine") }
        // All brands, ten a page; scrolling to the end brings the rest.
        waitUntil("the brands") { medicineRows(home) == 10 }
        home.findViewById<RecyclerView>(R.id.rv_medicine).scrollToPosition(9)
        waitUntil("the second page") { medicineRows(home) == 14 }

        // The search waits until typing pauses, then starts again from the first page.
        val search = home.findViewById<EditText>(R.id.etSearch)
        for (typed in listOf("n", "na", "nap", "napa")) search.setText(typed)
        waitUntil("the brands named napa") { medicineRows(home) == 3 && shows(home, "Napa") }
        home.findViewById<RecyclerView>(R.id.rv_medicine).scrollToPosition(2)
        waitUntil("the last of them") { shows(home, "Napa Extend") }
        home.findViewById<RecyclerView>(R.id.rv_medicine).scrollToPosition(0)

        tapWhenShown(home, "Napa")
        // A brand opens on its Bangla page; the English button switches to the English one.
        waitUntil("the Bangla page") { medicineText(home, R.id.tv_brand_bn) == "Napa" }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_Bangla).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_english).visibility)
        assertEquals("Paracetamol", medicineText(home, R.id.tv_generic_bangla))
        assertEquals("Paracetamol BN: uses for", medicineText(home, R.id.tv_bebohar_bn))
        assertEquals("Paracetamol BN: storage condition", medicineText(home, R.id.storage_bn))
        assertEquals("Paracetamol BN: administration", medicineText(home, R.id.adminstration_bn))
        tap(home, "English")
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_english).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_Bangla).visibility)
        // The English page comes by its own request, which may still be on its way.
        waitUntil("the English page") { shows(home, "500 mg") }
        // An answer's own greater-than sign stays, with the words before it.
        waitUntil("the answer about paracetamol") { shows(home, "Take it when the fever is > 38 C.") }
        assertEquals("Paracetamol EN: administration", medicineText(home, R.id.adminstration_en))
        assertEquals("Paracetamol EN: storage condition", medicineText(home, R.id.storage_en))

        // Other brands of the same generic, by pages; one of them opens its own page.
        openHolding(home, GenericMedicineFragment::class.java) { tap(home, "Other brand") }
        waitUntil("the brands of paracetamol") { destination(home) == R.id.genericMedicineFragment && medicineRows(home) == 10 }
        assertEquals("Paracetamol", home.findViewById<EditText>(R.id.etSearch).text.toString())
        home.findViewById<RecyclerView>(R.id.rv_medicine).scrollToPosition(9)
        waitUntil("the rest of them") { medicineRows(home) == 12 }
        home.findViewById<RecyclerView>(R.id.rv_medicine).scrollToPosition(3)
        tapWhenShown(home, "Ace")
        waitUntil("the page of Ace") { medicineText(home, R.id.tv_brand_bn) == "Ace" }
        assertEquals(R.id.medicineDetailsFragment, destination(home))
    }

    @Test
    fun leavingTheMedicineSearchBeforeTypingHasPausedDoesNotCrashTheApp() {
        // On a device an exception nothing catches on the main thread ends the app; here it is kept to be checked.
        val crashes = mutableListOf<Throwable>()
        val main = android.os.Looper.getMainLooper().thread
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val home = logIn("rahim@example.com", "rahim123")
            val medicine = openHolding(home, MedicineFragment::class.java) { tap(home, "Medicine") }
            waitUntil("the brands") { medicineRows(home) == 10 }
            // The user types a name and goes back at once, within the search's 1.5 s wait for typing to pause.
            home.findViewById<EditText>(R.id.etSearch).setText("napa")
            home.onBackPressed()
            waitUntil("the home screen") { destination(home) == R.id.quesFragment && medicine.view == null }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            assertEquals(R.id.quesFragment, destination(home))
            assertTrue(shows(home, "Medicine"))
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    /** Robolectric hands a bound client a null binder unless told the service's own, as the system gives it. */
    private fun bindAudioServiceAsTheSystemWould(): SuraVerseAudioPlayerService {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(SuraVerseAudioPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SuraVerseAudioPlayerService::class.java), service.onBind(Intent(app, SuraVerseAudioPlayerService::class.java)))
        return service
    }

    private var startId = 0

    /** The system's part: each start the app (or a notification's action) asked of the service reaches it. */
    private fun deliverStarts(service: SuraVerseAudioPlayerService) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) service.onStartCommand(app.nextStartedService ?: return, 0, ++startId)
    }

    /** The intent behind the notification's action titled [title]. */
    private fun notificationAction(service: SuraVerseAudioPlayerService, title: String): android.app.PendingIntent {
        val notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java))
            .getNotification(shadowOf(service).lastForegroundNotificationId)
        return notification.actions.first { it.title == title }.actionIntent
    }

    /** Opens the last sura of the Quran list, An-Nas, and waits for its verses and play button. */
    private fun openAnNas(home: ViewPagerActivity) {
        tap(home, "Quran")
        waitUntil("the suras") { home.findViewById<RecyclerView>(R.id.rv_sura_list)?.adapter?.itemCount == 3 }
        home.findViewById<RecyclerView>(R.id.rv_sura_list).scrollToPosition(2)
        tapWhenShown(home, "আন নাস")
        waitUntil("the play button") { home.findViewById<View>(R.id.fab_play)?.isShown == true && shows(home, "Indo-Pak 114:1") }
    }

    private fun lastVerse(home: ViewPagerActivity): String? = SharedPref(home).getLastReadSuraVerse()?.ayat_number

    @Test
    fun findASuraByNameReadItsVersesWithATranslationAndContinueFromIt() {
        val home = logIn("rahim@example.com", "rahim123")
        bindAudioServiceAsTheSystemWould()
        tap(home, "Quran")
        waitUntil("the suras") { shows(home, "আল ফাতিহা") && home.findViewById<RecyclerView>(R.id.rv_sura_list).adapter!!.itemCount == 3 }

        // The toolbar's search filters the suras by English name.
        home.findViewById<Toolbar>(R.id.tb_sura_list).menu.performIdentifierAction(R.id.item_search, 0)
        home.findViewById<EditText>(R.id.et_search).setText("nas")
        assertEquals(1, home.findViewById<RecyclerView>(R.id.rv_sura_list).adapter!!.itemCount)
        tapWhenShown(home, "আন নাস")

        waitUntil("the verses of An-Nas") { shows(home, "Indo-Pak 114:1") && shows(home, "IF 114:1") }
        assertEquals(6, home.findViewById<RecyclerView>(R.id.rv_sura_verses).adapter!!.itemCount)
        // The English translation shows once its chip is on, and stays chosen.
        assertFalse(shows(home, "English 114:1"))
        home.findViewById<View>(R.id.btn_info).tap()
        home.findViewById<View>(R.id.chip_english).tap()
        waitUntil("the English translation") { shows(home, "English 114:1") }
        assertTrue(SharedPref(home).getShowSuraEnglish())
        // A translation's chip switched off hides that translation.
        home.findViewById<View>(R.id.chip_bn_if).tap()
        waitUntil("the IF translation to hide") { !shows(home, "IF 114:1") }

        // Back on the suras, the last one read is offered.
        nav(home).popBackStack(R.id.quesFragment, false)
        tapWhenShown(home, "Quran")
        waitUntil("the continue card") { home.findViewById<View>(R.id.cv_continue_from_last_sura)?.isShown == true }
        assertTrue(text(home, R.id.tv_continue_from_last_sura).contains("আন নাস"))
        home.findViewById<View>(R.id.cv_continue_from_last_sura).tap()
        waitUntil("An-Nas again") { shows(home, "English 114:6") || shows(home, "English 114:1") }
        assertEquals(R.id.suraVersesFragment, destination(home))
    }

    @Test
    fun readHadithsFromABookChapterFavouriteOneAndContinueFromTheLastRead() {
        val home = logIn("rahim@example.com", "rahim123")
        tap(home, "Hadith")
        tapWhenShown(home, "Sahih Collection")
        tapWhenShown(home, "Revelation")

        // The chapter's hadiths come a page of ten at a time; the end of the list brings the rest.
        waitUntil("the first page of hadiths") { shows(home, "Bangla title 1") }
        assertEquals(10, hadithRows(home))
        val list = home.findViewById<RecyclerView>(R.id.rv_hadith_list)
        list.scrollToPosition(9)
        waitUntil("the second page") { hadithRows(home) == 13 }
        list.scrollToPosition(12)
        waitUntil("the last rows to show") { shows(home, "Bangla title 12") }

        tap(home, "Bangla title 12")
        waitUntil("hadith 12") { pageShows(home, "Bangla text 12") }
        val page = hadithPage(home)!!
        assertTrue(visibleTexts(page).toString(), visibleTexts(page).containsAll(listOf("Sahih Collection", "Revelation", "Section 1.1", "Narrator 12")))
        // English is off until the reader ticks it; the choice is kept for the next pages.
        assertFalse(pageShows(home, "English text 12"))
        page.findViewById<CheckBox>(R.id.cb_english).tap()
        assertTrue(pageShows(home, "English text 12"))
        assertTrue(SharedPref(home).getShowHadithEnglish())
        assertEquals("12", backend.store().find("hadith_reads", "user_id", 1).get("hadith_id").asString)

        page.findViewById<View>(R.id.iv_favorite).tap()
        waitUntil("the favourite to be stored") { backend.store().where("hadith_favourites", "user_id", 1).size == 1 }
        assertEquals("12", backend.store().where("hadith_favourites", "user_id", 1)[0].get("hadith_id").asString)
        waitUntil("the filled star") { star(home) == R.drawable.ic_baseline_star_24 }

        // Swiping on reads the next hadith, with English still shown. The reader fetches the hadith after its last
        // page as that page is reached (or as soon as it shows): each swipe waits for what was fetched to come.
        val pager = home.findViewById<ViewPager2>(R.id.vp_hadith)
        val loaded = (pager.adapter as HadithAdapter).hadiths
        swipeUntil(home, pager, "English text 13")
        assertEquals(1, pager.currentItem)
        assertTrue(hadithPage(home)!!.findViewById<CheckBox>(R.id.cb_english).isChecked)
        assertEquals(R.drawable.ic_baseline_star_outline_24, star(home))

        // Back on the books, the reader continues from the last hadith it fetched, which the stand-in holds.
        waitUntil("what the reader fetched") { loaded.none { it == null } }
        nav(home).popBackStack(R.id.quesFragment, false)
        tapWhenShown(home, "Hadith")
        val lastRead = backend.store().find("hadith_reads", "user_id", 1).get("hadith_id").asString
        assertEquals(loaded.filterIsInstance<HadithResponse>().last().data.id.toString(), lastRead)
        tapWhenShown(home, "Continue from the last hadith")
        waitUntil("hadith $lastRead again") { pageShows(home, "English text $lastRead") }
        assertEquals(R.id.hadithFragment, destination(home))
    }

    @Test
    fun enlargeASurasFontsAndGoToAVerse() {
        val home = logIn("rahim@example.com", "rahim123")
        bindAudioServiceAsTheSystemWould()
        tap(home, "Quran")
        tapWhenShown(home, "আল ফাতিহা")
        waitUntil("the verses of Al-Fatihah") { shows(home, "Indo-Pak 1:1") && shows(home, "IF 1:1") }
        val arabic = home.viewWithText("Indo-Pak 1:1").textSize
        val bangla = home.viewWithText("IF 1:1").textSize

        // The font size button opens the two sliders; moving them enlarges the verses, and the sizes are kept.
        assertFalse(home.findViewById<View>(R.id.sb_arabic_font_size).isShown)
        tap(home, "Font size")
        for (slider in listOf(R.id.sb_arabic_font_size, R.id.sb_bangla_font_size)) {
            val bar = home.findViewById<SeekBar>(slider)
            assertTrue(bar.isShown)
            repeat(2) { bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        }
        waitUntil("the larger verses") {
            home.viewWithText("Indo-Pak 1:1").textSize > arabic && home.viewWithText("IF 1:1").textSize > bangla
        }
        assertEquals(home.findViewById<SeekBar>(R.id.sb_arabic_font_size).progress, SharedPref(home).getSuraVerseArabicFontIncreasedSize())
        assertEquals(home.findViewById<SeekBar>(R.id.sb_bangla_font_size).progress, SharedPref(home).getSuraVerseBanglaFontIncreasedSize())
        assertTrue(SharedPref(home).getSuraVerseArabicFontIncreasedSize() > 0)
        home.findViewById<View>(R.id.iv_close).tap()
        assertFalse(home.findViewById<View>(R.id.sb_arabic_font_size).isShown)

        // Find verse takes a verse number no greater than the sura's count and brings that verse to the top.
        tap(home, "Find verse")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_verse_no).setText("8")
        dialog.findViewById<View>(R.id.btn_find).tap()
        assertEquals("Please enter valid verse no", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.et_verse_no).setText("5")
        dialog.findViewById<View>(R.id.btn_find).tap()
        assertFalse(dialog.isShowing)
        val verses = home.findViewById<RecyclerView>(R.id.rv_sura_verses)
        waitUntil("verse 5 at the top") { (verses.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 4 }
        assertTrue(shows(home, "Indo-Pak 1:5"))
    }

    @Test
    fun listenToASuraDownloadedOnceThroughThePlayerServiceAndItsNotification() {
        val length = backend.store().find("suras", "id", "114").get("audio_end").asInt
        // The device's player decodes the recitation the stand-in serves as a sound of the sura's length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(length, 0) }
        val home = logIn("rahim@example.com", "rahim123")
        val service = bindAudioServiceAsTheSystemWould()
        openAnNas(home)
        val file = java.io.File(home.filesDir, "114.mp3")
        assertFalse(file.exists())

        // The first play downloads the recitation with its progress; cancelled, it leaves no file.
        home.findViewById<View>(R.id.fab_play).tap()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("আন নাস", dialog.findViewById<TextView>(R.id.tv_download_file_name).text.toString())
        waitUntil("the download's progress") { dialog.findViewById<TextView>(R.id.tv_download_percentage).text.endsWith("%") }
        dialog.findViewById<View>(R.id.btn_cancel).tap()
        waitUntil("the download to stop") { !dialog.isShowing && ShadowToast.getTextOfLatestToast() == "Download has been canceled" }
        assertFalse(file.exists())

        // Played again, it downloads to the end, and the service plays it in the foreground with its notification.
        home.findViewById<View>(R.id.fab_play).tap()
        dialog = ShadowDialog.getLatestDialog()
        waitUntil("the download") { !dialog.isShowing && file.exists() }
        waitUntil("playback") { deliverStarts(service); shadowOf(service).lastForegroundNotification != null }
        val playing = shadowOf(service).lastForegroundNotification
        assertEquals("আন নাস is playing now", playing.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        assertTrue(home.findViewById<View>(R.id.iv_pause).isShown)
        assertFalse(home.findViewById<View>(R.id.fab_play).isShown)

        // Each second the player tells where it is: the verse recited is marked and kept as the last read.
        waitUntil("the first verse") { lastVerse(home) == "1" && text(home, R.id.tv_current_time).isNotEmpty() }
        home.findViewById<View>(R.id.iv_next).tap()
        waitUntil("the second verse") { deliverStarts(service); lastVerse(home) == "2" }
        home.findViewById<View>(R.id.iv_prev).tap()
        waitUntil("the first verse again") { deliverStarts(service); lastVerse(home) == "1" }
        // Dragging the bar seeks: here to the third verse.
        val bar = home.findViewById<SeekBar>(R.id.sb_sura_verse)
        while (bar.progress < 11_000) bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        waitUntil("the third verse") { deliverStarts(service); lastVerse(home) == "3" }

        // Pause on the screen; resume and stop from the notification.
        home.findViewById<View>(R.id.iv_pause).tap()
        waitUntil("the pause") { deliverStarts(service); home.findViewById<View>(R.id.iv_resume).isShown }
        val paused = text(home, R.id.tv_current_time)
        notificationAction(service, "Pause/Resume").send()
        waitUntil("playing again") { deliverStarts(service); home.findViewById<View>(R.id.iv_pause).isShown && text(home, R.id.tv_current_time) != paused }
        notificationAction(service, "Stop").send()
        waitUntil("the stop") { deliverStarts(service); home.findViewById<View>(R.id.fab_play).isShown }
        assertFalse(home.findViewById<View>(R.id.cl_audio_controls).isShown)
        assertTrue(shadowOf(service).isForegroundStopped && shadowOf(service).isStoppedBySelf)

        // Played once more, it continues from the verse last read, from the file already downloaded.
        val downloads = backend.store().table("sura_audio_downloads").size
        home.findViewById<View>(R.id.fab_play).tap()
        val offer = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(visibleTexts(offer.window!!.decorView).contains("Continue from 0:10"))
        offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil("the third verse playing") { deliverStarts(service); home.findViewById<View>(R.id.iv_pause).isShown && bar.progress >= 10_000 }
        assertEquals(downloads, backend.store().table("sura_audio_downloads").size)
        home.findViewById<View>(R.id.iv_stop).tap()
        waitUntil("the stop") { deliverStarts(service); home.findViewById<View>(R.id.fab_play).isShown }
    }

    // ---- the rules and branches these jobs rest on

    @Test
    fun aSearchWithNoMatchAndAHadithPastTheLastShowTheirNotices() {
        val home = logIn("rahim@example.com", "rahim123")
        openHolding(home, MedicineFragment::class.java) { tap(home, "Medicine") }
        waitUntil("the brands") { medicineRows(home) == 10 }
        home.findViewById<EditText>(R.id.etSearch).setText("zzz")
        waitUntil("the empty result") { shows(home, "No medicine found") }
        assertEquals(View.GONE, home.findViewById<View>(R.id.rv_medicine).visibility)

        nav(home).popBackStack(R.id.quesFragment, false)
        tapWhenShown(home, "Hadith")
        tapWhenShown(home, "Collected Sayings")
        tapWhenShown(home, "Manners")
        tapWhenShown(home, "Bangla title 16")
        waitUntil("the last hadith") { pageShows(home, "Bangla text 16") }
        swipeUntil(home, home.findViewById(R.id.vp_hadith), "No hadith found")
        assertEquals("16", backend.store().find("hadith_reads", "user_id", 1).get("hadith_id").asString)
    }

    @Test
    fun aVersesTafsirShowsOrSaysItIsComingSoon() {
        var home = logIn("rahim@example.com", "rahim123")
        bindAudioServiceAsTheSystemWould()
        tap(home, "Quran")
        tapWhenShown(home, "আল ফাতিহা")
        waitUntil("the verses of Al-Fatihah") { shows(home, "Indo-Pak 1:1") }
        home.findViewById<View>(R.id.iv_verse_tafsir).tap()
        waitUntil("the tafsir") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_sura_verse_tafsir)?.text?.toString() == "Tafsir 1:1"
        }
        // It comes back when the device turns.
        home = turn(home)
        waitUntil("the tafsir again") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_sura_verse_tafsir)?.text?.toString() == "Tafsir 1:1"
        }
        // A verse without a tafsir yet says so.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        nav(home).popBackStack(R.id.suraListFragment, false)
        waitUntil("the suras") { shows(home, "আল ইখলাস") }
        tap(home, "আল ইখলাস")
        waitUntil("the verses of Al-Ikhlas") { shows(home, "Indo-Pak 112:1") }
        home.findViewById<View>(R.id.iv_verse_tafsir).tap()
        waitUntil("the notice") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_sura_verse_tafsir)?.text?.toString() == "Coming soon"
        }
    }

    @Test
    fun aVersesOwnPlayButtonComesWithTheDownloadAndPlaysJustThatVerse() {
        val length = backend.store().find("suras", "id", "114").get("audio_end").asInt
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(length, 0) }
        val home = logIn("rahim@example.com", "rahim123")
        val service = bindAudioServiceAsTheSystemWould()
        openAnNas(home)
        val verses = home.findViewById<RecyclerView>(R.id.rv_sura_verses)
        fun versePlay(position: Int) = verses.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.iv_verse_play)
        verses.scrollToPosition(1)
        waitUntil("the second verse's row") { versePlay(1) != null }
        assertFalse(versePlay(1)!!.isShown)

        home.findViewById<View>(R.id.fab_play).tap()
        waitUntil("the recitation to play") { deliverStarts(service); home.findViewById<View>(R.id.iv_pause).isShown && lastVerse(home) == "1" }
        home.findViewById<View>(R.id.iv_stop).tap()
        waitUntil("the stop") { deliverStarts(service); home.findViewById<View>(R.id.fab_play).isShown }

        // With the recitation on the device each verse has its play button; the second verse's plays that verse and stops at its end.
        verses.scrollToPosition(1)
        waitUntil("the verse buttons") { versePlay(1)?.isShown == true }
        versePlay(1)!!.tap()
        waitUntil("the second verse") { deliverStarts(service); lastVerse(home) == "2" }
        waitUntil("the end of the verse", 30_000) { deliverStarts(service); home.findViewById<View>(R.id.fab_play).isShown }
        assertEquals("2", lastVerse(home))
        assertTrue(home.findViewById<SeekBar>(R.id.sb_sura_verse).progress in 5_000 until 10_000)
    }

    private fun medicineRows(home: ViewPagerActivity): Int = home.findViewById<RecyclerView>(R.id.rv_medicine).adapter!!.itemCount

    private fun medicineText(home: ViewPagerActivity, id: Int): String = home.findViewById<TextView>(id).text.toString().trim()
}
