/*
 * Lets the user view, add and remove the spoken languages on their profile. When the view is
 * created, it reads the first stored Users record from Realm for its token and asks the shared
 * ProfileShowViewModel for the full language list. It also builds a Flow helper that lays out a
 * chip for each language passed in through the navigation arguments. Picking an item in the
 * autocomplete field and pressing save sends an add request, and a successful response adds a chip
 * and appends the language to selectedLanguageXList. Each chip's remove control sends a delete
 * request and drops the chip and its list entry once the response succeeds.
 */
package com.raldatia.call.ui.profile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.R
import com.raldatia.call.adapter.AutoCompleteLanguageAdapter
import com.raldatia.call.databinding.FragmentLanguageBinding
import com.raldatia.call.databinding.SingleSelectedLanguageLayoutBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.LanguageX
import com.raldatia.call.models.profile.LanguageXList
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm

class LanguageFragment : Fragment() {

    private lateinit var binding: FragmentLanguageBinding
    private lateinit var realm: Realm
    private var user: Users? = null
    private var bottomNavigationView: BottomNavigationView? = null
    private val TAG = "LanguageFragment"
    /**
     * activityViewModels scopes the ViewModel to the host activity, so the LiveData observed here
     * lives on the activity-wide instance.
     */
    private val profileShowViewModel: ProfileShowViewModel by activityViewModels()
    /**
     * Languages currently shown as chips, taken from the navigation argument and changed in place
     * by the add and remove paths, which both dereference it with !! and so need it set.
     */
    var selectedLanguageXList: LanguageXList? = null
    /**
     * Full catalogue from the server, replaced on each successful response and handed to the
     * dropdown adapter.
     */
    var languageXs: List<LanguageX> = listOf()
    private val languageFragmentArgs: LanguageFragmentArgs by navArgs()
    /**
     * Created in onViewCreated before any chip is added, because every chip is registered with it.
     */
    lateinit var selectedLanguagesFlow: Flow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened here and closed in onDestroyView, so its life matches the view's; the first Users
        // row supplies the token that every request sends as a Bearer header.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()

