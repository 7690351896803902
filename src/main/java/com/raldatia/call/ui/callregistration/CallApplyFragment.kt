/*
 * Builds and submits a call application form. The user picks a profession, sub-professions,
 * country, state and city from searchable list dialogs, picks doctor-only registration options
 * from single-choice dialogs, and types the remaining fields. Each list is requested from a view
 * model and arrives through a LiveData observer; choosing a parent item (profession, country,
 * state) requests the child list and resets the child selection. Choices are written into the
 * shared callApply object as they are made, and validateForm copies the typed fields into it
 * before save sends it with a bearer token built from the first stored Realm Users record. The
 * Realm instance is opened in onViewCreated and closed in onDestroyView, and every list dialog
 * reassigns bindingDialog and its adapter when it opens.
 */
package com.raldatia.call.ui.callregistration

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.CitySpinnerAdapter
import com.raldatia.call.adapter.CountrySpinnerAdapter
import com.raldatia.call.adapter.ProfessionSpinnerAdapter
import com.raldatia.call.adapter.StateSpinnerAdapter
import com.raldatia.call.adapter.SubProfessionSpinnerAdapter
import com.raldatia.call.databinding.FragmentCallRegistrationApplyBinding
import com.raldatia.call.databinding.LayoutSpinnerWithSearchBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.call.CallApply
import com.raldatia.call.models.common.City
import com.raldatia.call.models.common.CityList
import com.raldatia.call.models.common.Country
import com.raldatia.call.models.common.CountryList
import com.raldatia.call.models.common.State
import com.raldatia.call.models.common.StateList
import com.raldatia.call.models.profesion.ProfessionList
import com.raldatia.call.models.profesion.ProfessionListItem
import com.raldatia.call.models.profesion.SubProfessionItem
import com.raldatia.call.models.profesion.SubProfessionList
import com.raldatia.call.ui.ProgressButton
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.CallApplyViewModel
import com.raldatia.call.viewModel.LocationViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class CallApplyFragment : Hilt_CallApplyFragment() {

    private var _binding: FragmentCallRegistrationApplyBinding? = null
    /**
     * Non-null view of _binding; it throws NullPointerException while _binding is null, so read it
     * only after onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Reassigned each time a list dialog opens, so it always holds the views of the most recently
     * opened dialog only.
     */
    private lateinit var bindingDialog: LayoutSpinnerWithSearchBinding
    /**
     * Opened in onViewCreated and closed in onDestroyView; the user lookup runs between those two
     * points.
     */
    private lateinit var realm: Realm
    /**
     * The adapters are created when their dialog opens; each search function reads its adapter,
     * and is only reached from that dialog's TextWatcher, so the adapter exists by then.
     */
    private lateinit var professionAdapter: ProfessionSpinnerAdapter
    private lateinit var subProfessionAdapter: SubProfessionSpinnerAdapter
    private lateinit var countryAdapter: CountrySpinnerAdapter
    private lateinit var stateAdapter: StateSpinnerAdapter
    private lateinit var cityAdapter: CitySpinnerAdapter

    /**
     * These lists are replaced, not filled in place, when a response arrives. An empty state, city
     * or sub-profession list is what keeps its dialog from opening.
     */
    private var professionList = ProfessionList()
    private var countryList = CountryList()
    private var stateList = StateList()
    private var cityList = CityList()
    private var subProfessionList = SubProfessionList()

    /**
     * Collects every selection and validated field; save sends this object as it stands after
     * validateForm.
     */
    private val callApply = CallApply()

    /**
     * First Users record in Realm; onViewCreated and save both dereference it with !!, so a
     * missing record throws there.
     */
    private var user: Users? = null
    /**
     * Built once in onViewCreated and used for the country, state and city requests.
     */
    private lateinit var token: String
    // viewModels<VM>() spelled out through the checked-in producer classes it inlines to.
    private val callApplyOwner = lazy(LazyThreadSafetyMode.NONE, `CallApplyFragment$special$$inlined$viewModels$default$2`(`CallApplyFragment$special$$inlined$viewModels$default$1`(this)))
    private val callApplyViewModel: CallApplyViewModel by ViewModelLazy(CallApplyViewModel::class, `CallApplyFragment$special$$inlined$viewModels$default$3`(callApplyOwner), `CallApplyFragment$special$$inlined$viewModels$default$5`(this, callApplyOwner), `CallApplyFragment$special$$inlined$viewModels$default$4`(null, callApplyOwner))
    private val locationOwner = lazy(LazyThreadSafetyMode.NONE, `CallApplyFragment$special$$inlined$viewModels$default$7`(`CallApplyFragment$special$$inlined$viewModels$default$6`(this)))
    private val locationViewModel: LocationViewModel by ViewModelLazy(LocationViewModel::class, `CallApplyFragment$special$$inlined$viewModels$default$8`(locationOwner), `CallApplyFragment$special$$inlined$viewModels$default$10`(this, locationOwner), `CallApplyFragment$special$$inlined$viewModels$default$9`(null, locationOwner))

    /**
     * The chosen label string itself, not its index, is stored into callApply by the matching
     * single-choice dialog.
     */
    private val memberTypes = arrayOf("BMDC", "Other")
    private val regTypes = arrayOf("Medical", "Dental")
    private val regStatuses = arrayOf("Permanent", "Temporary")

    /**
     * Index into the matching array, with -1 meaning nothing picked. It is passed as the checked
     * item so a reopened dialog highlights the last tap. A tap updates it even if the dialog is
     * then cancelled, while callApply and the field keep their old value.
     */
    var checkedMemberTypeItem = -1
    var checkedRegTypeItem = -1
    var checkedRegStatusItem = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the framework adds the returned root to container.
        _binding = FragmentCallRegistrationApplyBinding.inflate(inflater, container, false)
        // The page progress bar stays visible until the profession-list observer hides it on its
        // first response, whether success or failure.
        showProgressbar(true)
        // Lets the activity window resize when the keyboard opens, so the lower fields of the form
        // stay reachable.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // The !! throws if Realm holds no Users record; the token must exist before
        // getCountryList, which is called just below.
        token = "Bearer ${user!!.token}"

        // Both requests start at once. The country response may chain a state request by
        // preselecting a country.
        getProfessionList()
        getCountryList()

        // The profession dialog opens even when the list is empty or still loading; it then shows
        // no rows.
        binding.etProfession.setOnClickListener {
            showProfessionDialog()
            hideKeyboard(this)
        }

        binding.etCountry.setOnClickListener {
            hideKeyboard(this)
            showCountryDialog()
        }

        binding.etState.setOnClickListener {
            hideKeyboard(this)
            // stateList becomes non-empty only after a country's states arrive; it is emptied
            // again when a new country is picked or the request fails, so the toast shows in those
            // cases.
            if (stateList.isNotEmpty())
                showStateDialog()
            else
                Toast.makeText(context, "Please select country first", Toast.LENGTH_SHORT).show()
        }

        binding.etCity.setOnClickListener {
            hideKeyboard(this)
            // Same gate as for states: the city list fills only after a state is chosen and its
            // response arrives.
            if (cityList.isNotEmpty())
                showCityDialog()
            else
                Toast.makeText(context, "Please select state first", Toast.LENGTH_SHORT)
                    .show()
        }

        binding.etSubProfession.setOnClickListener {
            hideKeyboard(this)
            // Sub-professions are fetched only after a profession is picked, so this gate also
            // covers a failed or pending request.
            if (subProfessionList.isNotEmpty())
                showSubProfessionDialog()
            else
                Toast.makeText(context, "Please select profession first", Toast.LENGTH_SHORT)
                    .show()
        }

        // The click listener sits on the progress button's card view, not on its root.
        binding.pbSave.mcvProgressButton.setOnClickListener {
            hideKeyboard(this)
            save()
        }

        binding.etMemberType.setOnClickListener {
            hideKeyboard(this)
            showRegisteredFromDialog()
        }
        binding.etRegType.setOnClickListener {
            hideKeyboard(this)
            showRegisteredTypeDialog()
        }
        binding.etRegStatus.setOnClickListener {
            hideKeyboard(this)
            showRegisteredStatusDialog()
        }
    }

    override fun onDestroyView() {
        // Closed before super so no Realm access outlives the view; the next onViewCreated opens a
        // fresh instance.
        realm.close()
        super.onDestroyView()
    }

    /**
     * Resolves the theme's small progress bar style into typedValue.data, then reads that style's
     * indeterminateDrawable so the end icons spin like the platform's small progress bar.
     */
    private fun getProgressBarDrawable(context: Context): Drawable {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, false)
        val progressBarStyle = context.obtainStyledAttributes(
            typedValue.data,
            intArrayOf(android.R.attr.indeterminateDrawable)
        )
        // getDrawableOrThrow throws if the resolved style defines no indeterminate drawable,
        // rather than returning null.
        val drawable =
            progressBarStyle.getDrawableOrThrow(0) // get the drawable at the zero'th index
        // A TypedArray must be recycled after use; the drawable was already read, so it stays
        // valid.
        progressBarStyle.recycle()
        return drawable
    }

    private fun getProfessionList() {
        // Empties the list before requesting, so searches and the dialog see no stale rows while
        // the response is pending.
        professionList.clear()
        callApplyViewModel.getProfessionList()

        // A spinning drawable replaces the end icon while the request runs; the observer swaps the
        // arrow icon back on any response.
        val drawable = getProgressBarDrawable(requireContext())
        binding.tilProfession.endIconDrawable = drawable // make the drawable to the end icon
        (drawable as? Animatable)?.start()

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. This
        // function is called once per view, so one observer is added.
        callApplyViewModel.responseProfessionalList.observe(viewLifecycleOwner) { response ->
            showProgressbar(false)
            when (response) {
                is Resource.Success -> {
                    // The !! assumes a Success always carries data.
                    professionList = response.data!!
                }
                else -> {
                    // A failure leaves an empty list and shows the response's message as a toast.
                    professionList = ProfessionList()
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            }
            binding.tilProfession.setEndIconDrawable(R.drawable.ic_baseline_arrow_forward_24)
        }
    }

    /**
     * Case-insensitive substring filter over the full list into the open dialog's adapter. For
     * example, "ban" keeps "Urban" and "Banking" but drops "Arts". Blank text restores every item,
     * and an empty source list leaves the adapter untouched.
     */
    private fun searchProfession(searchText: String) {
        var temp = ProfessionList()
        if (professionList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (item in professionList) {
                    if (item.profession.contains(searchText, true)) {
                        temp.add(item)
                    }
                }
            } else {
                // Clearing the adapter's list below does not empty professionList, because the
                // adapter was filled with a copy of its elements through addAll.
                temp = professionList
            }
            professionAdapter.professions.clear()
            professionAdapter.professions.addAll(temp)
            professionAdapter.notifyDataSetChanged()
        }
    }

    private fun getCountryList() {
        // Empties the list at once so the country dialog shows no rows from an earlier response
        // while this one is pending.
        countryList.clear()
        locationViewModel.getCountryList(token)

        val drawable = getProgressBarDrawable(requireContext())
        binding.tilCountry.endIconDrawable =
            drawable // make the drawable to the end icon
        (drawable as? Animatable)?.start()

        locationViewModel.responseCountryList.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    countryList = response.data!!
                    // Preselects the country whose code equals "BD" in any letter case. It fills
                    // the field, stores its id and requests its states. If no code matches,
                    // nothing is preselected and the user must pick a country.
                    countryList.find { it.code.lowercase() == "BD".lowercase() }?.let {
                        binding.etCountry.setText(it.name)
                        callApply.country_id = it.id
                        getStateList(it.id)
                    }
                }
                else -> {
                    // A failure leaves an empty country list, so the country dialog opens with no
                    // rows.
                    countryList = CountryList()
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            }
            binding.tilCountry.setEndIconDrawable(R.drawable.ic_baseline_arrow_forward_24)
        }
    }

    /**
     * Filters countries by name the same way searchProfession filters professions. It acts only
     * when the country list is non-empty and the country dialog's adapter exists.
     */
    private fun searchCountry(searchText: String) {
        var temp = CountryList()
        if (countryList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (item in countryList) {
                    if (item.name.contains(searchText, true)) {
                        temp.add(item)
                    }
                }
            } else {
                temp = countryList
            }
            countryAdapter.countries.clear()
            countryAdapter.countries.addAll(temp)
            countryAdapter.notifyDataSetChanged()
        }
    }

    private fun getStateList(countryId: String) {
        // Clearing here blocks the state dialog, which shows the toast instead, until the new
        // country's states arrive, rather than offering the previous country's states.
        stateList.clear()
        locationViewModel.getStateList(token, countryId)

        val drawable = getProgressBarDrawable(requireContext())
        binding.tilState.endIconDrawable = drawable // make the drawable to the end icon
        (drawable as? Animatable)?.start()

        // Observes the shared state response; each call of this function registers its observer
        // with the view lifecycle.
        locationViewModel.responseStateList.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    stateList = response.data!!
                }
                else -> {
                    stateList = StateList()
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            }
            binding.tilState.setEndIconDrawable(R.drawable.ic_baseline_arrow_forward_24)
        }
    }

    /**
     * Filters states by name into the open state dialog's adapter, with the same blank and empty
     * rules as the other searches.
     */
    private fun searchState(searchText: String) {
        var temp = StateList()
        if (stateList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (item in stateList) {
                    if (item.name.contains(searchText, true)) {
                        temp.add(item)
                    }
                }
            } else {
                temp = stateList
            }
            stateAdapter.states.clear()
            stateAdapter.states.addAll(temp)
            stateAdapter.notifyDataSetChanged()
        }
    }

    private fun getCityList(stateId: String) {
        // Clearing here blocks the city dialog until the chosen state's cities arrive.
        cityList.clear()
        locationViewModel.getCityList(token, stateId)

        val drawable = getProgressBarDrawable(requireContext())
        binding.tilCity.endIconDrawable = drawable // make the drawable to the end icon
        (drawable as? Animatable)?.start()

        locationViewModel.responseCityList.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    cityList = response.data!!
                }
                else -> {
                    // A failed request leaves the list empty, so tapping the city field shows the
                    // "select state first" toast.
                    cityList = CityList()
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            }
            binding.tilCity.setEndIconDrawable(R.drawable.ic_baseline_arrow_forward_24)
        }
    }

    /**
     * Filters cities by name into the open city dialog's adapter. Blank text restores the full
     * list.
     */
    private fun searchCity(searchText: String) {
        var temp = CityList()
        if (cityList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (item in cityList) {
                    if (item.name.contains(searchText, true)) {
                        temp.add(item)
                    }
                }
            } else {
                temp = cityList
            }
            cityAdapter.cities.clear()
            cityAdapter.cities.addAll(temp)
            cityAdapter.notifyDataSetChanged()
        }
    }

    private fun getSubProfessionList() {
        subProfessionList.clear()
        // profession_id is set just before this call in the profession click handler, so the !!
        // holds there. toInt throws if the stored id is not a decimal integer.
        callApplyViewModel.getSubProfessionList(callApply.profession_id!!.toInt())

        val drawable = getProgressBarDrawable(requireContext())
        binding.tilSubProfession.endIconDrawable = drawable // make the drawable to the end icon
        (drawable as? Animatable)?.start()

        callApplyViewModel.responseSubProfessionalList.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // The !! assumes a Success always carries data; a failure below leaves an
                    // empty list, which makes the sub-profession field show its toast.
                    subProfessionList = response.data!!
                }
                else -> {
                    subProfessionList = SubProfessionList()
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            }
            binding.tilSubProfession.setEndIconDrawable(R.drawable.ic_baseline_arrow_forward_24)
        }
    }

    /**
     * Matches on the specialty text rather than a name. Otherwise it follows the same filtering
     * rules as the other searches.
     */
    private fun searchSubProfession(searchText: String) {
        var temp = SubProfessionList()
        if (subProfessionList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (item in subProfessionList) {
                    if (item.specialty.contains(searchText, true)) {
                        temp.add(item)
                    }
                }
            } else {
                temp = subProfessionList
            }
            subProfessionAdapter.subProfessions.clear()
            subProfessionAdapter.subProfessions.addAll(temp)
            subProfessionAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Shows or hides the three registration fields used only for doctors. Hiding also writes
     * sentinel values ("N/A", "NID") that validateForm treats as not selected. The checked indices
     * are not reset, so the dialogs reopen with the old highlight.
     */
    private fun showDoctorFields(isVisible: Boolean) {
        if (!isVisible) {
            binding.etRegStatus.setText("")
            callApply.reg_status = "N/A"
            binding.etMemberType.setText("")
            callApply.member_type = "N/A"
            binding.etRegType.setText("")
            callApply.reg_type = "NID"
            // For non-doctors the registration number field is labelled as an NID number;
            // validateForm still requires it for everyone.
            binding.tilRegNumber.hint = "NID Number"
        } else {
            binding.tilRegNumber.hint = "Registration Number"
        }
        binding.tilRegType.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tilRegStatus.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tilMemberType.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showProfessionDialog() {
        // A new Dialog and binding are built on every tap; nothing from a previous opening is
        // reused.
        val dialog = Dialog(requireContext())
        bindingDialog =
            LayoutSpinnerWithSearchBinding.inflate(this.layoutInflater) // Inflating spinner layout
        dialog.setContentView(bindingDialog.root) // Setting spinner layout to the dialog

        val eventListener = object : ProfessionSpinnerAdapter.EventListener {
            override fun onItemClick(professionListItem: ProfessionListItem) {
                // The id must be stored before getSubProfessionList, which reads it with !!.
                callApply.profession_id = professionListItem.id.toString()
                getSubProfessionList()
                binding.etProfession.setText(professionListItem.profession)
                // Only the profession text "doctor", in any letter case, shows the registration
                // fields; validateForm uses the same test.
                if (professionListItem.profession.equals("doctor", ignoreCase = true)) {
                    showDoctorFields(true)
                } else {
                    showDoctorFields(false)
                }
                // Earlier sub-profession picks belong to the previous profession, so both the
                // field text and the stored ids are cleared.
                binding.etSubProfession.setText("")
                callApply.sub_profession_ids?.clear()
                dialog.dismiss()
                hideKeyboard(this@CallApplyFragment)
            }
        }

        professionAdapter = ProfessionSpinnerAdapter(requireContext(), eventListener)

        bindingDialog.rvList.layoutManager = LinearLayoutManager(requireContext())
        bindingDialog.rvList.adapter = professionAdapter

        // The search text is cleared before the watcher is attached, so this setText does not
        // trigger a search.
        bindingDialog.etSpinnerSearch.setText("")
        bindingDialog.etSpinnerSearch.requestFocus()
        bindingDialog.etSpinnerSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                searchProfession(p0.toString())
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        // Copies the current profession list into the adapter, so later filtering never changes
        // professionList itself.
        professionAdapter.professions.addAll(professionList)
        professionAdapter.notifyDataSetChanged()

        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this)
            dialog.dismiss()
        }

        // A tap on a row selects immediately, so the submit button is hidden.
        bindingDialog.btnSubmit.isGone = true
        dialog.apply {
            // Keeps the keyboard open for the focused search field, and setLayout makes the dialog
            // full width before it is shown.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) // Setting dialog params to its xml parent layout params
            show()
        }
    }

    /**
     * Multi-select picker. The items and names checked in this opening of the dialog replace the
     * stored ids in callApply and become the field text on submit.
     */
    private fun showSubProfessionDialog() {
        val dialog = Dialog(requireContext())
        // specialties, arrayList and checkedItems are local to this opening, so picks made in an
        // earlier opening are not in them.
        var specialties = ""
        val arrayList = ArrayList<String?>()
        val checkedItems = ArrayList<SubProfessionItem>()
        bindingDialog =
            LayoutSpinnerWithSearchBinding.inflate(this.layoutInflater) // Inflating spinner layout
        dialog.setContentView(bindingDialog.root) // Setting spinner layout to the dialog

        val eventListener = object : SubProfessionSpinnerAdapter.EventListener {
            override fun onItemCheckStatusChange(subProfessionItem: SubProfessionItem, checked: Boolean) {
                if (checked) {
                    checkedItems.add(subProfessionItem)
                    arrayList.add(subProfessionItem.specialty)
                } else {
                    // remove drops the first equal element, so checking and then unchecking the
                    // same item leaves both lists as they were.
                    checkedItems.remove(subProfessionItem)
                    arrayList.remove(subProfessionItem.specialty)
                }
            }
        }

        // The listener's lists do not depend on what the adapter shows, so checks made before and
        // after a search filter all count.
        subProfessionAdapter = SubProfessionSpinnerAdapter(requireContext(), eventListener)

        bindingDialog.rvList.layoutManager = LinearLayoutManager(requireContext())
        bindingDialog.rvList.adapter = subProfessionAdapter

        bindingDialog.etSpinnerSearch.setText("")
        bindingDialog.etSpinnerSearch.requestFocus()
        bindingDialog.etSpinnerSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                searchSubProfession(p0.toString())
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        // Fills the adapter with a copy of the current sub-profession list.
        subProfessionAdapter.subProfessions.addAll(subProfessionList)
        subProfessionAdapter.notifyDataSetChanged()

        // Closing discards this opening's checks; callApply and the field text keep their earlier
        // values.
        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this)
            dialog.dismiss()
        }

        bindingDialog.btnSubmit.setOnClickListener {
            // The checked names are joined in check order, for example ["Surgery", "Cardiology"]
            // becomes "Surgery, Cardiology". If nothing is checked, the text is "".
            specialties = if (arrayList.isNotEmpty()) {
                arrayList.joinToString(", ")
            } else {
                ""
            }

            // The safe calls mean that if sub_profession_ids is null, no ids are stored while the
            // field text is still set.
            callApply.sub_profession_ids?.clear()
            checkedItems.forEach { callApply.sub_profession_ids?.add(it.id) }
            binding.etSubProfession.setText(specialties)
            hideKeyboard(this)
            dialog.dismiss()
        }

        dialog.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) // Setting dialog params to its xml parent layout params
            show()
        }
    }

    /**
     * Single-select country picker; a tap sets the country and resets state and city.
     */
    private fun showCountryDialog() {
        val dialog = Dialog(requireContext())
        bindingDialog =
            LayoutSpinnerWithSearchBinding.inflate(this.layoutInflater) // Inflating spinner layout
        dialog.setContentView(bindingDialog.root) // Setting spinner layout to the dialog

        val eventListener = object : CountrySpinnerAdapter.EventListener {
            override fun onItemClick(country: Country) {
                // Requests the new country's states and clears stateList at once, so the state
                // dialog waits for them.
                getStateList(country.id)
                binding.etCountry.setText(country.name)
                binding.etState.setText("")
                binding.etCity.setText("")
                callApply.country_id = country.id
                // The state and city ids are blanked so validateForm flags them until new choices
                // are made.
                callApply.state_id = ""
                callApply.city_id = ""
                hideKeyboard(this@CallApplyFragment)
                dialog.dismiss()
            }
        }

        countryAdapter = CountrySpinnerAdapter(requireContext(), eventListener)

        bindingDialog.rvList.layoutManager = LinearLayoutManager(requireContext())
        bindingDialog.rvList.adapter = countryAdapter

        bindingDialog.etSpinnerSearch.setText("")
        bindingDialog.etSpinnerSearch.requestFocus()
        bindingDialog.etSpinnerSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                searchCountry(p0.toString())
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        countryAdapter.countries.addAll(countryList)
        countryAdapter.notifyDataSetChanged()

        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this)
            dialog.dismiss()
        }

        bindingDialog.btnSubmit.isGone = true
        dialog.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) // Setting dialog params to its xml parent layout params
            show()
        }
    }

    /**
     * Single-select state picker; a tap sets the state and resets the city.
     */
    private fun showStateDialog() {
        val dialog = Dialog(requireContext())
        bindingDialog =
            LayoutSpinnerWithSearchBinding.inflate(this.layoutInflater) // Inflating spinner layout
        dialog.setContentView(bindingDialog.root) // Setting spinner layout to the dialog

        val eventListener = object : StateSpinnerAdapter.EventListener {
            override fun onItemClick(state: State) {
                // The state id is stored before the city request, and the city choice is blanked
                // so validateForm requires a new one.
                callApply.state_id= state.id
                getCityList(state.id)
                binding.etState.setText(state.name)
                binding.etCity.setText("")
                callApply.city_id = ""
                hideKeyboard(this@CallApplyFragment)
                dialog.dismiss()
            }
        }

        stateAdapter = StateSpinnerAdapter(requireContext(), eventListener)

        bindingDialog.rvList.layoutManager = LinearLayoutManager(requireContext())
        bindingDialog.rvList.adapter = stateAdapter

        bindingDialog.etSpinnerSearch.setText("")
        bindingDialog.etSpinnerSearch.requestFocus()
        bindingDialog.etSpinnerSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                searchState(p0.toString())
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        stateAdapter.states.addAll(stateList)
        stateAdapter.notifyDataSetChanged()

        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this)
            dialog.dismiss()
        }

        bindingDialog.btnSubmit.isGone = true
        dialog.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) // Setting dialog params to its xml parent layout params
            show()
        }
    }

    /**
     * Single-select city picker. City is the last level, so a tap only stores the id and name and
     * requests nothing.
     */
    private fun showCityDialog() {
        val dialog = Dialog(requireContext())
        bindingDialog =
            LayoutSpinnerWithSearchBinding.inflate(this.layoutInflater) // Inflating spinner layout
        dialog.setContentView(bindingDialog.root) // Setting spinner layout to the dialog

        val eventListener = object : CitySpinnerAdapter.EventListener {
            override fun onItemClick(city: City) {
                // validateForm accepts a city only when both this id and the field text are
                // non-blank.
                callApply.city_id = city.id
                binding.etCity.setText(city.name)
                hideKeyboard(this@CallApplyFragment)
                dialog.dismiss()
            }
        }

        cityAdapter = CitySpinnerAdapter(requireContext(), eventListener)

        bindingDialog.rvList.layoutManager = LinearLayoutManager(requireContext())
        bindingDialog.rvList.adapter = cityAdapter

        bindingDialog.etSpinnerSearch.setText("")
        bindingDialog.etSpinnerSearch.requestFocus()
        bindingDialog.etSpinnerSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                searchCity(p0.toString())
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        cityAdapter.cities.addAll(cityList)
        cityAdapter.notifyDataSetChanged()

        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this)
            dialog.dismiss()
        }

        bindingDialog.btnSubmit.isGone = true
        dialog.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) // Setting dialog params to its xml parent layout params
            show()
        }
    }

    /**
     * Member type picker. Ok stores the highlighted label only when an item was tapped, so with
     * the index still at -1 nothing changes; Cancel only dismisses.
     */
    private fun showRegisteredFromDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Select Member Type")
            .setNeutralButton("Cancel") { _, _ ->
            }
            .setPositiveButton("Ok") { _, _ ->
                if (checkedMemberTypeItem > -1) {
                    // memberTypes holds two entries and which comes from this list, so the index
                    // is always in range.
                    callApply.member_type = memberTypes[checkedMemberTypeItem]
                    binding.etMemberType.setText(callApply.member_type)
                }
            }
            .setSingleChoiceItems(
                memberTypes,
                checkedMemberTypeItem
            ) { _, which ->
                checkedMemberTypeItem = which
            }
            .show()
    }

    /**
     * Registration status picker, with the same Ok and Cancel rules as the member type dialog.
     */
    private fun showRegisteredStatusDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Select Registration Status")
            .setNeutralButton("Cancel") { _, _ ->
            }
            .setPositiveButton("Ok") { _, _ ->
                if (checkedRegStatusItem > -1) {
                    // Stores the label string itself; "Permanent" or "Temporary" replaces the
                    // "N/A" sentinel written by showDoctorFields.
                    callApply.reg_status = regStatuses[checkedRegStatusItem]
                    binding.etRegStatus.setText(callApply.reg_status)
                }
            }
            .setSingleChoiceItems(
                regStatuses,
                checkedRegStatusItem
            ) { _, which ->
                checkedRegStatusItem = which
            }
            .show()
    }

    /**
     * Registration type picker. Its chosen label replaces the "NID" sentinel that validateForm
     * rejects for doctors.
     */
    private fun showRegisteredTypeDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Select Registration Type")
            .setNeutralButton("Cancel") { _, _ ->
            }
            .setPositiveButton("Ok") { _, _ ->
                if (checkedRegTypeItem > -1) {
                    callApply.reg_type = regTypes[checkedRegTypeItem]
                    binding.etRegType.setText(callApply.reg_type)
                }
            }
            .setSingleChoiceItems(
                regTypes,
                checkedRegTypeItem
            ) { _, which ->
                checkedRegTypeItem = which
            }
            .show()
    }

    /**
     * Checks every field without stopping at the first failure, so all errors are shown at once.
     * Typed values are copied into callApply, and ids chosen in dialogs are cleared when their
     * field is invalid. It returns true only if every check passed.
     */
    private fun validateForm(): Boolean {
        var isValid = true

        // Application description validation
        val appDesc = binding.etApplicationDescription.text.toString()
        if (appDesc.isBlank()) {
            isValid = false
            callApply.application = ""
            binding.tilApplicationDescription.error = "Please Enter Application Description"
        } else {
            binding.tilApplicationDescription.error = null
            callApply.application = appDesc
        }

        // Fees validation
        val fees = binding.etFees.text.toString().toIntOrNull()
        if (fees == null || fees < 100) {
            isValid = false
            binding.tilFees.error = "Fees should be minimum 100"
            callApply.cpd = 0
        } else {
            callApply.cpd = fees
            binding.tilFees.error = null
        }

        // Phone validation
        val phone = binding.etPhone.text.toString()
        if (phone.isBlank()) {
            isValid = false
            binding.tilPhone.error = "Please enter your phone"
            callApply.phone = ""
        } else {
            callApply.phone = phone
            binding.tilPhone.error = null
        }

        // Profession validation
        val professionName = binding.etProfession.text.toString()
        // A profession needs both visible text and a stored id. Text alone, with no id stored,
        // fails.
        if (professionName.isBlank() || callApply.profession_id.isNullOrBlank()) {
            isValid = false
            binding.tilProfession.error = "Please Select Profession"
            callApply.profession_id = ""
        } else {
            binding.tilProfession.error = null

            // Registration fields are checked only for doctors; for others the sentinels written
            // by showDoctorFields stay in callApply.
            if (professionName.equals("doctor", ignoreCase = true)) {
                // register status
                val regStatusName = binding.etRegStatus.text.toString()
                // Shown text is not enough; the stored value must also differ from the "N/A"
                // sentinel.
                if (regStatusName.isBlank() || callApply.reg_status.isNullOrBlank() || callApply.reg_status.equals("N/A", ignoreCase = true)) {
                    isValid = false
                    binding.tilRegStatus.error = "Please Select Registration Status"
                    callApply.reg_status = "N/A"
                } else {
                    binding.tilRegStatus.error = null
                }

                // reg type
                val regTypeName = binding.etRegType.text.toString()
                // For doctors "NID" counts as unselected, since it is the value
                // showDoctorFields(false) writes.
                if (regTypeName.isBlank() || callApply.reg_type.isNullOrBlank() || callApply.reg_type.equals("NID", ignoreCase = true)) {
                    isValid = false
                    binding.tilRegType.error = "Please Enter Registration Type"
                    callApply.reg_type = "NID"
                } else {
                    binding.tilRegType.error = null
                }

                // member type
                val memberTypeName = binding.etMemberType.text.toString()
                if (memberTypeName.isBlank() || callApply.member_type.isNullOrBlank() || callApply.member_type.equals("N/A", ignoreCase = true)) {
                    isValid = false
                    binding.tilMemberType.error = "Please Select Member Type"
                    callApply.member_type = "N/A"
                } else {
                    binding.tilMemberType.error = null
                }
            }
        }

        // Registration number validation
        val regNumber = binding.etRegNumber.text.toString()
        // Required for every profession, whether its hint says registration or NID number.
        if (regNumber.isBlank()) {
            isValid = false
            callApply.reg_number = ""
            binding.tilRegNumber.error = "Please Enter Registration number"
        } else {
            callApply.reg_number = regNumber
            binding.tilRegNumber.error = null
        }

        // Country validation
        val countryName = binding.etCountry.text.toString()
        // The ids for country, state and city were set by their dialogs or the preselection; here
        // they are only checked, never copied from the text.
        if (countryName.isBlank() || callApply.country_id.isNullOrBlank()) {
            isValid = false
            binding.tilCountry.error = "Please Select Country"
            callApply.country_id = ""
        } else {
            binding.tilCountry.error = null
        }

        // State validation
        val stateName = binding.etState.text.toString()
        if (stateName.isBlank() || callApply.state_id.isNullOrBlank()) {
            isValid = false
            binding.tilState.error = "Please Select State"
            callApply.state_id = ""
        } else {
            binding.tilState.error = null
        }

        // City validation
        val cityName = binding.etCity.text.toString()
        if (cityName.isBlank() || callApply.city_id.isNullOrBlank()) {
            isValid = false
            binding.tilCity.error = "Please Select City"
            callApply.city_id = ""
        } else {
            binding.tilCity.error = null
        }

        return isValid
    }

    private fun save() {
        // Built on each press around the save button's root view; it is activated only when
        // validation passes.
        val buttonActivator = ProgressButton(requireContext(), binding.pbSave.root, "Save")
        if (validateForm()) {
            // Rebuilt from the stored user and equal to the token built in onViewCreated.
            val access_token = "Bearer ${user!!.token}"
            // Captured before the request so the new observer can skip this old value, which
            // LiveData delivers at once to a fresh observer.
            val previous = callApplyViewModel.responseSaveCallApplyInfo.value
            callApplyViewModel.saveCallApplyInfo(access_token, callApply)

            buttonActivator.buttonActivated()

            // Removing earlier observers first means repeated presses leave one save observer, so
            // one toast and one navigation per response.
            callApplyViewModel.responseSaveCallApplyInfo.removeObservers(viewLifecycleOwner)
            callApplyViewModel.responseSaveCallApplyInfo.observe(
                viewLifecycleOwner
            ) { response ->
                if (response === previous) return@observe
                buttonActivator.buttonFinished()
                when (response) {
                    is Resource.Success -> {
                        // On success it shows the server's message, assuming Success always
                        // carries data, then pops this screen off the back stack.
                        Toast.makeText(context, response.data!!.msg, Toast.LENGTH_SHORT).show()
                        val navController = findNavController()
                        navController.popBackStack()
                    }

                    else -> {
                        // On failure the screen stays open with the form intact, and the button is
                        // already reset by buttonFinished.
                        Toast.makeText(context, response.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    private fun hideKeyboard(fragment: Fragment) {
        // Does nothing when the fragment has no view or is not attached to an activity.
        fragment.view?.let { fragment.activity?.hideKeyboard(it) }
    }

    private fun Context.hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token to hide the keyboard for that window; flag 0 requests no
        // special hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showProgressbar(show: Boolean) {
        // Toggles the page-level progress bar, which is separate from the spinners shown in the
        // field end icons.
        binding.progBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
