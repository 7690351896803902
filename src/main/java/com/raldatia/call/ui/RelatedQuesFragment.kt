/*
 * Shows one question in full, loaded from the server by its id: author, title, description, image,
 * counts, answers, tags and related questions, plus controls to vote, bookmark, comment, share,
 * report, edit, tag and answer. onCreateView inflates the view and reads the signed-in user from
 * Realm. onViewCreated then picks the question from the navigation arguments and calls setRv,
 * which builds the adapters, requests the question through an activity-scoped view model and fills
 * every view inside the response observer. Vote and bookmark taps go through a second shared view
 * model and update their icons from the reply message, while a handler-driven runnable scrolls the
 * tag row in a loop until onStop removes it.
 */
package com.raldatia.call.ui

import android.graphics.PointF
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.adapter.RelatedQuesAdapter2
import com.raldatia.call.adapter.RelatedQuesToQuesAdapter
import com.raldatia.call.adapter.TopicShowAdapter
import com.raldatia.call.databinding.FragmentRelatedQuesBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.ques.Ques
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.models.singleQues.Answer
import com.raldatia.call.models.singleQues.Question
import com.raldatia.call.models.singleQues.Tag
import com.raldatia.call.models.singleQues.TagsList
import com.raldatia.call.models.topic.TopicListItem
import com.raldatia.call.ui.answer_comment.AddAnswerCommentDialogFragment
import com.raldatia.call.ui.related_question.AnswerReportDialogFragment
import com.raldatia.call.ui.related_question.QuestionCommentDialogFragment
import com.raldatia.call.ui.related_question.RelatedQuestionBottomSheetDialogFragment
import com.raldatia.call.viewModel.AnswerShowViewModel
import com.raldatia.call.viewModel.QuesShowViewModel
import com.raldatia.call.viewModel.SingleShowViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

/**
 * Hilt entry point, so the activity-scoped view models are supplied before use. The Realm instance
 * opened in onCreateView belongs to this fragment and is closed in onDestroyView.
 */
@AndroidEntryPoint
class RelatedQuesFragment : Hilt_RelatedQuesFragment() {
    /**
     * Backing field for the view binding, set in onCreateView. The binding getter dereferences it
     * with !!, so any view access before inflation throws.
     */
    private var _binding: FragmentRelatedQuesBinding? = null
    /**
     * All three view models are scoped to the activity, so their response streams are shared with
     * other screens of that activity rather than created fresh for this fragment.
     */
    private val viewModel1: AnswerShowViewModel by activityViewModels()
    private val viewModel: SingleShowViewModel by activityViewModels()
    private val questionViewModel: QuesShowViewModel by activityViewModels()
    /**
     * Safe Args holder. relatedQues may be null, in which case a fallback item is used.
     */
    private val args: RelatedQuesFragmentArgs by navArgs()
    private lateinit var realm: Realm
    /**
     * First Users row in Realm. Its token is sent as a Bearer header on every request, and its
     * user_id decides whether edit or report is shown.
     */
    private lateinit var user: Users
    /**
     * The question being shown. Only its question_id is used to load details, vote, bookmark and
     * share.
     */
    private lateinit var singleQues: RelatedQuesResponseItem
    private lateinit var relatedQuesShowAdapter: RelatedQuesAdapter2
    private lateinit var relatedQuesToQuesAdapter: RelatedQuesToQuesAdapter
    internal lateinit var topicAdapter: TopicShowAdapter
    private lateinit var adView: LinearLayout   /////ad/////
    /**
     * Created by autoScroll, which runs only after a response with at least one tag, so onStop
     * checks isInitialized before removing it.
     */
    lateinit var runnableScroll: Runnable
    /**
     * Built with no looper argument, so it posts to the thread that constructs the fragment,
     * normally the main thread. That lets the runnable touch views.
     */
    val handlerScroll: Handler = Handler()
    val TAG = "RelatedQuesFragment"
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // Releases any postponed enter transition right away instead of waiting for content.
        startPostponedEnterTransition()
        _binding = FragmentRelatedQuesBinding.inflate(inflater,container,false)
        showHideProgressbar(true)

        // Opens a Realm that is closed once, in onDestroyView. The !! on findFirst throws if no
        // user row is stored.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()!!