        // Must run after user is read, since the request uses user's token.
        loadLanguages()
        // The Flow has to exist before addExistingSelectedLanguages below registers chips with it.
        selectedLanguagesFlow = flowLayout()
        selectedLanguageXList = languageFragmentArgs.languages
        // A null or empty argument skips this; otherwise the container's existing children are
        // cleared so it only holds chips for these languages.
        selectedLanguageXList?.isNotEmpty()?.let {
            if (it) {
                binding.clSelectedLanguages.removeAllViews()
                addExistingSelectedLanguages(selectedLanguageXList!!)
            }
        }
        binding.actLanguage.setOnClickListener {
            binding.actLanguage.showDropDown()
        }
        // Opening the list on focus as well as on click shows the choices without typing.
        binding.actLanguage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.actLanguage.showDropDown()
            }
        }
        binding.mbDone.setOnClickListener {
            // Only pops back; each add or remove was already sent to the server when it happened.
            findNavController().navigateUp()

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        realm.close()
    }

    private fun addExistingSelectedLanguages(existingLanguageList: List<LanguageX>) {
        existingLanguageList.forEach {
            addViewToSelectedLanguagesInConstraintLayoutFlow(languageX = it)
        }
    }


    /**
     * Inflates one chip and uses the language id as the chip's view id, because a Flow tracks the
     * views it arranges by their ids.
     */
    private fun addViewToSelectedLanguagesInConstraintLayoutFlow(
        languageX: LanguageX
    ) {
        val dynamicView = SingleSelectedLanguageLayoutBinding.inflate(layoutInflater)
        dynamicView.selectedLanguageName.text = languageX.language_name
        dynamicView.llSelectedLanguageName.id = languageX.language_id
        //Adding views to ConstraintLayout flow
        binding.clSelectedLanguages.addView(dynamicView.llSelectedLanguageName)
        selectedLanguagesFlow.addView(dynamicView.llSelectedLanguageName)
        // Removal is confirmed by the server first; the chip stays visible until a successful
        // response arrives.
        dynamicView.tvSelectedLanguageRemove.setOnClickListener {
            val languageId = languageX.language_id
            profileShowViewModel.deleteUserLanguage(
                "Bearer " + user?.token!!,
                languageId.toString()
            )
            binding.pbLanguage.visibility = View.VISIBLE

            profileShowViewModel.responseDeleteUserLanguage.observe(viewLifecycleOwner) { response ->
                binding.pbLanguage.visibility = View.GONE
                // Only a successful response with a body removes the chip from both the layout and
                // the Flow, and drops the entry from selectedLanguageXList.
                if (response.body() != null && response.isSuccessful) {
                    binding.clSelectedLanguages.removeView(dynamicView.llSelectedLanguageName)
                    selectedLanguagesFlow.removeView(dynamicView.llSelectedLanguageName)
                    selectedLanguageXList!!.remove(languageX)
                }
            }
        }
        // indexOfChild returns -1 when the Flow is not yet a child, so it is attached once even
        // after removeAllViews has cleared the container.
        if (binding.clSelectedLanguages.indexOfChild(selectedLanguagesFlow) == -1) {
            binding.clSelectedLanguages.addView(selectedLanguagesFlow)
        }
    }

    /**
     * Requests the catalogue and fills the dropdown when a successful, non-empty response body
     * arrives.
     */
    private fun loadLanguages() {
        try {
            profileShowViewModel.allLanguages("Bearer " + user?.token!!)
            profileShowViewModel.responseLanguages.observe(
                viewLifecycleOwner
            ) { response ->
                if (response.body() != null && response.isSuccessful) {
                    languageXs = response.body()!!
                    languageDropDown()
                }
            }
        } catch (e: Exception) {
            // Errors are only logged, so the field keeps whatever adapter it had.
            Log.i(TAG, e.message.toString())
        }

    }

    private fun addUserLanguage(languageX: LanguageX) {
        val languageName = languageX.language_name
        //Check if language already exist
        if (!checkLanguageExist(languageName, selectedLanguageXList!!)) {
            profileShowViewModel.addUserLanguage(
                "Bearer " + user?.token!!,
                languageId = languageX.language_id.toString()
            )
            binding.pbLanguage.visibility = View.VISIBLE

            profileShowViewModel.responseAddUserLanguage.observe(viewLifecycleOwner) { response ->
                binding.pbLanguage.visibility = View.GONE
                if (response.isSuccessful && response.body() != null) {
                    addNewSelectedLanguage(languageX)
                    binding.actLanguage.text.clear()
                }
            }

        } else {
            Toast.makeText(
                context,
                "Language: " + languageX.language_name + " already added",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Checks again before adding: blank names and names already in the list are ignored, so the
     * chips and the list stay in step.
     */
    private fun addNewSelectedLanguage(languageX: LanguageX) {
        val languageName = languageX.language_name
        if (languageName.trim().isNotBlank()) {
            if (!checkLanguageExist(languageName, selectedLanguageXList!!)) {
                addViewToSelectedLanguagesInConstraintLayoutFlow(languageX)
                selectedLanguageXList!!.add(languageX)
            }
        }

    }

    /**
     * Linear scan that compares lowercased names and stops at the first match; an empty list gives
     * false.
     */
    private fun checkLanguageExist(
        languageName: String,
        existingLanguageList: LanguageXList
    ): Boolean {
        var nameExist = false
        for (i in existingLanguageList) {
            if (languageName.lowercase() == i.language_name.lowercase()) {
                nameExist = true
                break
            }
        }
        return nameExist
    }

    private fun languageDropDown() {
        if (languageXs.isNotEmpty()) {
            val languageAdapter =
                AutoCompleteLanguageAdapter(
                    requireContext(),
                    R.layout.layout_drop_down_single_item,
                    languageXs
                )
            binding.actLanguage.setAdapter(languageAdapter)
            // Shared by both listeners below: an item click sets it, and save only proceeds when
            // the text is not blank and an item has been picked.
            var selectedLanguage: LanguageX? = null
            binding.actLanguage.setOnItemClickListener { parent, _, position, _ ->
                hideKeyboard(this)
                selectedLanguage =
                    parent.adapter.getItem(position) as LanguageX
                binding.actLanguage.setText(selectedLanguage?.language_name)
            }

            binding.bSaveLanguage.setOnClickListener {
                if (binding.actLanguage.text.isNotBlank() && selectedLanguage != null) {
                    addUserLanguage(selectedLanguage!!)
                }
            }
        } else {
            // With no languages the adapter is cleared, so the field offers no suggestions.
            binding.actLanguage.setAdapter(null)
        }
    }

    /**
     * Builds a horizontal Flow that wraps chips onto new rows as a packed chain aligned to the
     * start, with 5 px gaps between rows and between chips.
     */
    private fun flowLayout(): Flow {
        val constraintFlow = Flow(context)
        val layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        constraintFlow.id = 9999
        constraintFlow.layoutParams = layoutParams
        constraintFlow.setWrapMode(Flow.WRAP_CHAIN)
        constraintFlow.setHorizontalStyle(Flow.CHAIN_PACKED)
        constraintFlow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
        constraintFlow.setHorizontalBias(0f)
        constraintFlow.setVerticalGap(5)
        constraintFlow.setHorizontalGap(5)
        constraintFlow.setOrientation(Flow.HORIZONTAL)
        return constraintFlow
    }

    /**
     * Does nothing unless the fragment still has both a view and an activity, since hiding the
     * keyboard needs the view's window token.
     */
    private fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view
        if ((view != null) && (fragment.activity != null)) {
            hideKeyboard(fragment.activity!!, view)
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
