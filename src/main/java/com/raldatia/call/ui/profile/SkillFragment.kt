/*
 * Lets the user view and edit their list of skills. Skills passed in the navigation arguments are
 * shown as chips, which a ConstraintLayout Flow wraps into rows. Text typed in the search field
 * waits 1.5 s before the view model is asked for matching skills, and the results fill a second
 * Flow of suggestions. Tapping a suggestion, or adding a typed name that no result matches, calls
 * the add-skill request; on success a chip is appended to the selected Flow and to
 * selectedSkillList, and each chip's remove control deletes it the same way. The Realm instance
 * opened in onViewCreated supplies the user whose token is sent with every request, and it is
 * closed in onDestroyView.
 */
package com.raldatia.call.ui.profile

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.databinding.FragmentSkillBinding
import com.raldatia.call.databinding.SingleSelectedSkillLayoutBinding
import com.raldatia.call.databinding.SingleSuggestedSkillLayoutBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.SkillX
import com.raldatia.call.models.profile.SkillXList
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SkillFragment : Fragment() {
    val profileShowViewModel: ProfileShowViewModel by activityViewModels()
    internal lateinit var binding: FragmentSkillBinding
    var user: Users? = null
    /**
     * Comes from the navigation arguments and is changed in place by adds and removes; the
     * suggestion and add paths dereference it with !!, so it must be non-null before they run.
     */
    var selectedSkillList: SkillXList? = null
    var suggestedSkillList: SkillXList? = null
    private val args: SkillFragmentArgs by navArgs()
    /**
     * Each Flow only arranges the views it references, and it must itself be a child of the same
     * ConstraintLayout as those views.
     */
    lateinit var selectedSkillsFlow: Flow
    lateinit var suggestedSkillsFlow: Flow
    private lateinit var realm: Realm;
    private var bottomNavigationView: BottomNavigationView? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSkillBinding.inflate(inflater, container, false)
        // Resizes the activity window when the keyboard opens so the search results stay visible;
        // it is set on the shared activity window and is not reset here.
        requireActivity().window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no Users row exists, user stays null and the first request fails at token!!.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()

        // Both Flows must exist before addExistingSelectedSkill runs, because each chip it creates
        // is added to selectedSkillsFlow.
        selectedSkillsFlow = flowLayout()
        suggestedSkillsFlow = flowLayout()
        selectedSkillList = args.userSkills
        // let runs on a null name too, so the check inside is what hides the label for a null or
        // blank name.
        args.profile?.full_name.let {
            if (it != null && it.isNotBlank()) {
                binding.mtvProfileName.visibility = View.VISIBLE
                binding.mtvProfileName.text = it
            } else {
                binding.mtvProfileName.visibility = View.GONE
            }
        }
        if (selectedSkillList != null && selectedSkillList!!.isNotEmpty()) {
            // Clears whatever the layout already holds, so the container ends with only the
            // argument chips and their Flow.
            binding.clSelectedSkills.removeAllViews();
            addExistingSelectedSkill(selectedSkillList!!)
        }

        // Shared by every text change so each edit can cancel the pending search. Typing "kot" and
        // then "kotl" 400 ms later cancels the first job, and a single search for "kotl" runs 1500
        // ms after the last key.
        var job: Job? = null
        try {
            binding.etSkill.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    job?.cancel()
                    // Launched in the view lifecycle scope, so a pending search is cancelled when
                    // the view is destroyed.
                    job = viewLifecycleOwner.lifecycleScope.launch {
                        delay(1500)//debounce timeOut
                        if (s == null) return@launch
                        if (s.toString().isNotBlank()) {
                            profileShowViewModel.getSkills("Bearer ${user?.token!!}",
                                s.toString())
                            binding.pbSkill.visibility = View.VISIBLE
                            // The callback reads the field's current text rather than s, so the
                            // new-skill offer matches what is typed when the response arrives.
                            profileShowViewModel.responseSkills.observe(viewLifecycleOwner) {
                                binding.tvSearching.visibility = View.VISIBLE
                                binding.pbSkill.visibility = View.GONE
                                if (it.isSuccessful) {
                                    var suggestedSkillsList = it.body()
                                    if (!(suggestedSkillsList.isNullOrEmpty())) {
                                        addSuggestedSkillsInConstraintLayoutFlow(suggestedSkillsList)
                                    } else {
                                        binding.clSuggestedSkills.removeAllViews()
                                    }
                                    checkSkillType(binding.etSkill.text.toString(),
                                        suggestedSkillsList)
                                }
                            }
                        } else {
                            // Blank input clears the suggestions and hides the add-new-skill row
                            // without making a request.
                            binding.clSuggestedSkills.removeAllViews()
                            binding.incAddNewSkill.llNewSkill.visibility = View.GONE
                        }
                    }
                }
            })
        } catch (e: Exception) {
            Log.i("SKILLFRAGMENT", e.message.toString())
        }
        // Done only navigates up, because each add and delete has already been sent when it
        // happened.
        binding.mbDone.setOnClickListener {
            findNavController().navigateUp()
        }


    }

    /**
     * The action bar is hidden while this screen is in front and shown again in onStop.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()

    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the instance opened in onViewCreated, which is also where user was read from.
        realm.close()
    }

    /**
     * Compares both names lowercased, so "Kotlin" matches "kotlin"; an empty list returns false.
     */
    private fun checkSkillExist(skillName: String, skillXs: SkillXList): Boolean {
        for (skillX in skillXs) {
            if (skillName.lowercase() == skillX.skill_name.lowercase()) {
                return true
            }
        }
        return false

    }

    /**
     * The new-skill row is shown only when the text is not blank, a result list exists and none of
     * its names match the text; a null list hides the row. The click listener is replaced on each
     * call and reads the text at click time.
     */
    fun checkSkillType(etSkillText: String, skillXs: SkillXList?) {
        if (etSkillText.isBlank()) {
            binding.incAddNewSkill.llNewSkill.visibility = View.GONE
        } else {
            if (skillXs != null && !checkSkillExist(etSkillText, skillXs)) {
                binding.incAddNewSkill.llNewSkill.visibility = View.VISIBLE
                binding.tvSearching.visibility = View.GONE
                binding.incAddNewSkill.tvNewSkillName.text = binding.etSkill.text
                binding.incAddNewSkill.tvAddSkill.setOnClickListener {
                    hideKeyboard(this)
                    var newSkillText = binding.etSkill.text.toString()
                    profileShowViewModel.saveNewSkillName("Bearer ${user?.token!!}",
                        newSkillText)
                    binding.pbSkill.visibility = View.VISIBLE
                    profileShowViewModel.responseSaveNewSkillName.observe(viewLifecycleOwner) {
                        binding.pbSkill.visibility = View.GONE
                        if (it.isSuccessful && it.body() != null) {
                            // Saving the name only creates the skill; the returned id is then
                            // linked to the user through addUserSkill.
                            addUserSkill(it.body()!!.skillId, newSkillText)
                        }

                    }
                }
            } else {
                binding.incAddNewSkill.llNewSkill.visibility = View.GONE

            }
        }
    }

    private fun addViewToSelectedSkillsInConstraintLayoutFlow(skillX: SkillX) {
        // This local binding shadows the fragment's binding, so this.binding below refers to the
        // fragment layout.
        val binding = SingleSelectedSkillLayoutBinding.inflate(layoutInflater)
        binding.selectedSkillName.text = skillX.skill_name
        // The Flow references its views by id, so the chip takes the skill id, narrowed from Long
        // to Int.
        binding.llSelectedSkillName.id = skillX.skill_id.toInt()
        // The chip must join the ConstraintLayout before the Flow can lay it out.
        this.binding.clSelectedSkills.addView(binding.llSelectedSkillName)
        selectedSkillsFlow.addView(binding.llSelectedSkillName)
        binding.tvSelectedSkillRemove.setOnClickListener {
            val skillId = skillX.skill_id
            profileShowViewModel.deleteUserSkill("Bearer ${user?.token!!}", skillId)
            this.binding.pbSkill.visibility = View.VISIBLE
            profileShowViewModel.responseDeleteUserSkill.observe(viewLifecycleOwner) {
                this.binding.pbSkill.visibility = View.GONE
                if (it.isSuccessful && it.body() != null) {
                    this.binding.clSelectedSkills.removeView(binding.llSelectedSkillName)
                    selectedSkillsFlow.removeView(binding.llSelectedSkillName)
                    // Removal from the list depends on SkillX equality matching the instance that
                    // was added.
                    selectedSkillList!!.remove(skillX)
                }
            }
        }
        // indexOfChild returns -1 when the Flow is not yet a child, so the Flow is added only once
        // however many chips follow.
        if (this.binding.clSelectedSkills.indexOfChild(selectedSkillsFlow) == -1) {
            this.binding.clSelectedSkills.addView(selectedSkillsFlow)
        }
    }

    private fun addExistingSelectedSkill(skillXs: List<SkillX>) {
        for (skillX in skillXs) {
            addViewToSelectedSkillsInConstraintLayoutFlow(skillX)
        }
    }

    private fun addUserSkill(skillId: Long, skillName: String) {
        profileShowViewModel.addUserSkill("Bearer ${user?.token!!}", skillId)
        binding.pbSkill.visibility = View.VISIBLE
        profileShowViewModel.responseAddUserSkill.observe(viewLifecycleOwner) {
            binding.pbSkill.visibility = View.GONE
            if (it.isSuccessful && it.body() != null) {
                // Clearing the field fires the text watcher, and 1500 ms later the blank branch
                // clears the suggestions and hides the new-skill row.
                addNewSelectedSkills(SkillX(skillId, skillName, skillName))
                binding.etSkill.text.clear()
            }

        }

    }

    private fun addNewSelectedSkills(skillX: SkillX) {
        // Blank names are ignored, and a name already present in any letter case is skipped, so
        // adding the same skill twice still shows one chip.
        if (!skillX.skill_name.trim().isBlank()) {
            if (!checkSkillExist(skillX.skill_name, selectedSkillList!!)) {
                addViewToSelectedSkillsInConstraintLayoutFlow(skillX)
                selectedSkillList!!.add(skillX)
            }
        }
    }

    fun addSuggestedSkillsInConstraintLayoutFlow(skillXs: SkillXList) {
        // removeAllViews below also removes the old Flow, so a new one is made and added back
        // after the suggestion chips.
        suggestedSkillsFlow = flowLayout()
        binding.clSuggestedSkills.removeAllViews()
        for (skillX in skillXs) {
            // This uses SkillX equality, whereas checkSkillExist compares lowercased names.
            if (!selectedSkillList!!.contains(skillX)) {
                val bindingSuggestedSkill = SingleSuggestedSkillLayoutBinding.inflate(layoutInflater)
                bindingSuggestedSkill.suggestedSkillName.text = skillX.skill_name
                bindingSuggestedSkill.llSuggestedSkillName.id = skillX.skill_id.toInt();
                // Tapping moves the skill out of the suggestions right away and then asks the
                // server to add it to the user.
                bindingSuggestedSkill.llSuggestedSkillName.setOnClickListener {
                    binding.clSuggestedSkills.removeView(it)
                    suggestedSkillsFlow.removeView(it)
                    addUserSkill(skillX.skill_id, skillX.skill_name)
                }
                binding.clSuggestedSkills.addView(bindingSuggestedSkill.llSuggestedSkillName)
                suggestedSkillsFlow.addView(bindingSuggestedSkill.llSuggestedSkillName)
                // The searching label is hidden as soon as at least one suggestion is shown.
                binding.tvSearching.visibility = View.GONE
            }
        }
        if (binding.clSuggestedSkills.indexOfChild(suggestedSkillsFlow) == -1) {
            binding.clSuggestedSkills.addView(suggestedSkillsFlow)
        }
    }


    /**
     * Builds a horizontal Flow that wraps chips into packed rows, aligned to the start, with a gap
     * of 5 between chips and between rows.
     */
    private fun flowLayout(): Flow {
        val flow = Flow(context).apply {
            // ConstraintLayout helpers and the views they arrange are matched by id, so each Flow
            // needs its own id.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_PACKED);
            setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START);
            setHorizontalBias(0f)
            setVerticalGap(5)
            setHorizontalGap(5)
            setOrientation(Flow.HORIZONTAL)

        }
        return flow;

    }

    /**
     * Does nothing when the fragment has no view or is not attached to an activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { view ->
            fragment.activity?.let { activity ->
                hideKeyboard(activity, view)
            }

        }
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token of any view attached to the current window is enough to close the
        // keyboard.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
