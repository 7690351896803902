/*
 * Robolectric tests that drive the app's question, answer, comment, report, topic and blog post
 * screens through their real views: taps, typed text, simulated pickers, speech results, web view
 * callbacks and device turns. Each test logs in, moves from screen to screen with the helpers at
 * the bottom, and waits through waitUntil for replies that come later. It then checks both what
 * the screens show and the JSON rows in backend.store(). Some tests keep a stored row and read it
 * again after acting, so they expect the store to update that object in place. The order matters:
 * a screen must have its view before its views are read, and a rich editor's page must have loaded
 * before typing or formatting.
 */
package com.raldatia.call

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.ui.AskFragment
import com.raldatia.call.ui.AskToQuesPostFragment
import com.raldatia.call.ui.BrowserFragment
import com.raldatia.call.ui.QuesFragment
import com.raldatia.call.ui.RelatedQuesFragment
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.ui.blog.BlogPostFragment
import com.raldatia.call.ui.answer_comment.AddAnswerCommentDialogFragment
import com.raldatia.call.ui.answer_comment.AnswerCommentBottomSheetDialogFragment
import com.raldatia.call.ui.answer_comment.EditAnswerCommentDialogFragment
import com.raldatia.call.ui.related_question.AnswerReportDialogFragment
import com.raldatia.call.ui.related_question.EditQuestionCommentDialogFragment
import com.raldatia.call.ui.related_question.QuestionCommentBottomSheetDialogFragment
import com.raldatia.call.ui.related_question.QuestionCommentDialogFragment
import com.raldatia.call.ui.related_question.QuestionReportDialogFragment
import com.raldatia.call.ui.related_question.RelatedQuestionBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import jp.wasabeef.richeditor.RichEditor

/**
 * Each test starts from a fresh login. The stored user ids the asserts expect are "1" for the
 * account most tests use, "3" for the account that answers and writes blog posts, and 2 for the
 * third account's likes.
 */
class QuestionJobsTest : AppTest() {

    // ---- ask a question