        ///////admob/////////
        val adRequest = AdRequest.Builder().build()
        // The same ad request object is reused for all three banner views.
        binding.adView.loadAd(adRequest)
        binding.adView1.loadAd(adRequest)
        binding.adView2.loadAd(adRequest)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null argument falls back to an item with id "0" and a removed-question text. setRv
        // still sends that id to the server.
        if(args.relatedQues != null) {
            singleQues = args.relatedQues!!
        }else{
            singleQues= RelatedQuesResponseItem("0","Sorry!! The Question has been removed....","0","0","0","Question Removed")
        }

        // Must run after singleQues is set, because setRv requests the question by its id at once.
        setRv()

        binding.btnAns.setOnClickListener {
            navigateToQuestionDetails("")
        }
    }

    /**
     * Builds a Ques from the question id, the given answer id and the title currently displayed;
     * the answer button passes an empty string as the answer id. The title is read from the view,
     * so it is empty until the response has filled it.
     */
    fun navigateToQuestionDetails(ansId: String){
        val questionId = singleQues.question_id
        val title = binding.titlePostId.text.toString()
        val action = RelatedQuesFragmentDirections.actionRelatedToAnswer(
            Ques(questionId, ansId, title)
        )

        // navigate to new fragment only when
        // current destination is this fragment
        findNavController().currentDestination?.let { currentDestination ->
            if(currentDestination.id == R.id.relatedQuesFragment){
                findNavController().navigate(action)
            }
        }
    }

    // auto scroll for the topic list
    private fun autoScroll() {
        // Index of the next tag, kept in the closure so it survives between runs. The period grows
        // with the tag count: with 4 tags each step waits 4 × 1000 = 4000 ms, and count goes 0, 1,
        // 2, 3, then resets to 0, so the row returns to the first tag after the last.
        var count = 0
        val speedScroll = topicAdapter.itemCount * 1000L
        runnableScroll = object : Runnable {

            override fun run() {
                // The reset happens before the scroll, so the position passed on never reaches
                // itemCount.
                if (count >= topicAdapter.itemCount) {
                    count = 0
                }
                if (count <= topicAdapter.itemCount) {
                    binding.rvTopic.smoothScrollToPosition(count++)
                    // The runnable reposts itself, so it keeps running until removeCallbacks in
                    // onStop.
                    handlerScroll.postDelayed(this, speedScroll)
                }
            }
        }
        handlerScroll.postDelayed(runnableScroll, speedScroll)
    }

    /**
     * Both comment dialogs go on the activity's fragment manager under the same tag "dialog", not
     * on this fragment's child manager.
     */
    private fun showAddAnswerCommentDialog(answer: Answer) {
        val dialogFragment = AddAnswerCommentDialogFragment(answer)
        val fragmentManager = requireActivity().supportFragmentManager
        dialogFragment.show(fragmentManager, "dialog")
    }
    private fun showQuestionCommentDialog(question: Question) {
        val dialogFragment = QuestionCommentDialogFragment(question)
        val fragmentManager = requireActivity().supportFragmentManager
        dialogFragment.show(fragmentManager, "dialog")
    }

    /**
     * Wires both lists and all response-driven views. The answer and tag adapters are created
     * before the request is sent, so their lateinit fields are ready when the observer fills them.
     * The observer also creates the click listeners, and each one captures that response.
     */
    private fun setRv() {
        relatedQuesToQuesAdapter = RelatedQuesToQuesAdapter(
            requireContext(),
            this,
            object : RelatedQuesToQuesAdapter.EventListener {
                override fun onPostLikeClick(answer: Answer) {
                    // Votes on an answer with the user's token. The result is not observed here.
                    viewModel1.voteAnswer("Bearer " + user.token!!, answer.answer_id)
                }

                override fun onGiftClick(answer: Answer){
                    val action =
                        RelatedQuesFragmentDirections.actionRelatedQuesFragmentToGiftFragment(
                            answer,
                            null
                        )

                    // The gift action is defined from this destination, so it is issued only while
                    // this fragment is still current. A second tap after leaving is ignored.
                    findNavController().currentDestination?.let { currentDestination ->
                        if (currentDestination.id == R.id.relatedQuesFragment) {
                            findNavController().navigate(action)
                        }
                    }
                }

                override fun onCommentClick(answer: Answer) {
                    showAddAnswerCommentDialog(answer)
                }

                override fun onAnswerReportClick(answer: Answer) {
                    AnswerReportDialogFragment(answer).show(requireActivity().supportFragmentManager, "dialog")
                }

                // Sharing from an answer sends the question link, not one for the answer.
                override fun onShareClick(answer: Answer) {
                    shareQuestion()
                }
            })

        // Gives the adapter the signed-in user id. The !! throws if the stored user has none.
        relatedQuesToQuesAdapter.userId = user.user_id!!

        //recyclerview for all related question show
        binding.rvPostRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = relatedQuesToQuesAdapter
        }

        //recyclerview for topic show
        topicAdapter = TopicShowAdapter(object : TopicShowAdapter.EventListener{
            override fun onCardClick(tag: Tag) {
                // The tag value is parsed as the topic id: "12" becomes 12, while null or a
                // non-number becomes 0. Both counts are zero because a tag carries none.
                val bundle = bundleOf(
                    "topicListItemArg" to TopicListItem(
                        id = tag.value?.toIntOrNull() ?: 0,
                        topic = tag.label,
                        follow_count = 0,
                        question_count = 0
                    )
                )
                findNavController().navigate(R.id.topicRelatedFragment, bundle)
            }

        })

        binding.rvTopic.apply {
            // Horizontal layout manager whose smooth-scroll pace depends on the tag count, used by
            // the auto-scroll.
            layoutManager = object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: RecyclerView.State,
                    position: Int
                ) {
                    //speed for scrolling top question show recycleview
                    val linearSmoothScroller = object : LinearSmoothScroller(requireContext()) {
                        // Milliseconds per inch before dividing by density. With 4 tags, speed is
                        // 1200; at densityDpi 480, calculateSpeedPerPixel returns 1200 / 480 = 2.5
                        // ms per pixel, so more tags mean slower movement.
                        val speed =
                            300f * topicAdapter.itemCount

                        // Points toward the position given to smoothScrollToPosition. That matches
                        // targetPosition, which is set to the same value below.
                        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
                            super.computeScrollVectorForPosition(position)

                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                            return speed / displayMetrics!!.densityDpi
                        }
                    }
                    linearSmoothScroller.targetPosition = position
                    // No scroll starts while the list has focus, so a focused tag row stays where
                    // it is.
                    if (!isFocused) {
                        startSmoothScroll(linearSmoothScroller)
                    }
                }
            }
            //speed for scrolling top question show recycleview ends.
            setHasFixedSize(true)
            // Keeps up to 1000 off-screen tag views cached instead of rebinding them.
            setItemViewCacheSize(1000)
            adapter = topicAdapter
        }

        // Repeats the argument check from onViewCreated. When the argument is null, the fallback
        // set there stays.
        args.relatedQues?.let { singleQues = it }

        binding.relatedQuesProgressBar.visibility = View.VISIBLE
        // The request goes out before the observer is attached. The reply arrives through
        // viewModel.response, observed with the view lifecycle so callbacks stop once the view is
        // destroyed.
        viewModel.getSingleQuesSHow(singleQues.question_id, "Bearer " + user.token!!)
        viewModel.response.observe(viewLifecycleOwner) { response ->
                binding.relatedQuesProgressBar.visibility = View.GONE
                // checking for empty data
                if (response.isSuccessful && response.body() != null) {

                    val question = response.body()?.question

                    binding.namePostId.text = response.body()?.question?.full_name
                    binding.tvAskTime.text = response.body()?.question?.created_at

                    //Set user specialities and city. Shown only when both are present
                    val userSpecialities = if (question?.specialities.isNullOrEmpty()
                    ) "" else question?.specialities
                    // Example: specialities "Surgery" and city "Springfield" show "Surgery,
                    // Springfield". A blank city leaves the text untouched and hides the view.
                    // Blank specialities with a city set the text to ", Springfield", but the
                    // visibility check still hides it.
                    val userCity = question?.city

                    if(!userCity.isNullOrBlank()) {
                        binding.tvUserSpecialitiesAndCity.text =
                            "$userSpecialities, ${question?.city}"
                    }
                    binding.tvUserSpecialitiesAndCity.visibility =
                        if(!question?.specialities.isNullOrBlank() && !userCity.isNullOrBlank()) View.VISIBLE else View.GONE


                    binding.titlePostId.text = response.body()?.question?.title
                    // Reads the captured response when tapped. The description is turned from HTML
                    // into plain text, in compact mode, before it goes into the bundle.
                    binding.tvEditQuestion.setOnClickListener {
                        if(response.body() != null){
                            val id = response.body()?.question?.question_id
                            val title = response.body()?.question?.title
                            val rawDescription = response.body()?.question?.description
                            val description = rawDescription?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString() }
                            // The edit screens download the picture again, from the address it is shown from
                            val featureImage = response.body()?.question?.feature_image?.let {
                                // A relative image path gets the site base prepended, and a path
                                // already starting with it (compared ignoring case) is kept. An
                                // empty string stays empty, and null stays null.
                                if (it.isEmpty() || it.startsWith("https://www.qna-site.example/", true)) it else "https://www.qna-site.example/$it"
                            }

                            val bundle = bundleOf(
                                "id" to id,
                                "title" to title,
                                "description" to description,
                                "feature_image" to featureImage
                            )

                            val notForAns = response.body()?.question?.not_for_ans
                            // Only a not_for_ans of exactly "0" opens the question editor. "1",
                            // any other value or null opens the blog post editor with the same
                            // bundle.
                            if(!notForAns.isNullOrBlank() && notForAns.contentEquals("0")){
                                findNavController().navigate(R.id.askToQuesPostFragment,bundle)
                            }else{
                                findNavController().navigate(R.id.blogPostFragment,bundle)
                            }
                        }
                    }
                    binding.tvComment.setOnClickListener{
                        if(question != null) {
                            showQuestionCommentDialog(question)
                        }
                    }

                    // setting images for each question
                    val featureUrl = response.body()?.question?.feature_image
                    // Logs the raw feature image value at error level on every load.
                    Log.e(TAG, "setRv: $featureUrl", )

                    // Null or empty hides the image view. Any other value is loaded with the site
                    // base prepended unless already present, and a fallback drawable is shown on
                    // load error.
                    if(featureUrl == null || featureUrl.isEmpty()){
                        binding.ivFeatureImage.visibility = View.GONE
                    }else{
                        binding.ivFeatureImage.visibility = View.VISIBLE
                        val imgUrl = if(!featureUrl.startsWith("https://www.qna-site.example/", true)){
                            "https://www.qna-site.example/$featureUrl"
                        }else{
                            featureUrl
                        }
                        Glide.with(requireContext())
                            .load(imgUrl)
                            .error(R.drawable.noimage_found)
                            .into(binding.ivFeatureImage)
                    }

                    // Hides the page progress bar shown in onCreateView. On the failure branch it
                    // stays visible while the screen navigates away.
                    showHideProgressbar(false)
                    // Tests the body's string form. In the else branch the description is read
                    // with !!, so a null question or description throws there.
                    if (response.body().toString().isBlank()) {
                        binding.descripPostId.visibility = View.GONE
                        binding.webViewAns.visibility = View.GONE
                    } else {
                        val webviewvisible = response!!.body()!!.question!!.description
                        // Descriptions containing an iframe, an image or a list item are rendered
                        // as HTML in the WebView with JavaScript on. All others go to the
                        // plain-text view.
                        if (webviewvisible.contains("</iframe>") || webviewvisible.contains("<img") || webviewvisible.contains("</li>")) {
                            binding.webViewAns.visibility=View.VISIBLE
                            binding.descripPostId.visibility = View.GONE
                            binding.webViewAns.settings.javaScriptEnabled = true
                            binding.webViewAns.webViewClient = object : WebViewClient() {

                                override fun shouldOverrideUrlLoading(
                                    view: WebView,
                                    request: WebResourceRequest
                                ): Boolean {
                                    // Every non-blank link opens the in-app browser screen with
                                    // the address under "url". Returning true in both cases means
                                    // the WebView itself never follows a link.
                                    return if (!request.url.toString().isNullOrBlank()) {
                                        // open links in the in-app browser
                                        val value = Bundle().apply {
                                            putString("url", request.url.toString())
                                        }
                                        findNavController().navigate(R.id.browserFragment, value)
                                        true
                                    } else true
                                }
                            }
                            // Pads every paragraph and removes newlines and tabs. It then undoes
                            // the padding for paragraphs that begin with an iframe or image, so
                            // media is not inset. Example: "<p><img src=a></p>" plus a newline
                            // ends as "<p><img src=a></p>".
                            val data =
                                response!!.body()!!.question!!.description.replace("<p>", "<p style=\"padding-left:10px;padding-right:10px\">")
                                    .replace("\n", "").replace("\t", "")
                                    .replace("<p style=\"padding-left:10px;padding-right:10px\"><iframe", "<p><iframe").replace("<p style=\"padding-left:10px;padding-right:10px\"><img", "<p><img")

                            var htmlData = data

                            // A description already starting with "<body" is used as it is;
                            // anything else is wrapped in a zero-padding body. Then each body tag
                            // is justified and each list item padded on the right.
                            val isHtmlString = data.take(5) == "<body"

                            if(!isHtmlString) {
                                htmlData = "<body style=\"padding:0; margin:0;\">$data</body>"
                            }

                            val extendedStr = htmlData.replace("<body", "<body align=\"justify\"")
                                .replace("<li>", "<li style=\"padding-right:10px\">")
                            // Loads the assembled markup as UTF-8 HTML.
                            binding.webViewAns.loadData(extendedStr, "text/html", "utf-8")
                        } else {
                            binding.descripPostId.visibility =
                                if (response.body()?.question?.description.isNullOrBlank()) View.GONE else View.VISIBLE

                            binding.webViewAns.visibility=View.GONE
                            // Plain-text path: tags and entities are stripped by removeHtml and
                            // the result is trimmed. A null description turns into the text "null"
                            // via toString, but the view is hidden in that case.
                            binding.descripPostId.text = removeHtml(response.body()?.question?.description.toString()).trim()
                        }
                    }

                    // The answer count is turned to text with toString and followed by a fixed
                    // suffix.
                    binding.button.text = response.body()?.question?.ans_count.toString()+" টি উত্তর"
                    binding.tvTotalLikes.text =
                        response.body()?.question?.question_up_vote.toString()+" Likes"
                    val commentList = response.body()?.question?.comments
                    // One comment gives "1 Comment", three give "3 Comments", and an empty or null
                    // list gives "Comment".
                    binding.tvComment.text = if(commentList?.isNotEmpty() == true){
                        when(commentList.size){
                            1 -> "1 Comment"
                            else -> "${commentList.size} Comments"
                        }
                    }  else{
                        "Comment"
                    }
                    binding.tvTotalView.text =
                        response.body()?.question?.question_view_count.toString()+" Views"

                    // author has no permission to report or edit own question or answer
                    binding.tvReport.visibility =
                        if (response.body()?.question?.user_id?.toLongOrNull() != user.user_id) View.VISIBLE else View.GONE

                    // The owner id arrives as a string and is parsed to Long before comparing.
                    // Report uses != and edit uses ==, so exactly one of the two is visible.
                    binding.tvEditQuestion.visibility =
                        if (response.body()?.question?.user_id?.toLongOrNull() == user.user_id) View.VISIBLE else View.GONE

                    // bookmark icon: filled when bookmarked ("1"), outline otherwise
                    val bookMarkResponse = response.body()?.question?.bookmarked
                    if (bookMarkResponse == "1") {
                        binding.tvBookMark.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_baseline_push_pin_24,
                            0,
                            0
                        )
                    } else {
                        binding.tvBookMark.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_push_pin,
                            0,
                            0
                        )
                    }
                    // Kept for the vote listener below, which must know whether the loaded count
                    // already includes this user's like.
                    val isVoted = response.body()?.question?.voted
                    if (isVoted == "1") {
                        binding.tvVote.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_hand_thumbs_up_fill,
                            0,
                            0
                        )
                    } else {
                        binding.tvVote.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_hand_thumbs_up,
                            0,
                            0
                        )
                    }

                    // show related questions
                    setRelatedQues(response.body()!!.related_questions!!)

                    // A not_for_ans of "1" hides both answer buttons.
                    if (response.body()?.question?.not_for_ans == "1") {
                        binding.btnAns.visibility = View.GONE
                        binding.button.visibility = View.GONE
                    }

                    // share question using intent
                    binding.tvShare.setOnClickListener {
                        shareQuestion()
                    }

                    binding.tvVote.setOnClickListener {
                        // The loaded count already holds the user's own like, if any.
                        val votedNumber = response.body()?.question?.question_up_vote?.toLongOrNull()
                            ?.minus(if (isVoted == "1") 1 else 0)
                        // Example: a loaded count of 10 with voted "1" gives votedNumber 9. A
                        // reply of "upvoted!" then shows "10 likes" with the filled icon; any
                        // other non-blank reply shows "9 likes" with the outline icon. A
                        // non-numeric count falls back to 0.
                        questionViewModel.voteQuestion(
                            "Bearer " + user.token!!,
                            singleQues.question_id
                        )
                        questionViewModel.responseQuestionVote.observe(viewLifecycleOwner) { responseVote ->

                            // checking for empty data
                            if (responseVote.isSuccessful && responseVote.body() != null) {
                                // The message is compared after lowercasing, so only the exact
                                // text "upvoted!" counts as a new like.
                                if (responseVote.body()!!.msg!!.isNotBlank()) {
                                    if (responseVote.body()!!.msg!!.lowercase() == "upvoted!") {
                                        binding.tvTotalLikes.text =
                                            "${(votedNumber ?: 0L) + 1} likes"
                                        binding.tvVote.setCompoundDrawablesWithIntrinsicBounds(
                                            0,
                                            R.drawable.ic_hand_thumbs_up_fill,
                                            0,
                                            0
                                        )
                                    } else {
                                        binding.tvTotalLikes.text =
                                            "${votedNumber ?: 0L} likes"
                                        binding.tvVote.setCompoundDrawablesWithIntrinsicBounds(
                                            0,
                                            R.drawable.ic_hand_thumbs_up,
                                            0,
                                            0
                                        )
                                    }
                                }

                            }
                        }
                    }

                    binding.addQuesTopic.setOnClickListener {
                        // save to tags for not to lose the previous tags
                        val savedTagsList = TagsList()
                        // Copies the existing tags into a TagsList, so the topic screen receives
                        // them along with the question. The !! throws if the response has no tag
                        // list.
                        val savedTags = response.body()?.tags!!
                        savedTags.forEach {
                            savedTagsList.add(Tag(it.label, it.value))
                        }
                        val action = RelatedQuesFragmentDirections.actionRelatedQuesFragmentToTopicFragment(
                            response.body()?.question,
                            savedTagsList
                        )

                        // navigate to new fragment only when
                        // current destination is this fragment
                        findNavController().currentDestination?.let { currentDestination ->
                            if (currentDestination.id == R.id.relatedQuesFragment) {
                                findNavController().navigate(action)
                            }
                        }

                    }

                    binding.tvBookMark.setOnClickListener {
                        questionViewModel.bookmarkResponse(
                            "Bearer " + user.token!!,
                            singleQues.question_id
                        )
                        questionViewModel.responseQuestionBookmark.observe(viewLifecycleOwner) { responseBookmark ->

                            // checking for empty data
                            if (responseBookmark.isSuccessful && responseBookmark.body() != null) {
                                // Only these two exact messages, compared after lowercasing,
                                // change the icon. Any other reply leaves it as it was.
                                if (responseBookmark.body()!!.msg!!.isNotBlank() && responseBookmark.body()!!.msg!!.lowercase() == "bookmarked successfully!") {
                                    binding.tvBookMark.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        R.drawable.ic_baseline_push_pin_24,
                                        0,
                                        0
                                    )
                                } else if (responseBookmark.body()!!.msg!!.isNotBlank() && responseBookmark.body()!!.msg!!.lowercase() == "bookmark removed.") {
                                    binding.tvBookMark.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        R.drawable.ic_push_pin,
                                        0,
                                        0
                                    )
                                }
                            }
                        }
                    }

                    // ---------------bottom sheet dialog start--------------------
                    binding.tvReport.setOnClickListener{
                        activity?.let {
                            if(response.body() != null) {
                                // The bottom sheet receives the whole response body. It is shown
                                // only while the fragment is attached to an activity.
                                RelatedQuestionBottomSheetDialogFragment(
                                    singleQuesResponse = response.body()!!
                                ).apply {
                                    show(it.supportFragmentManager, "dialog")
                                }
                            }
                        }
                    }
                    //--------------end of bottom sheet dialog--------------------------
                    Glide.with(binding.avatarImageView)
                        .load(response.body()?.question?.dp_62)
                        .error(R.drawable.user)
                        .into(binding.avatarImageView)

                    // One ProfileArg holding the author id is shared by the name and avatar
                    // listeners. The !! on question throws if the response has none.
                    val args2 = ProfileArg()
                    args2.user_id = response.body()?.question!!.user_id
                    binding.namePostId.setOnClickListener {
                        val action =
                            RelatedQuesFragmentDirections.actionRelatedQuesFragmentToProfileFragment(
                                args2
                            )
                        findNavController().currentDestination?.let { currentDestination ->
                            if (currentDestination.id == R.id.relatedQuesFragment) {
                                // Navigates through the tapped view's controller, after checking
                                // that the fragment's own controller is still on this destination.
                                it.findNavController().navigate(action)
                            }
                        }
                    }
                    binding.avatarImageView.setOnClickListener {
                        val action =
                            RelatedQuesFragmentDirections.actionRelatedQuesFragmentToProfileFragment(
                                args2
                            )
                        // navigate to new fragment only when
                        // current destination is this fragment
                        findNavController().currentDestination?.let { currentDestination ->
                            if (currentDestination.id == R.id.relatedQuesFragment) {
                                it.findNavController().navigate(action)
                            }
                        }
                    }
                    // Answers and tags replace the adapters' lists in full. Both use !!, so a
                    // response missing either list throws here.
                    relatedQuesToQuesAdapter.answerShows = response.body()?.answers!!.toMutableList()
                    relatedQuesToQuesAdapter.notifyDataSetChanged()

                    topicAdapter.topicShows = response.body()?.tags!!.toMutableList()
                    topicAdapter.notifyDataSetChanged()

                    // Auto scrolling for topic name; with no topics its period would be 0
                    if (topicAdapter.itemCount > 0) autoScroll()
                } else {
                    // On failure, the response message is shown and the app goes to the question
                    // list screen.
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                    findNavController().navigate(R.id.quesFragment)
                }
            }

    }

    /**
     * Shares a plain-text link built from the site base and the question id. The chooser title
     * repeats that link followed by a label.
     */
    private fun shareQuestion() {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(
                Intent.EXTRA_TEXT,
                "https://www.qna-site.example/q/" + singleQues.question_id
            )
            type = "text/plain"
        }
        startActivity(
            Intent(
                Intent.createChooser(
                    shareIntent,
                    "https://www.qna-site.example/q/" + singleQues.question_id + "  Share to"
                )
            )
        )
    }

    /**
     * Stops the tag auto-scroll while the fragment is not visible. It starts again only when
     * autoScroll is called from a response observer.
     */
    override fun onStop() {
        super.onStop()
        if (::runnableScroll.isInitialized) {
            // Remove pending scroll callbacks while the fragment is stopped
            handlerScroll.removeCallbacks(runnableScroll)
        }
    }

    /**
     * Closes the Realm opened in onCreateView, pairing the open and close to the view's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        realm.close()
    }

    /**
     * Attaches a fresh adapter on each call and fills it only when the list is non-empty, so an
     * empty list leaves the related section blank. The progress bar is shown and hidden within the
     * same synchronous call.
     */
    private fun setRelatedQues(relatedQuestionList: List<RelatedQuesResponseItem>) {

        relatedQuesShowAdapter = RelatedQuesAdapter2()

        binding.rvRelatedQues.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = relatedQuesShowAdapter
        }

        binding.relatedQuesProgressBar.visibility = View.VISIBLE

        // checking for empty data
        if (relatedQuestionList.isNotEmpty()) {
            relatedQuesShowAdapter.setData(relatedQuestionList)
            relatedQuesShowAdapter.notifyDataSetChanged()
        }
        binding.relatedQuesProgressBar.visibility = View.GONE
    }

    // strips html tags and entities for plain-text display
    private fun removeHtml(html: String): String {
        // Passes run in order. First, each complete tag becomes a space. Next, a "<" with no ">"
        // before the line break is removed through that break. Then the text up to the first
        // remaining ">" is replaced once, which clears a tag cut off at the start. Last, &nbsp;
        // and &amp; are decoded. Example: "a &amp; b<br>c" becomes "a & b c".
        val formattedString = Regex(pattern = "<(.*?)\\>").replace(html, " ")

        val formattedString1 = Regex(pattern = "<(.*?)\\\n").replace(formattedString, " ")

        val formattedString2 = Regex(pattern = "(.*?)\\>").replaceFirst(formattedString1, " ")
        val formattedString3 = Regex(pattern = "&nbsp;").replace(formattedString2, " ")

        return Regex(pattern = "&amp;").replace(formattedString3, "&")
    }

    /**
     * Toggles the page-level progress bar, which is separate from relatedQuesProgressBar used
     * around the question request.
     */
    private fun showHideProgressbar(isProgress: Boolean) {
        binding.progBar.visibility = when(isProgress) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    private fun facebookadscomment(){
    }

    private fun loadNativeAd(){
    }
}
