/*
 * Lets the user choose topic tags for a question and attach them to it. The question title and any
 * tags passed in through navigation args are shown first, with the tags as removable chips
 * arranged by a ConstraintLayout Flow. Typing in the tag field runs a delayed search whose results
 * become suggested chips, and either a suggestion or a typed new label can be moved into the
 * selected list. Saving sends each selected label through addNewTopic and collects the returned
 * ids in questionTagIds; once there is one id per selected tag, they are attached to the question
 * with saveQuestionTag and the screen navigates up. A Realm instance opened with the view supplies
 * the stored user's token for every request.
 */
package com.raldatia.call.ui.topic

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.databinding.FragmentTopicBinding
import com.raldatia.call.databinding.SingleSelectedTopicLayoutBinding
import com.raldatia.call.databinding.SingleSuggestedTopicLayoutBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.singleQues.Tag
import com.raldatia.call.models.singleQues.TagsList
import com.raldatia.call.viewModel.TopicViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopicFragment : Fragment() {
    internal lateinit var binding: FragmentTopicBinding
    /**
     * Scoped to the host activity, so this view model and its LiveData outlive this fragment.
     */
    internal val topicViewModel: TopicViewModel by activityViewModels()
    internal var user: Users? = null
    /**
     * Holds the selected tags behind the selected chips; chip remove buttons and
     * addNewSelectedTags change it, and the save loop reads it.
     */
    var selectedTagsList: TagsList? = null
    lateinit var selectedTopicsFlow: Flow
    lateinit var suggestedTopicsFlow: Flow
    var suggestedTagsList: TagsList? = null
    private lateinit var realm: Realm
    private val args: TopicFragmentArgs by navArgs()
    /**
     * Holds the ids returned by addNewTopic during one save; its size is compared with
     * selectedTagsList to decide when every tag has an id.
     */
    var questionTagIds = mutableListOf<Int>()
    private var bottomNavigationView: BottomNavigationView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopicBinding.inflate(inflater,container,false)
        // Resizes the activity window above the soft keyboard so the field and suggestions stay
        // visible; the setting is on the activity window, not only this view.
        requireActivity().window.setSoftInputMode(
            android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened here and closed in onDestroyView; checkUserIsLoggedIn reopens it if it was
        // closed.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Each container gets its own Flow helper, because one Flow arranges only the views it
        // references.
        selectedTopicsFlow = flowLayout()
        suggestedTopicsFlow = flowLayout()
        selectedTagsList = args.tags
        //update UI for question title
        if (!args.question?.title.isNullOrBlank()) {
            binding.mtvQuestionTitle.visibility = View.VISIBLE
            args.question?.title?.let {
                binding.mtvQuestionTitle.text = it
            }
        } else {
            binding.mtvQuestionTitle.visibility = View.GONE
        }
        //update UI for selected tags
        if (selectedTagsList != null && selectedTagsList?.isNotEmpty() == true) {
            // Clears the container's existing children before chips are built from the passed
            // tags.
            binding.clSelectedTags.removeAllViews()
            addExistingSelectedTags(selectedTagsList!!)
        }

        try {
            // Captured by the watcher so each edit cancels the pending search; only an edit
            // followed by 1500 ms of quiet sends a request, so typing "art" quickly sends one
            // search.
            var job: Job? = null
            binding.etTags.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?,
                                               p1: Int, p2: Int,
                                               p3: Int) {}
                // this function is called when user change the text in the edit text.
                override fun onTextChanged(p0: CharSequence?,
                                           p1: Int, p2: Int,
                                           p3: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    job?.cancel()
                    job = viewLifecycleOwner.lifecycleScope.launch {
                        delay(1500L) // user can type in this time
                        s?.toString()?.let {
                            // The Editable is read after the delay, so the query is the field's
                            // text at that moment.
                            topicViewModel.searchTopics(
                                "Bearer " + user?.token!!,
                               s.toString()
                            )

                            // The handler rebuilds the suggestion chips, then checks the field's
                            // current text, which may have changed since the query was sent.
                            topicViewModel.responseSearchTopics.observe(viewLifecycleOwner, { topics ->
                                binding.tvSearching.visibility = View.VISIBLE
                                if (topics != null && topics.isNotEmpty()) {
                                    addSuggestedTopicsInConstraintLayoutFlow(topics)
                                } else {
                                    binding.clSuggestedTags.removeAllViews()
                                }

                                val etTagText = binding.etTags.text.toString()
                                checkTagType(etTagText, topics)
                            })
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Catches only failures while installing the watcher; the coroutine body runs later,
            // outside this block.
            Log.i("TOPICFRAGMENT", e.message.toString())
        }

        /**save topic with API call*/
        binding.btnSaveTopic.setOnClickListener {
            binding.pbTopic.visibility = View.VISIBLE
            hideKeyboard(this@TopicFragment)
            // Cleared so that each tap on save counts ids from zero.
            questionTagIds.clear()
            selectedTagsList?.let { tags ->
                for (tag in tags) {
                    // One addNewTopic request per selected tag; the ids come back asynchronously
                    // through responseAddNewTopics.
                    addNewTag(tag)
                }
            }
            // With no tag selected nothing is sent, so nothing would hide the progress bar.
            if (selectedTagsList.isNullOrEmpty()) binding.pbTopic.visibility = View.GONE
        }
    }

    override fun onResume() {
        // The action bar is hidden while this screen is resumed and shown again in onStop.
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    /*******
     * this function will save new tag with API call
     */
    private fun addNewTag(topic: Tag) {
        topicViewModel.addNewTopic("Bearer " + user?.token!!, topic.label)
        topicViewModel.responseAddNewTopics.observe(viewLifecycleOwner, { newTopic ->
            if (newTopic != null && !newTopic.value.trim().isBlank()) {
                // The returned value is parsed as an Int id.
                questionTagIds.add(newTopic.value.toInt())
                // Elvis binds tighter than ==, so a null list compares against -1 and never
                // triggers a save; with 3 selected tags, the third id reaches size 3 and starts
                // saveQuestionTag.
                if(questionTagIds.size == selectedTagsList?.size?:-1) {
                    saveQuestionTag(questionTagIds)
                }
            }
        })
    }

    /******
        after getting topic Ids of the questions, it will be added to the current question
     */

    private fun saveQuestionTag(questionTags:List<Int>) {
        try {
            val token = "Bearer " + checkUserIsLoggedIn()!!.token!!
            // The id list is sent as Kotlin's list text, e.g. "[12, 7]".
            topicViewModel.saveQuestionTag(token,args.question?.question_id.toString(),questionTags.toString())
            topicViewModel.responseSaveQuestionTag.observe(viewLifecycleOwner, {
                if (it != null) {
                    binding.pbTopic.visibility = View.GONE
                    Toast.makeText(context,it.msg,Toast.LENGTH_SHORT).show()
                    // Returns to the previous screen only after a non-null save response.
                    findNavController().navigateUp()
                }
            })
        } catch (e: Exception) {
            // A missing user or token throws at the !! and lands here, so no save request is sent.
            Log.i("TOPICFRAGMENT", e.message.toString())
        }
    }


    private fun checkUserIsLoggedIn() : Users? {
        // The first stored Users record is re-read at save time, and its token is required for the
        // request. The instance opened with the view is reused; it is closed with the view.
        if (realm.isClosed) {
            realm = Realm.getDefaultInstance()
        }
        return  realm.where(Users::class.java).findFirst()
    }

    override fun onDestroyView() {
        // Closes the instance opened in onViewCreated before the view goes away.
        realm.close()
        super.onDestroyView()
    }

    /**check whether the given tag exists in the given tags list*/
    private fun checkTagExist(tagLabel:String,topics:TagsList):Boolean {
        var isExist = false
        topics?.let {
            for(topic in topics){
                // Compares lowercased labels, so "Java" matches "java"; an empty list gives false.
                if(tagLabel.lowercase() == topic.label.lowercase()) {
                    isExist = true
                    break
                }
            }
        }
        return isExist
    }

    /**  under user typing text box if user searched tags is not available with us, then we will visible to create it
     * if the searched tag already exists or the text is blank then make it invisible
     */
    internal fun checkTagType(etTagText: String,topics:TagsList) {
        // Hides the new-topic row for blank text or a label already in the results, and shows it
        // otherwise.
        if(etTagText.isBlank()) {
            binding.incAddNewTopic.llNewTopic.visibility = View.GONE
        } else {
            if(checkTagExist(etTagText,topics)) {
                binding.incAddNewTopic.llNewTopic.visibility = View.GONE
            } else {
                binding.incAddNewTopic.llNewTopic.visibility = View.VISIBLE
                binding.tvSearching.visibility = View.GONE
                binding.incAddNewTopic.tvNewTopicName.text = binding.etTags.text
                // The click listener is set again on each check; it reads the field at click time
                // and uses a freshly generated view id string as the Tag's second value.
                binding.incAddNewTopic.tvAddTopic.setOnClickListener {
                    hideKeyboard(this@TopicFragment)
                    addNewSelectedTags(
                        Tag(binding.etTags.text.toString(),View.generateViewId().toString())
                    )
                    // Clearing the field fires the watcher again, which ends with blank text and
                    // hides the new-topic row.
                    binding.etTags.text.clear()
                }
            }
        }
    }

    //add tags to selected tags list view using contraint layout flow
    private fun addViewToSelectedTopicsInConstraintLayoutFlow(topic: Tag) {
        // This local binding shadows the fragment's; this.binding refers to the screen layout.
        val binding = SingleSelectedTopicLayoutBinding.inflate(layoutInflater)
        binding.selectedTopicName.text = topic.label
        // A unique id is needed because a Flow references its views by id.
        binding.llSelectedTopicName.id = View.generateViewId()
        this.binding.clSelectedTags.addView(binding.llSelectedTopicName)
        selectedTopicsFlow.addView(binding.llSelectedTopicName)
        binding.tvSelectedTopicRemove.setOnClickListener {
            this.binding.clSelectedTags.removeView(binding.llSelectedTopicName)
            selectedTopicsFlow.removeView(binding.llSelectedTopicName)
            // Removal relies on Tag equality to find the same entry in the list.
            selectedTagsList!!.remove(topic)
        }
        // The Flow is added to the container only once, however many chips follow.
        if (this.binding.clSelectedTags.indexOfChild(selectedTopicsFlow) == -1) {
            this.binding.clSelectedTags.addView(selectedTopicsFlow)
        }

    }

    //add existing tags to selected tags list view
    private fun addExistingSelectedTags(topics: List<Tag>) {
        for (topic in topics) {
            addViewToSelectedTopicsInConstraintLayoutFlow(topic)
        }
    }
    private fun addNewSelectedTags(topic:Tag) {
        // Blank labels are ignored, and a label already selected in any letter case is not added
        // twice.
        if(!topic.label.trim().isBlank()) {
            if(!checkTagExist(topic.label,selectedTagsList!!)) {
                addViewToSelectedTopicsInConstraintLayoutFlow(topic)
                selectedTagsList!!.add(topic)
            }
        }
    }

    //add tags to suggested tags list view using contraint layout flow
    internal fun addSuggestedTopicsInConstraintLayoutFlow(topics: List<Tag>) {
        // A new Flow is made because removeAllViews below also removes the old one from the
        // container.
        suggestedTopicsFlow = flowLayout() //clear old views, and add new views
        binding.clSuggestedTags.removeAllViews()

        for (topic in topics) {
            // Uses Tag equality, not the case-insensitive label check, to skip already selected
            // tags.
            if(!selectedTagsList!!.contains(topic)) {
                val binding = SingleSuggestedTopicLayoutBinding.inflate(layoutInflater)
                binding.suggestedTopicName.text = topic.label
                binding.llSuggestedTopicName.id = View.generateViewId()
                binding.llSuggestedTopicName.setOnClickListener {
                    this.binding.clSuggestedTags.removeView(it)
                    suggestedTopicsFlow.removeView(it)
                    addNewSelectedTags(topic)
                }
                this.binding.clSuggestedTags.addView(binding.llSuggestedTopicName)
                suggestedTopicsFlow.addView(binding.llSuggestedTopicName)
                // The searching indicator is hidden once at least one suggestion chip is shown.
                this.binding.tvSearching.visibility = View.GONE
            }
        }
        // The Flow is added after its chips so it can lay them out in rows.
        this.binding.clSuggestedTags.addView(suggestedTopicsFlow)

    }

    // create flow layout
    private fun flowLayout(): Flow {
        // Wraps chips into new rows, packed to the start, with 5-pixel gaps in both directions.
        val flow = Flow(context)
        flow.id = View.generateViewId()
        flow.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        flow.setWrapMode(Flow.WRAP_CHAIN)
       flow.setHorizontalStyle(Flow.CHAIN_PACKED)
        flow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
        flow.setHorizontalBias(0f)
        flow.setVerticalGap(5)
        flow.setHorizontalGap(5)
        flow.setOrientation(Flow.HORIZONTAL)

        return flow
    }

    /**
     * Uses the fragment's root view for its window token; nothing happens if the view is null.
     */
    private fun hideKeyboard(fragment: Fragment) {
        fragment.let {
            val w: View? = fragment.view
            w?.let { fragment.activity?.hideKeyboard(it) }
        }
    }

    //Closes the keyboard
    fun Activity.hideKeyboard() {
        // Falls back to a new unattached View when nothing has focus.
        hideKeyboard(currentFocus ?: View(this))
    }

    //Closes the keyboard
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests a plain hide of the soft keyboard for that window.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }




}