    @Test
    fun askAQuestionWithSimilarTitlesAndAnImageOpensThePostedQuestion() {
        // Waiting for the feed before tapping the drawer card means the tap happens only once the
        // home screen is up.
        val home = logIn("rahim@example.com", "rahim123")
        screen<QuesFragment>(home)
        home.findViewById<View>(R.id.poramorshoCardViewId).tap()
        val ask = screen<AskFragment>(home)

        // Setting the title starts the search for similar titles. The wait polls rowWith until the
        // matching row is laid out, and the list must then be visible.
        ask.view<EditText>(R.id.et_search_ques).setText("Pain in the chest")
        val similar = ask.view<RecyclerView>(R.id.rvAsk)
        waitUntil("similar titles") { rowWith(similar, "What causes chest pain after climbing stairs?") != null }
        assertEquals(View.VISIBLE, similar.visibility)

        // btn_ask carries the typed title over to the posting form, and the next line checks it
        // arrived before it is replaced.
        ask.view<View>(R.id.btn_ask).tap()
        val post = screen<AskToQuesPostFragment>(home)
        assertEquals("Pain in the chest", post.view<EditText>(R.id.et_title).text.toString())
        post.view<EditText>(R.id.et_title).setText("Pain in the chest when I run")
        post.view<EditText>(R.id.et_description).setText("It starts after five minutes of running.")

        // The storage permission is granted before the tap, so the image control goes straight to
        // the picker. The started intent is taken from the activity's shadow and answered with
        // photo(), after which the preview must be visible.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        post.view<View>(R.id.ll_image).tap()
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo()))
        assertEquals(View.VISIBLE, post.view<View>(R.id.iv_feature_image).visibility)

        // Saving leads to the posted question's page. The wait compares the title text and not
        // just the screen class, because the page fills in after the server's reply.
        post.view<View>(R.id.b_save).tap()
        val shown = screen<RelatedQuesFragment>(home)
        waitUntil("the posted question") { shown.text(R.id.titlePostId) == "Pain in the chest when I run" }
        assertEquals("Rahim Uddin", shown.text(R.id.namePostId))

        // user_id "1" is the logged-in account. not_for_ans "0" marks an ordinary question, where
        // the blog post tests expect "1". The feature_image path must name an upload with a
        // positive size, which shows the picked photo's bytes reached the backend.
        val saved = backend.store().find("questions", "title", "Pain in the chest when I run")
        assertEquals("1", saved.get("user_id").asString)
        assertEquals("It starts after five minutes of running.", saved.get("description").asString)
        assertEquals("0", saved.get("not_for_ans").asString)
        val image = backend.store().find("uploads", "path", saved.get("feature_image").asString)
        assertTrue(image.get("size").asInt > 0)
    }

    @Test
    fun askingWithABlankTitleIsRefusedOnTheScreen() {
        val home = logIn("rahim@example.com", "rahim123")
        screen<QuesFragment>(home)
        home.findViewById<View>(R.id.poramorshoCardViewId).tap()
        screen<AskFragment>(home).view<View>(R.id.btn_ask).tap()
        val post = screen<AskToQuesPostFragment>(home)
        // The question count is taken before saving so the last assert can show that nothing was
        // stored.
        val questions = backend.store().table("questions").size

        post.view<View>(R.id.b_save).tap()
        // The condition is true at once, so this wait serves only as a pause before the screen is
        // checked.
        waitUntil("a moment") { true }

        // The refusal is shown as the title field's own error, and the form stays open.
        assertEquals("Enter Title", post.view<EditText>(R.id.et_title).error.toString())
        assertTrue(current(home) is AskToQuesPostFragment)
        assertEquals(questions, backend.store().table("questions").size)
    }

    // ---- read a question

    @Test
    fun readAQuestionWithItsAnswersTagsAndRelatedQuestionsAndFollowALink() {
        // This question is expected to have one answer, at least one tag and two related
        // questions. Each part loads on its own, so each is awaited separately.
        val home = logIn("rahim@example.com", "rahim123")
        val question = openFromFeed(home, "Why does my acne come back after stopping the cream?")

        assertEquals("Karima Begum", question.text(R.id.namePostId))
        assertEquals("I used a cream for two months and it came back in a week.", question.text(R.id.descripPostId))
        val answers = question.view<RecyclerView>(R.id.rvPostRecyclerView)
        waitUntil("the answer") { rowWith(answers, "Dr. Arif Hossain") != null }
        assertTrue(rowWith(answers, "Acne often returns when treatment stops; a maintenance cream twice a week helps.") != null)
        waitUntil("the tags") { rowWith(question.view(R.id.rvTopic), "Skin care") != null }
        val related = question.view<RecyclerView>(R.id.rvRelatedQues)
        waitUntil("the related questions") { rowWith(related, "Warning signs of a heart attack") != null }
        assertTrue(rowWith(related, "How can I treat dry skin in winter?") != null)

        // Tapping a related question opens another RelatedQuesFragment. The predicate it !==
        // question keeps screen from returning the page that is already showing.
        rowWith(related, "Warning signs of a heart attack")!!.tap()
        val other = screen<RelatedQuesFragment>(home) { it !== question }
        waitUntil("the related question") { other.text(R.id.titlePostId) == "Warning signs of a heart attack" }
        assertEquals("Dr. Nusrat Jahan", other.text(R.id.namePostId))
        // showsPicture is true only for a bitmap that was not made from a resource, so a
        // placeholder shown after a failed load does not pass.
        waitUntil("the question's picture") { showsPicture(other.view(R.id.iv_feature_image)) }
        // The question's body is loaded as data into this web view, and the test looks for the
        // link's text in the last data it was given.
        val page = other.view<android.webkit.WebView>(R.id.web_view_ans)
        assertEquals(View.VISIBLE, page.visibility)
        assertTrue(shadowOf(page).lastLoadData.data.contains("heart guide"))

        // The user taps the link in the page: the web view asks its client where to go.
        val link = Uri.parse("https://www.heart-guide.example/signs")
        // The request describes a main-frame GET that the user started by a gesture. The app's
        // client is expected to open BrowserFragment with the address as its "url" argument, and
        // that fragment's own web view must load the same address.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : android.webkit.WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val browser = screen<BrowserFragment>(home)
        assertEquals(link.toString(), browser.requireArguments().getString("url"))
        assertEquals(link.toString(), shadowOf(browser.view<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    // ---- like, bookmark and share a question

    @Test
    fun likeBookmarkAndShareAQuestion() {
        val home = logIn("rahim@example.com", "rahim123")
        val question = openFromFeed(home, "Can I get custody of my daughter after divorce?")
        // Question 6 is read once here and again after each tap, so the asserts rely on the store
        // changing this same object.
        val stored = backend.store().find("questions", "question_id", 6)

        // "2 likes" after one tap means the question already had one like. The filled thumb icon
        // and user id 1 in up_votes confirm that this account's like was counted.
        question.view<View>(R.id.tv_vote).tap()
        waitUntil("the like") { question.text(R.id.tv_total_likes) == "2 likes" }
        assertTrue(stored.getAsJsonArray("up_votes").any { it.asLong == 1L })
        assertEquals(R.drawable.ic_hand_thumbs_up_fill, topIcon(question.view(R.id.tv_vote)))

        // Bookmarking toggles: the first tap must set the filled pin and add user 1, and the
        // second must restore the plain pin and leave the bookmarks array empty.
        question.view<View>(R.id.tv_book_mark).tap()
        waitUntil("the bookmark") { topIcon(question.view(R.id.tv_book_mark)) == R.drawable.ic_baseline_push_pin_24 }
        assertTrue(stored.getAsJsonArray("bookmarks").any { it.asLong == 1L })

        question.view<View>(R.id.tv_book_mark).tap()
        waitUntil("the bookmark taken off") { topIcon(question.view(R.id.tv_book_mark)) == R.drawable.ic_push_pin }
        assertTrue(stored.getAsJsonArray("bookmarks").isEmpty)

        // Share starts a chooser wrapping an ACTION_SEND intent. The shared text is the question's
        // address ending in its id, 6.
        question.view<View>(R.id.tv_share).tap()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload needs a newer API level, so the older deprecated
        // form is used with its warning suppressed.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://www.qna-site.example/q/6", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun likingALikedQuestionTakesTheLikeBack() {
        val home = logIn("rahim@example.com", "rahim123")
        val question = openFromFeed(home, "Why does my acne come back after stopping the cream?")
        // The filled icon on opening shows the account had already liked question 8, so the tap
        // must take the like back.
        assertEquals(R.drawable.ic_hand_thumbs_up_fill, topIcon(question.view(R.id.tv_vote)))

        question.view<View>(R.id.tv_vote).tap()
        waitUntil("the like taken back") { topIcon(question.view(R.id.tv_vote)) == R.drawable.ic_hand_thumbs_up }
        // The question's own count stands beside its like button (each answer's row has one too).
        val header = question.view<View>(R.id.tv_vote).parent as android.view.ViewGroup
        // "1 likes" after taking the like back means one other like remains.
        assertEquals("1 likes", (0 until header.childCount).map(header::getChildAt).filterIsInstance<TextView>().single { it.id == R.id.tv_total_likes }.text.toString())
        val stored = backend.store().find("questions", "question_id", 8)
        // none() checks that user 1's vote is gone from question 8's stored up_votes.
        assertTrue(stored.getAsJsonArray("up_votes").none { it.asLong == 1L })
    }


    // ---- answer a question, edit one's own answer

    @Test
    fun answerAQuestionWithTheEditorItsDialogsDictationAndTheAnonymousFlag() {
        // This account answers as user "3". The answer form repeats the question's title, and
        // pageLoaded must run before the editor is used.
        val home = logIn("nusrat@example.com", "nusrat123")
        val question = openFromFeed(home, "Can diabetics eat rice?")
        question.view<View>(R.id.btnAns).tap()
        val answer = screen<AnswerFragment>(home)
        assertEquals("Can diabetics eat rice?", answer.text(R.id.question))
        val editor = answer.view<RichEditor>(R.id.editor)
        pageLoaded(editor)

        // Dictation: the mic asks for the microphone first, then listens.
        answer.view<View>(R.id.iv_mic).tap()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // SpeechRecognizer looks up services for RecognitionService.SERVICE_INTERFACE. Registering
        // one makes recognition available on the test device, so the second tap can create a
        // recognizer.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(android.speech.RecognitionService.SERVICE_INTERFACE),
            android.content.pm.ResolveInfo().apply {
                serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "speech.example"; name = "Recognizer" }
            })
        answer.view<View>(R.id.iv_mic).tap()
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        // The recognizer is asked for Bengali as spoken in Bangladesh, "bn-BD". Triggering results
        // with one phrase must put that phrase into the editor followed by one space.
        assertEquals("bn-BD", shadowOf(recognizer).lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(recognizer).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Brown rice in small portions is fine."))
        })
        assertEquals("Brown rice in small portions is fine. ", editor.html)
        answer.view<View>(R.id.iv_mic).tap()

        // The user types on, and the editor reports its text.
        type(editor, "Brown rice in small portions is fine. Check your sugar two hours after meals.")
        // The shadow web view records scripts rather than running them. Each formatting button is
        // therefore checked by the last JavaScript the editor evaluated.
        answer.view<View>(R.id.action_bold).tap()
        assertTrue(shadowOf(editor).lastEvaluatedJavascript.contains("RE.setBold"))

        // The link and image buttons each open a prompt. fillDialog types the address and
        // confirms, and the address must appear as the first argument of the script that follows.
        answer.view<View>(R.id.action_insert_link).tap()
        fillDialog("https://www.diabetes-guide.example/rice")
        assertTrue(shadowOf(editor).lastEvaluatedJavascript.contains("RE.insertLink('https://www.diabetes-guide.example/rice'"))
        answer.view<View>(R.id.action_insert_image).tap()
        fillDialog("https://www.diabetes-guide.example/plate.png")
        assertTrue(shadowOf(editor).lastEvaluatedJavascript.contains("RE.insertImageW('https://www.diabetes-guide.example/plate.png'"))
        // Because the scripts never run, the editor's text changes only through type. So the test
        // reports the final markup, link included, and expects exactly that string in the stored
        // answer.
        val html = "Brown rice in small portions is fine. Check your sugar two hours after meals. " +
                "<a href=\"https://www.diabetes-guide.example/rice\">https://www.diabetes-guide.example/rice</a>"
        type(editor, html)
        answer.view<android.widget.CheckBox>(R.id.cb_anonymous).isChecked = true

        // The question's current view is kept so the wait can tell the page shown after saving
        // from the one left behind. The same fragment may come back with a fresh view.
        val before = question.view
        answer.view<View>(R.id.btnSave).tap()
        val back = screen<RelatedQuesFragment>(home) { it.view !== before }
        // Question 12 is expected to have had no answers (the blank-answer test expects none), so
        // find returns the new one. anonymous "1" comes from the checkbox, which also makes the
        // new row show "Anonymous" instead of a name.
        val saved = backend.store().find("answers", "question_id", 12)
        assertEquals(html, saved.get("answer").asString)
        assertEquals("3", saved.get("user_id").asString)
        assertEquals("1", saved.get("anonymous").asString)
        waitUntil("the new answer") { rowWith(back.view(R.id.rvPostRecyclerView), "Anonymous") != null }
    }

    @Test
    fun editOwnAnswerFromTheQuestion() {
        val home = logIn("nusrat@example.com", "nusrat123")
        // The pair is destructured into the question page and the answer form opened on this
        // account's answer 6.
        val (question, answer) = openOwnAnswerToEdit(home)
        val editor = answer.view<RichEditor>(R.id.editor)
        // The existing answer was not posted anonymously, so the checkbox must start unchecked.
        assertTrue(!answer.view<android.widget.CheckBox>(R.id.cb_anonymous).isChecked)
        type(editor, "Walking is a good start; build up to 30 minutes a day.")
        // As in the answering test, the page after saving is recognised by a view different from
        // the one left behind.
        val before = question.view
        answer.view<View>(R.id.btnSave).tap()

        screen<RelatedQuesFragment>(home) { it.view !== before }
        // The stored text of answer 6 must be replaced by the typed text.
        assertEquals("Walking is a good start; build up to 30 minutes a day.",
            backend.store().find("answers", "answer_id", 6).get("answer").asString)
    }

    @Test
    fun editingOwnAnswerThatTheServerRefusesKeepsTheEditorWithTheTextAndShowsTheServersError() {
        val home = logIn("nusrat@example.com", "nusrat123")
        // Only the answer form is needed here, the second item of the pair.
        val answer = openOwnAnswerToEdit(home).second
        val editor = answer.view<RichEditor>(R.id.editor)
        type(editor, "Walking is a good start; build up to 30 minutes a day.")
        // Meanwhile the answer is deleted (from her other device, say): the server refuses the edit.
        backend.store().table("answers").removeIf { it.get("answer_id").asInt == 6 }
        answer.view<View>(R.id.btnSave).tap()

        // The wait ends on either outcome, the server's message or the editor closing, so the
        // asserts that follow can say which one happened instead of timing out.
        waitUntil("the reply to the edit") { ShadowToast.getTextOfLatestToast() == "Answer not found." || current(home) !== answer }
        assertTrue("the editor closed as if the edit were saved", current(home) === answer)
        assertEquals("Answer not found.", ShadowToast.getTextOfLatestToast())
        // The editor must still be shown and still hold the typed text, so nothing the user wrote
        // is lost.
        assertTrue(editor.isShown)
        assertEquals("Walking is a good start; build up to 30 minutes a day.", editor.html)
    }

    @Test
    fun aBlankAnswerGetsTheScreensMessageAndIsNotSent() {
        val home = logIn("nusrat@example.com", "nusrat123")
        openFromFeed(home, "Can diabetics eat rice?").view<View>(R.id.btnAns).tap()
        val answer = screen<AnswerFragment>(home)
        // Text of only spaces must count as blank.
        type(answer.view(R.id.editor), "   ")

        answer.view<View>(R.id.btnSave).tap()

        // The toast is checked without a wait, so the refusal must happen at once on the tap.
        // Question 12 must still have no answers.
        assertEquals("Please write answer", ShadowToast.getTextOfLatestToast())
        assertTrue(current(home) is AnswerFragment)
        assertTrue(backend.store().where("answers", "question_id", 12).isEmpty())
    }

    // ---- like an answer

    @Test
    fun likeAnAnswer() {
        val home = logIn("karima@example.com", "karima123")
        val question = openFromFeed(home, "Is a fasting sugar of 7.2 mmol/L diabetes?")
        val answers = question.view<RecyclerView>(R.id.rvPostRecyclerView)
        waitUntil("the answer") { rowWith(answers, "Dr. Nusrat Jahan") != null }
        val row = rowWith(answers, "Dr. Nusrat Jahan")!!
        // The row is looked up once and kept, and its views are read again after the tap.
        assertEquals("0 likes", row.findViewById<TextView>(R.id.tv_total_likes).text.toString())

        row.findViewById<View>(R.id.post_likeId).tap()

        // The count and icon are checked straight after the tap, with no wait, so the row must
        // change before any reply. Only the stored vote, with this account's id 2, is awaited.
        assertEquals("1 likes", row.findViewById<TextView>(R.id.tv_total_likes).text.toString())
        assertEquals(R.drawable.ic_hand_thumbs_up_fill, topIcon(row.findViewById(R.id.post_likeId)))
        val stored = backend.store().find("answers", "answer_id", 3)
        waitUntil("the like to be stored") { stored.getAsJsonArray("up_votes").any { it.asLong == 2L } }
    }


    // ---- edit one's own question or blog post

    @Test
    fun editOwnQuestionKeepingItsPicture() {
        val home = logIn("nusrat@example.com", "nusrat123")
        // tv_report is passed as the control a question hides from its own writer. The pair holds
        // the page the question was reached from and the question's own page, and the page after
        // saving must be neither.
        val (from, question) = openOwnToEdit(home, "Warning signs of a heart attack", R.id.tv_report)

        val edit = screen<AskToQuesPostFragment>(home)
        assertEquals("Warning signs of a heart attack", edit.view<EditText>(R.id.et_title).text.toString())
        waitUntil("the picture on the edit screen") { showsPicture(edit.view(R.id.iv_feature_image)) }
        // keptPictureDownloaded waits until the form holds the existing picture, which the save
        // sends again.
        keptPictureDownloaded(edit)
        edit.view<EditText>(R.id.et_title).setText("Warning signs of a heart attack in women")
        edit.view<View>(R.id.b_save).tap()

        val shown = screen<RelatedQuesFragment>(home) { it !== from && it !== question }
        waitUntil("the edited question") { shown.text(R.id.titlePostId) == "Warning signs of a heart attack in women" }
        // Question 13 is the edited one. Its feature_image still naming a non-empty upload shows
        // the kept picture went back with the edit.
        val stored = backend.store().find("questions", "question_id", 13)
        assertEquals("Warning signs of a heart attack in women", stored.get("title").asString)
        assertTrue(backend.store().find("uploads", "path", stored.get("feature_image").asString).get("size").asInt > 0)
    }

    @Test
    fun editOwnBlogPostKeepingItsPicture() {
        val home = logIn("rahim@example.com", "rahim123")
        // For a blog post the hidden control is the answer button, since the blog tests expect
        // posts to show none.
        val (question, post) = openOwnToEdit(home, "My winter skin routine", R.id.btnAns)

        val edit = screen<BlogPostFragment>(home)
        assertEquals("My winter skin routine", edit.view<EditText>(R.id.et_title).text.toString())
        val editor = edit.view<RichEditor>(R.id.editor)
        // trim drops whitespace around the loaded text before comparing it with the stored
        // description.
        assertEquals("Short warm showers, then a thick cream while the skin is still damp.", editor.html.trim())
        type(editor, "<p>Short warm showers, then a thick cream while the skin is still damp. Cotton gloves at night help.</p>")
        waitUntil("the picture on the edit screen") { showsPicture(edit.view(R.id.iv_feature_image)) }
        keptPictureDownloaded(edit)
        edit.view<View>(R.id.b_save).tap()

        val shown = screen<RelatedQuesFragment>(home) { it !== question && it !== post }
        waitUntil("the edited post") { shown.text(R.id.titlePostId) == "My winter skin routine" }
        // Post 14 must keep not_for_ans "1" after the edit, so it stays a blog post, and its
        // picture must still name a non-empty upload.
        val stored = backend.store().find("questions", "question_id", 14)
        assertEquals("<p>Short warm showers, then a thick cream while the skin is still damp. Cotton gloves at night help.</p>",
            stored.get("description").asString)
        assertEquals("1", stored.get("not_for_ans").asString)
        assertTrue(backend.store().find("uploads", "path", stored.get("feature_image").asString).get("size").asInt > 0)
    }

    // ---- add topics to a question

    @Test
    fun addTopicsToOwnQuestionFromSuggestionsAndANewTopic() {
        val home = logIn("rahim@example.com", "rahim123")
        val question = openFromFeed(home, "How do I correct a wrong name in the land record?")
        // The account owns question 9, and its add-topic control opens the topic picker with the
        // question's existing tag already selected.
        question.view<View>(R.id.addQuesTopic).tap()
        val topics = screen<com.raldatia.call.ui.topic.TopicFragment>(home)
        assertTrue(textIn(topics.view(R.id.cl_selected_tags), "Land disputes") != null)

        // Typing part of a name brings suggestions. The tap goes to the parent of the matching
        // text view, which then must appear among the selected tags.
        topics.view<EditText>(R.id.et_tags).setText("family")
        waitUntil("the suggestions") { textIn(topics.view(R.id.cl_suggested_tags), "Family law") != null }
        (textIn(topics.view(R.id.cl_suggested_tags), "Family law")!!.parent as View).tap()
        assertTrue(textIn(topics.view(R.id.cl_selected_tags), "Family law") != null)

        // A name with no match shows an offer to create it, naming the typed text. Adding it puts
        // it among the selected tags before any save.
        topics.view<EditText>(R.id.et_tags).setText("Inheritance")
        waitUntil("the offer of a new topic") { topics.text(R.id.tv_new_topic_name) == "Inheritance" }
        assertEquals(View.VISIBLE, topics.view<View>(R.id.inc_add_new_topic).visibility)
        topics.view<View>(R.id.tv_add_topic).tap()
        assertTrue(textIn(topics.view(R.id.cl_selected_tags), "Inheritance") != null)

        // The question page after saving is recognised by a new view. The toast confirms the save
        // went through.
        val before = question.view
        topics.view<View>(R.id.btn_save_topic).tap()
        screen<RelatedQuesFragment>(home) { it.view !== before }
        assertEquals("Topics saved.", ShadowToast.getTextOfLatestToast())
        val inheritance = backend.store().find("topics", "topic", "Inheritance")
        // The ids are compared as a set of strings, so order doesn't matter. "4" is the id the
        // paging test gives its family law questions, "5" is by elimination the tag the question
        // already had, and the new topic's id is read from the topics table because the backend
        // assigns it.
        val ids = backend.store().find("questions", "question_id", 9).getAsJsonArray("topic_ids").map { it.asString }.toSet()
        assertEquals(setOf("5", "4", inheritance.get("id").asString), ids)
    }

    // ---- a topic's page

    @Test
    fun aTopicsPageShowsItsAnsweredAndUnansweredQuestionsAndFollows() {
        val home = logIn("rahim@example.com", "rahim123")
        val question = openFromFeed(home, "Why does my acne come back after stopping the cream?")
        waitUntil("the tags") { rowWith(question.view(R.id.rvTopic), "Skin care") != null }
        // textIn finds the tag's text view inside its row, and that view is the one tapped.
        textIn(rowWith(question.view(R.id.rvTopic), "Skin care")!!, "Skin care")!!.tap()

        val topic = screen<com.raldatia.call.ui.topicRelatedQues.TopicRelatedQuesFragment>(home)
        assertEquals("Skin care", topic.text(R.id.tv_title))
        val list = topic.view<RecyclerView>(R.id.rv)
        // The page opens on answered questions: the two skin questions with answers are listed,
        // and the unanswered heart attack question is not.
        waitUntil("the answered questions") { rowWith(list, "How can I treat dry skin in winter?") != null }
        assertTrue(rowWith(list, "Why does my acne come back after stopping the cream?") != null)
        assertNull(rowWith(list, "Warning signs of a heart attack"))
        // The expected count comes from the store: every question whose topic_ids holds 2, the id
        // of this topic. ?. skips questions without the array, and == true turns the null into
        // false. The header counts answered and unanswered questions together.
        val inTopic = backend.store().table("questions").count { q -> q.getAsJsonArray("topic_ids")?.any { it.asLong == 2L } == true }
        assertEquals("$inTopic Questions · 1 Followers", topic.text(R.id.tv_total_question))

        // The unanswered tab swaps the list: the heart attack question must appear and the
        // answered skin question must go.
        topic.view<View>(R.id.tv_unanswered).tap()
        waitUntil("the unanswered questions") { rowWith(list, "Warning signs of a heart attack") != null }
        assertNull(rowWith(list, "How can I treat dry skin in winter?"))

        // Following changes the button text and raises the follower count from 1 to 2. The stored
        // topic 2 must list user 1 among its followers.
        topic.view<View>(R.id.tv_follow).tap()
        waitUntil("the follow") { topic.text(R.id.tv_follow) == "Following" }
        assertEquals("$inTopic Questions · 2 Followers", topic.text(R.id.tv_total_question))
        assertTrue(backend.store().find("topics", "id", 2).getAsJsonArray("followers").any { it.asLong == 1L })
    }

    @Test
    fun aTopicsQuestionsComeInPagesUntilTheLast() {
        // Twelve questions, ids 101 to 112, are added to topic 4 with no answers and created_at
        // rising with n. Together with the custody question that makes thirteen unanswered
        // questions in the topic, more than the first page holds.
        for (n in 1..12) {
            backend.store().table("questions").add(com.google.gson.JsonParser.parseString(
                """{"question_id": ${100 + n}, "user_id": 2, "title": "Family law question $n", "description": "", "feature_image": "",
                "not_for_ans": "0", "anonymous": "0", "topic_ids": [4], "views": 0, "up_votes": [], "down_votes": [], "bookmarks": [],
                "followers": [], "created_at": "2023-01-${10 + n} 10:00:00"}""").asJsonObject)
        }
        val home = logIn("rahim@example.com", "rahim123")
        val question = openFromFeed(home, "Can I get custody of my daughter after divorce?")
        waitUntil("the tags") { rowWith(question.view(R.id.rvTopic), "Family law") != null }
        // The topic's screen takes its replies only once resumed; the user filters once its first page has come.
        val topic = openHolding(home, com.raldatia.call.ui.topicRelatedQues.TopicRelatedQuesFragment::class.java) {
            textIn(rowWith(question.view(R.id.rvTopic), "Family law")!!, "Family law")!!.tap()
        }
        // The loader going away marks the first page as in, and only then is the unanswered filter
        // tapped.
        waitUntil("the topic's first page") { topic.view<View>(R.id.ll_loader).visibility == View.GONE }
        topic.view<View>(R.id.tv_unanswered).tap()
        val list = topic.view<RecyclerView>(R.id.rv)
        // The first page must hold question 12, the latest created, and the custody question, but
        // not question 1, the oldest.
        waitUntil("the first page") { rowWith(list, "Family law question 12") != null }
        assertTrue(rowWith(list, "Can I get custody of my daughter after divorce?") != null)
        assertNull(rowWith(list, "Family law question 1"))

        // Each scrolled call tells the list's listeners of a scroll down. The second page must
        // bring question 1, and a further request must end with the app's no-more-data toast.
        scrolled(list)
        waitUntil("the second page") { rowWith(list, "Family law question 1") != null }

        scrolled(list)
        waitUntil("the last page") { ShadowToast.getTextOfLatestToast() == "No more data available" }
    }

    // ---- write a blog post

    @Test
    fun writeABlogPostWithATitleAndAFeatureImage() {
        val home = logIn("nusrat@example.com", "nusrat123")
        // openBlogPostForm opens the form from the drawer and waits for the editor's page, so the
        // formatting script below is recorded.
        val blog = openBlogPostForm(home)
        val editor = blog.view<RichEditor>(R.id.editor)
        blog.view<EditText>(R.id.et_title).setText("Two habits for a healthy heart")
        // The list markup is reported through type. The numbered-list button is then checked only
        // by the script it evaluates.
        type(editor, "<ol><li>Walk every day</li><li>Eat less salt</li></ol>")
        blog.view<View>(R.id.action_insert_numbers).tap()
        assertTrue(shadowOf(editor).lastEvaluatedJavascript.contains("RE.setNumbers"))
        // pickPhoto grants storage access, taps the feature image button and answers the picker
        // with photo().
        pickPhoto(home, blog.view(R.id.b_feature_image))

        blog.view<View>(R.id.b_save).tap()
        val shown = screen<RelatedQuesFragment>(home)
        waitUntil("the post") { shown.text(R.id.titlePostId) == "Two habits for a healthy heart" }
        // A blog post's page hides the answer button. Its row is stored with not_for_ans "1" and
        // the writer's id "3".
        assertEquals(View.GONE, shown.view<View>(R.id.btnAns).visibility)
        val stored = backend.store().find("questions", "title", "Two habits for a healthy heart")
        assertEquals("1", stored.get("not_for_ans").asString)
        assertEquals("3", stored.get("user_id").asString)
        assertEquals("<ol><li>Walk every day</li><li>Eat less salt</li></ol>", stored.get("description").asString)
        assertTrue(backend.store().find("uploads", "path", stored.get("feature_image").asString).get("size").asInt > 0)
    }

    @Test
    fun onAndroid13TheBlogPostsFeatureImageOpensThePickerWithoutAStoragePermission() {
        val home = logIn("nusrat@example.com", "nusrat123")
        val blog = openBlogPostForm(home)
        // From Android 13 an app can't be granted the storage permissions; the user has none to give.
        assertEquals(android.content.pm.PackageManager.PERMISSION_DENIED,
            home.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE))

        // No permission is granted here, unlike in pickPhoto, yet the tap must still start the
        // picker and the returned photo must show in the preview.
        blog.view<View>(R.id.b_feature_image).tap()
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo()))
        assertEquals(View.VISIBLE, blog.view<View>(R.id.iv_feature_image).visibility)
    }

    @Test
    fun aBlogPostNeedsATitleAndAFeatureImage() {
        val home = logIn("nusrat@example.com", "nusrat123")
        screen<QuesFragment>(home)
        home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.side_nav_view)
            .menu.performIdentifierAction(R.id.menuPostBlog, 0)
        val blog = screen<BlogPostFragment>(home)
        // The count is taken before the attempts so the last assert can show that neither one
        // stored anything.
        val questions = backend.store().table("questions").size

        blog.view<View>(R.id.b_save).tap()
        // One tap reports both problems at once: the title's error on the field and the missing
        // image as a toast.
        assertEquals("Enter Title", blog.view<EditText>(R.id.et_title).error.toString())
        assertEquals("Please Select Feature Image", ShadowToast.getTextOfLatestToast())

        blog.view<EditText>(R.id.et_title).setText("Five habits for a healthy heart")
        blog.view<View>(R.id.b_save).tap()
        // With a title set, the field's error must be cleared while the missing image still blocks
        // saving.
        assertNull(blog.view<EditText>(R.id.et_title).error)
        assertEquals("Please Select Feature Image", ShadowToast.getTextOfLatestToast())
        // The condition is true at once, so this is only a pause before checking that the form is
        // still shown.
        waitUntil("a moment") { true }
        assertTrue(current(home) is BlogPostFragment)
        assertEquals(questions, backend.store().table("questions").size)
    }

    // ---- comment on a question; edit and delete one's own comment

    @Test
    fun commentOnAQuestionThenEditAndDeleteTheComment() {
        val home = logIn("rahim@example.com", "rahim123")
        val question = openFromFeed(home, "Can I get custody of my daughter after divorce?")
        question.view<View>(R.id.tv_comment).tap()
        // The question's comments open as a dialog fragment. Posting a comment must add a row to
        // its list and a stored comment on question 6 by user 1.
        val comments = dialog<QuestionCommentDialogFragment>(home)
        comments.view<EditText>(R.id.et_question_comment).setText("Has the court heard the case yet?")
        comments.view<View>(R.id.fab_comment).tap()
        val list = comments.view<RecyclerView>(R.id.rv_question_comments)
        waitUntil("the comment") { rowWith(list, "Has the court heard the case yet?") != null }
        val stored = backend.store().find("question_comments", "comment_body", "Has the court heard the case yet?")
        assertEquals("6", stored.get("question_id").asString)
        assertEquals("1", stored.get("user_id").asString)

        // A long click on one's own comment opens the sheet. Its edit item opens a second dialog
        // that starts with the comment's current text.
        rowWith(list, "Has the court heard the case yet?")!!.performLongClick()
        dialog<QuestionCommentBottomSheetDialogFragment>(home).view<View>(R.id.tv_edit_comment).tap()
        val edit = dialog<EditQuestionCommentDialogFragment>(home)
        assertEquals("Has the court heard the case yet?", edit.view<EditText>(R.id.et_question_comment).text.toString())
        edit.view<EditText>(R.id.et_question_comment).setText("Has the family court heard the case yet?")
        edit.view<View>(R.id.btn_submit).tap()
        waitUntil("the edited comment") { rowWith(list, "Has the family court heard the case yet?") != null }
        // stored was found before the edit, so this compares the same object after the store has
        // changed it.
        assertEquals("Has the family court heard the case yet?", stored.get("comment_body").asString)

        // Delete asks for confirmation first, and confirm() taps Yes. The list row and every
        // stored comment on question 6 must then be gone.
        rowWith(list, "Has the family court heard the case yet?")!!.performLongClick()
        dialog<QuestionCommentBottomSheetDialogFragment>(home).view<View>(R.id.tv_delete_comment).tap()
        confirm()
        waitUntil("the comment gone") { rowWith(list, "Has the family court heard the case yet?") == null }
        assertTrue(backend.store().where("question_comments", "question_id", 6).isEmpty())
    }

    @Test
    fun anEmptyCommentIsRefused() {
        val home = logIn("rahim@example.com", "rahim123")
        val question = openFromFeed(home, "Can I get custody of my daughter after divorce?")
        question.view<View>(R.id.tv_comment).tap()
        val comments = dialog<QuestionCommentDialogFragment>(home)
        // Posting with an empty field must set the error on the TextInputLayout and store no
        // comment on question 6.
        comments.view<View>(R.id.fab_comment).tap()
        assertEquals("Comment is required",
            comments.view<com.google.android.material.textfield.TextInputLayout>(R.id.til_question_comment).error.toString())
        assertTrue(backend.store().where("question_comments", "question_id", 6).isEmpty())
    }

    // ---- comment on an answer; edit and delete one's own comment

    @Test
    fun commentOnAnAnswerThenEditAndDeleteTheComment() {
        val home = logIn("rahim@example.com", "rahim123")
        val question = openFromFeed(home, "Is a fasting sugar of 7.2 mmol/L diabetes?")
        val answers = question.view<RecyclerView>(R.id.rvPostRecyclerView)
        waitUntil("the answer") { rowWith(answers, "Dr. Nusrat Jahan") != null }
        // Each answer row has its own comment button. Comments on it are stored with answer_id 3
        // and the commenter's id 1.
        rowWith(answers, "Dr. Nusrat Jahan")!!.findViewById<View>(R.id.tv_comment).tap()
        val comments = dialog<AddAnswerCommentDialogFragment>(home)
        comments.view<EditText>(R.id.et_answer_comment).setText("How long should I fast before the test?")
        comments.view<View>(R.id.fab_comment).tap()
        val list = comments.view<RecyclerView>(R.id.rv_answer_comments)
        waitUntil("the comment") { rowWith(list, "How long should I fast before the test?") != null }
        val stored = backend.store().find("answer_comments", "comment_body", "How long should I fast before the test?")
        assertEquals("3", stored.get("answer_id").asString)
        assertEquals("1", stored.get("user_id").asString)

        // Editing and deleting follow the same sheet, edit dialog and confirmation steps as
        // question comments, with answer comments' own view ids.
        rowWith(list, "How long should I fast before the test?")!!.performLongClick()
        dialog<AnswerCommentBottomSheetDialogFragment>(home).view<View>(R.id.tv_edit_comment).tap()
        val edit = dialog<EditAnswerCommentDialogFragment>(home)
        edit.view<EditText>(R.id.et_answer_comment).setText("How many hours should I fast before the test?")
        edit.view<View>(R.id.btn_submit).tap()
        waitUntil("the edited comment") { rowWith(list, "How many hours should I fast before the test?") != null }
        assertEquals("How many hours should I fast before the test?", stored.get("comment_body").asString)

        rowWith(list, "How many hours should I fast before the test?")!!.performLongClick()
        dialog<AnswerCommentBottomSheetDialogFragment>(home).view<View>(R.id.tv_delete_comment).tap()
        confirm()
        waitUntil("the comment gone") { rowWith(list, "How many hours should I fast before the test?") == null }
        assertTrue(backend.store().where("answer_comments", "answer_id", 3).isEmpty())
    }

    // ---- report a question and an answer

    @Test
    fun reportAQuestionAfterChoosingACategory() {
        val home = logIn("karima@example.com", "karima123")
        val question = openFromFeed(home, "Which foods lower blood pressure?")
        // The report control is visible here because this account did not write question 7. It
        // opens a sheet whose report item opens the report dialog.
        assertEquals(View.VISIBLE, question.view<View>(R.id.tv_report).visibility)
        question.view<View>(R.id.tv_report).tap()
        dialog<RelatedQuestionBottomSheetDialogFragment>(home).view<View>(R.id.tv_report_question).tap()
        val report = dialog<QuestionReportDialogFragment>(home)
        val categories = report.view<RecyclerView>(R.id.rv_question_report_categories)
        waitUntil("the categories") { rowWith(categories, "Not a question") != null }

        // Sending with no category chosen shows a toast and must leave forum_reports empty.
        report.view<View>(R.id.btn_submit).tap()
        assertEquals("Please select a report category", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.store().table("forum_reports").isEmpty())

        (textIn(rowWith(categories, "Not a question")!!, "Not a question") as android.widget.RadioButton).isChecked = true
        report.view<EditText>(R.id.et_report_details).setText("It is an advertisement for a clinic.")
        report.view<View>(R.id.btn_submit).tap()
        waitUntil("the report") { backend.store().table("forum_reports").isNotEmpty() }
        // The only stored report must be about question 7, its content type "question", with the
        // chosen category and the typed details.
        val stored = backend.store().table("forum_reports")[0]
        assertEquals("7", stored.get("content_id").asString)
        assertEquals("question", stored.get("content_type").asString)
        assertEquals("Not a question", stored.get("flagged_as").asString)
        assertEquals("It is an advertisement for a clinic.", stored.get("details").asString)
        // dialog is null or no longer showing once the fragment is dismissed, and != true covers
        // both cases.
        waitUntil("the report dialog to close") { report.dialog?.isShowing != true }
    }

    @Test
    fun reportAnAnswerAfterChoosingACategory() {
        val home = logIn("karima@example.com", "karima123")
        val question = openFromFeed(home, "Is a fasting sugar of 7.2 mmol/L diabetes?")
        val answers = question.view<RecyclerView>(R.id.rvPostRecyclerView)
        waitUntil("the answer") { rowWith(answers, "Dr. Nusrat Jahan") != null }
        // An answer is reported straight from its row's report control, with no sheet in between.
        rowWith(answers, "Dr. Nusrat Jahan")!!.findViewById<View>(R.id.report).tap()
        val report = dialog<AnswerReportDialogFragment>(home)
        val categories = report.view<RecyclerView>(R.id.rv_answer_report_categories)
        waitUntil("the categories") { rowWith(categories, "Wrong information") != null }
        // The answer's categories differ from a question's: "Not a question" must not be offered.
        assertNull(rowWith(categories, "Not a question"))

        report.view<View>(R.id.btn_submit).tap()
        // Sending without a category must store nothing. No toast is checked here.
        assertTrue(backend.store().table("forum_reports").isEmpty())

        (textIn(rowWith(categories, "Wrong information")!!, "Wrong information") as android.widget.RadioButton).isChecked = true
        report.view<View>(R.id.btn_submit).tap()
        waitUntil("the report") { backend.store().table("forum_reports").isNotEmpty() }
        val stored = backend.store().table("forum_reports")[0]
        // The report must be stored against answer 3 with content type "answer".
        assertEquals("3", stored.get("content_id").asString)
        assertEquals("answer", stored.get("content_type").asString)
        assertEquals("Wrong information", stored.get("flagged_as").asString)
    }

    // ---- a question's and an answer's dialogs come back when the device turns

    @Test
    fun theQuestionsSheetReportAndCommentDialogsComeBackWhenTheDeviceTurns() {
        // home is a var because turn returns the activity made after the turn. Every later lookup
        // must use the new activity, whose fragment manager holds the rebuilt dialogs.
        var home = logIn("karima@example.com", "karima123")
        openFromFeed(home, "Which foods lower blood pressure?").view<View>(R.id.tv_report).tap()
        dialog<RelatedQuestionBottomSheetDialogFragment>(home)
        home = turn(home)
        // The sheet rebuilt after the turn must still open the report dialog, which then survives
        // a second turn.
        dialog<RelatedQuestionBottomSheetDialogFragment>(home).view<View>(R.id.tv_report_question).tap()
        dialog<QuestionReportDialogFragment>(home)
        home = turn(home)
        val report = dialog<QuestionReportDialogFragment>(home)
        // The rebuilt report dialog must still send a report about question 7.
        sendReport(report, R.id.rv_question_report_categories, "Not a question", "7")

        waitUntil("the report dialog to close") { report.dialog?.isShowing != true }
        // The question page is looked up in the new activity before its comment button is tapped.
        screen<RelatedQuesFragment>(home).view<View>(R.id.tv_comment).tap()
        dialog<QuestionCommentDialogFragment>(home)
        home = turn(home)
        val comments = dialog<QuestionCommentDialogFragment>(home)
        comments.view<EditText>(R.id.et_question_comment).setText("Is low-fat milk enough?")
        comments.view<View>(R.id.fab_comment).tap()
        // The comment sent from the rebuilt dialog must still be stored against question 7.
        waitUntil("the comment") { backend.store().find("question_comments", "comment_body", "Is low-fat milk enough?") != null }
        assertEquals("7", backend.store().find("question_comments", "comment_body", "Is low-fat milk enough?").get("question_id").asString)

        // The comment's sheet reports to the list behind it, which a turn makes anew, so it closes.
        rowWith(comments.view(R.id.rv_question_comments), "Is low-fat milk enough?")!!.performLongClick()
        // turnClosing waits for the sheet, turns the device and requires the sheet to be gone. The
        // comment dialog underneath must still be there.
        home = turnClosing<QuestionCommentBottomSheetDialogFragment>(home)
        dialog<QuestionCommentDialogFragment>(home)
    }

    @Test
    fun anAnswersReportAndCommentDialogsComeBackWhenTheDeviceTurns() {
        var home = logIn("karima@example.com", "karima123")
        // This is a local function rather than a value, so it reads home on each call. After a
        // turn it therefore searches the answers on the new activity's page.
        fun answer() = rowWith(screen<RelatedQuesFragment>(home).view(R.id.rvPostRecyclerView), "Dr. Nusrat Jahan")
        openFromFeed(home, "Is a fasting sugar of 7.2 mmol/L diabetes?")
        waitUntil("the answer") { answer() != null }
        answer()!!.findViewById<View>(R.id.report).tap()
        dialog<AnswerReportDialogFragment>(home)
        home = turn(home)
        val report = dialog<AnswerReportDialogFragment>(home)
        sendReport(report, R.id.rv_answer_report_categories, "Wrong information", "3")

        // Both conditions are awaited because the answers list behind the dialog is filled anew
        // after the turn.
        waitUntil("the report dialog to close and the answer to show") { report.dialog?.isShowing != true && answer() != null }
        answer()!!.findViewById<View>(R.id.tv_comment).tap()
        dialog<AddAnswerCommentDialogFragment>(home)
        home = turn(home)
        val comments = dialog<AddAnswerCommentDialogFragment>(home)
        comments.view<EditText>(R.id.et_answer_comment).setText("How long should I fast before the test?")
        comments.view<View>(R.id.fab_comment).tap()
        waitUntil("the comment") { rowWith(comments.view(R.id.rv_answer_comments), "How long should I fast before the test?") != null }
        assertEquals("3", backend.store().find("answer_comments", "comment_body", "How long should I fast before the test?").get("answer_id").asString)

        // The comment's edit dialog reports to the list behind it, which a turn makes anew, so it closes.
        rowWith(comments.view(R.id.rv_answer_comments), "How long should I fast before the test?")!!.performLongClick()
        // The edit dialog is opened through the answer comment's sheet, and then the device is
        // turned with it shown.
        dialog<AnswerCommentBottomSheetDialogFragment>(home).view<View>(R.id.tv_edit_comment).tap()
        home = turnClosing<EditAnswerCommentDialogFragment>(home)
        dialog<AddAnswerCommentDialogFragment>(home)
    }

    // ---- helpers

    /** In a report dialog, chooses [category] from the list [listId] and sends it; the stored report is about [contentId]. */
    private fun sendReport(report: Fragment, listId: Int, category: String, contentId: String) {
        // [0] below is the first stored report. The tests that call this send one report each, so
        // the table is expected to start empty.
        val categories = report.view<RecyclerView>(listId)
        waitUntil("the categories") { rowWith(categories, category) != null }
        (textIn(rowWith(categories, category)!!, category) as android.widget.RadioButton).isChecked = true
        report.view<View>(R.id.btn_submit).tap()
        waitUntil("the report") { backend.store().table("forum_reports").isNotEmpty() }
        assertEquals(contentId, backend.store().table("forum_reports")[0].get("content_id").asString)
    }

    /** From the home feed, taps the question with this title and waits for it to load. */
    /**
     * From the related list of a question in the feed, opens one's own [title], whose [hidden] control is not shown to
     * its writer, and taps its edit; the question it was opened from and its own page.
     */
    private fun openOwnToEdit(home: ViewPagerActivity, title: String, hidden: Int): Pair<RelatedQuesFragment, RelatedQuesFragment> {
        // One's own post is reached through this question's related list, which the tests expect
        // to include both the own question and the own blog post.
        val from = openFromFeed(home, "Why does my acne come back after stopping the cream?")
        val related = from.view<RecyclerView>(R.id.rvRelatedQues)
        waitUntil("$title among the related") { rowWith(related, title) != null }
        rowWith(related, title)!!.tap()
        val own = screen<RelatedQuesFragment>(home) { it !== from }
        waitUntil("$title to open") { own.text(R.id.titlePostId) == title }
        // The hidden control being gone shows the page belongs to its writer, whose edit control
        // is then tapped.
        assertEquals(View.GONE, own.view<View>(hidden).visibility)
        own.view<View>(R.id.tv_edit_question).tap()
        return from to own
    }

    /** Opens the blog post form from the drawer, once the feed shows, with its editor loaded. */
    private fun openBlogPostForm(home: ViewPagerActivity): BlogPostFragment {
        // The feed is awaited first. performIdentifierAction then runs the drawer item as if it
        // were chosen, with no flags.
        screen<QuesFragment>(home)
        home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.side_nav_view)
            .menu.performIdentifierAction(R.id.menuPostBlog, 0)
        val blog = screen<BlogPostFragment>(home)
        val editor = blog.view<RichEditor>(R.id.editor)
        // pageLoaded must run before tests type or format, or the editor would still be holding
        // back its setup.
        pageLoaded(editor)
        return blog
    }

    /** Nusrat opens the walking question and, from her answer's edit icon, that answer in the editor. */
    private fun openOwnAnswerToEdit(home: ViewPagerActivity): Pair<RelatedQuesFragment, AnswerFragment> {
        // Only the writer's own answer row shows the edit icon. The editor must open holding that
        // answer's existing text before any typing replaces it.
        val question = openFromFeed(home, "Is walking enough exercise after a heart attack?")
        val answers = question.view<RecyclerView>(R.id.rvPostRecyclerView)
        waitUntil("her answer") { rowWith(answers, "Dr. Nusrat Jahan") != null }
        val row = rowWith(answers, "Dr. Nusrat Jahan")!!
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.editIcon).visibility)
        row.findViewById<View>(R.id.editIcon).tap()

        val answer = screen<AnswerFragment>(home)
        val editor = answer.view<RichEditor>(R.id.editor)
        waitUntil("her answer in the editor") {
            editor.html == "Walking is a good start. Ask about a cardiac rehabilitation programme and increase slowly."
        }
        return question to answer
    }

    /**
     * Taps the question with this title from the feed and waits for its page to load.
     */
    private fun openFromFeed(home: ViewPagerActivity, title: String): RelatedQuesFragment {
        val feed = screen<QuesFragment>(home)
        val list = feed.view<RecyclerView>(R.id.quesRecyclerViewId)
        // The feed loads after the screen shows, so the row with the title is awaited before it is
        // tapped.
        waitUntil("the feed") { rowWith(list, title) != null }
        rowWith(list, title)!!.tap()
        val question = screen<RelatedQuesFragment>(home)
        // The title check waits until the page shows this question, not just until the screen
        // class appears.
        waitUntil("the question") { question.text(R.id.titlePostId) == title }
        return question
    }

    /** Waits for the app to show a screen of class T (matching also [which]), with its view made. */
    inline fun <reified T : Fragment> screen(home: ViewPagerActivity, crossinline which: (T) -> Boolean = { true }): T {
        // current(home) must be of type T, have its view made and pass the caller's predicate, all
        // in one check. The predicate tells apart two screens of the same class, as in it !==
        // question. The value returned comes from a second call to current.
        waitUntil("${T::class.java.simpleName} to show") {
            current(home).let { it is T && it.view != null && which(it) }
        }
        return current(home) as T
    }

    /**
     * requireView throws if the fragment has no view yet, which is why screen and dialog wait for
     * one. The found view is cast to V without a check.
     */
    fun <V : View> Fragment.view(id: Int): V = requireView().findViewById<V>(id)

    /**
     * Reads a TextView's current text as a plain string.
     */
    fun Fragment.text(id: Int): String = view<TextView>(id).text.toString()

    /** The row of a list that shows this text, or null. */
    fun rowWith(list: RecyclerView, text: String): View? {
        // Measuring at an exact width of 1080 with an unspecified height, then laying out at the
        // measured height, lets the list create rows without a screen height limit. That way rows
        // past the first screenful can match too. Only laid-out children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        for (i in 0 until list.childCount) {
            // The first child, in layout order, whose view tree holds the text anywhere is
            // returned.
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i)
        }
        return null
    }

    /**
     * Used by rowWith to test one row. textIn searches depth first and matches any TextView,
     * including its subclasses such as buttons and radio buttons.
     */
    private fun hasText(view: View, text: String): Boolean = textIn(view, text) != null

    /** The text view in view (or view itself) that shows this text, or null. */
    fun textIn(view: View, text: String): TextView? = when (view) {
        is TextView -> if (view.text.toString() == text) view else null
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textIn(view.getChildAt(it), text) }
        else -> null
    }

    /** What the editor's page reports to the app as the user types: its whole text. */
    fun type(editor: RichEditor, html: String) {
        shadowOf(editor).webViewClient.shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html))
    }

    /** The editor's page has loaded (the web view tells its client), and the editor runs what it held back. */
    fun pageLoaded(editor: RichEditor) {
        // onPageFinished is given the address the editor last loaded, as a real load would be. The
        // main looper is then advanced 500 ms so delayed main-thread work can run.
        shadowOf(editor).webViewClient.onPageFinished(editor, shadowOf(editor).lastLoadedUrl)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }

    /** Types into the open dialog's field and taps its OK. */
    fun fillDialog(text: String) {
        // The link and image prompts are platform AlertDialogs whose view is the EditText. The
        // cast fails if the latest dialog is another kind.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        (shadowOf(dialog).view as EditText).setText(text)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        // The condition is true at once, so this only pauses after the OK tap before the editor's
        // script is checked.
        waitUntil("the editor") { true }
    }

    /** Waits for the app to show a dialog fragment of class T. */
    inline fun <reified T : androidx.fragment.app.DialogFragment> dialog(home: ViewPagerActivity): T {
        // Only the activity's own fragment manager is searched, and the dialog must also be
        // resumed with its view made. If several of type T are listed, the last one is returned.
        waitUntil("${T::class.java.simpleName} to show") {
            home.supportFragmentManager.fragments.any { it is T && it.view != null && it.isResumed }
        }
        return home.supportFragmentManager.fragments.last { it is T } as T
    }

    /** Turns the device with the dialog [T] shown; [T] reports to a screen that the turn makes anew, so it closes. */
    inline fun <reified T : androidx.fragment.app.DialogFragment> turnClosing(home: ViewPagerActivity): ViewPagerActivity {
        // Waiting for T first ensures the device turns while the dialog is shown.
        dialog<T>(home)
        val turned = turn(home)
        // After the turn, no fragment of type T may remain in the new activity's manager.
        waitUntil("${T::class.java.simpleName} to close") { turned.supportFragmentManager.fragments.none { it is T } }
        return turned
    }

    /** Taps Yes on the confirmation dialog the app shows. */
    fun confirm() {
        // The confirmation is an AppCompat AlertDialog, unlike the editor's platform prompts, so
        // this cast and the one in fillDialog are not interchangeable.
        waitUntil("the confirmation") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
    }

    /** Taps the screen's image button, and the picker hands back a photo. */
    fun pickPhoto(home: ViewPagerActivity, button: View) {
        // Granting first lets screens that check the storage permission open the picker on the
        // tap. The result answers the exact intent that was started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        button.tap()
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo()))
    }

    /** Whether the image view shows a picture it loaded, not the placeholder of a failed load. */
    fun showsPicture(view: android.widget.ImageView): Boolean =
        (view.drawable as? android.graphics.drawable.BitmapDrawable)?.let { shadowOf(it).createdFromResId <= 0 } == true

    /** Waits for the edit screen to have downloaded the picture it keeps, which it sends again with the edit. */
    fun keptPictureDownloaded(edit: Fragment) = waitUntil("the kept picture downloaded") {
        // getDeclaredField looks only in the fragment's own class, by this exact name, and throws
        // if the field is missing. The field turning non-null is what the wait takes as the kept
        // picture being ready.
        edit.javaClass.getDeclaredField("featureImage").apply { isAccessible = true }.get(edit) != null
    }

    /** What a list tells its scroll listeners when the user has scrolled it down to its end. */
    fun scrolled(list: RecyclerView) {
        // dispatchOnScrolled is not public, so reflection calls it with dx 0 and dy 10. The
        // listeners hear of a 10-pixel scroll down although nothing moves, and any end-of-list
        // check they make uses the list's current layout.
        RecyclerView::class.java.getDeclaredMethod("dispatchOnScrolled", Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(list, 0, 10)
    }

    /** The resource id of the icon drawn above a text view. */
    fun topIcon(view: TextView): Int = shadowOf(view.compoundDrawables[1]).createdFromResId

    /** A photo, as a picker hands it back: a content address. */
    private fun photo(): Uri {
        // A 40×30 bitmap is compressed to JPEG at quality 90 in memory, giving real image bytes
        // for the upload to send.
        val bytes = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val uri = Uri.parse("content://photos.example/images/1")
        // The supplier makes a fresh stream over the same bytes on each open, so the app can read
        // the photo more than once.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { java.io.ByteArrayInputStream(bytes) }
        return uri
    }
}
