/*
 * Edits the signed-in user's profile "about" details and sends them to the server. The form starts
 * from the profile passed as a navigation argument, and every value is mirrored into one shared
 * ProfileAboutBody that the save request sends. The religion, marital status and country lists
 * load through view models when the view is created. Choosing a country loads its states, and
 * choosing a state loads its cities. Each picker opens the same searchable Dialog with its own
 * adapter, and saving validates the form first, then posts the body, blocks touches until the
 * reply arrives and navigates up on success.
 */
package com.raldatia.call.ui.profile

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.CitySpinnerAdapter
import com.raldatia.call.adapter.CountrySpinnerAdapter
import com.raldatia.call.adapter.MaritalStatusSpinnerAdapter
import com.raldatia.call.adapter.ReligionSpinnerAdapter
import com.raldatia.call.adapter.StateSpinnerAdapter
import com.raldatia.call.databinding.FragmentAboutBinding
import com.raldatia.call.databinding.LayoutSpinnerWithSearchBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.common.City
import com.raldatia.call.models.common.CityList
import com.raldatia.call.models.common.Country
import com.raldatia.call.models.common.CountryList
import com.raldatia.call.models.common.State
import com.raldatia.call.models.common.StateList
import com.raldatia.call.models.profile.MaritalStatusResponseBody
import com.raldatia.call.models.profile.ProfileAboutBody
import com.raldatia.call.models.profile.ReligionResponseBody
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.LocationViewModel
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

/**
 * Hilt supplies the dependencies behind the two viewModels() delegates. The list fields,
 * profileAboutBody and the shared picker dialog all live only as long as this fragment instance.
 */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentAboutBinding? = null
    private val binding get() = _binding!!

    /**
     * Inflated once per view and reused by all five list pickers, which differ only in the adapter
     * and search watcher they attach.
     */
    private var _bindingDialog: LayoutSpinnerWithSearchBinding? = null
    private val bindingDialog get() = _bindingDialog!!

    /**
     * One Dialog serves every list picker, so each show method rebinds its RecyclerView adapter
     * before calling show().
     */
    private lateinit var dialog: Dialog

    /**
     * The first Users row stored in Realm, read once in onCreateView; its token authorises every
     * request made here.
     */
    private var user: Users? = null
    private val args: AboutFragmentArgs by navArgs()
    /**
     * Collects the ids and texts the save request sends; pickers and validateForm write to it, and
     * editProfileAbout seeds it.
     */
    private val profileAboutBody = ProfileAboutBody()

    private val profileShowViewModel: ProfileShowViewModel by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()

    private lateinit var realm: Realm
    private lateinit var maritalStatusSpinnerAdapter: MaritalStatusSpinnerAdapter
    private lateinit var religionSpinnerAdapter: ReligionSpinnerAdapter
    private lateinit var countryAdapter: CountrySpinnerAdapter
    private lateinit var stateAdapter: StateSpinnerAdapter
    private lateinit var cityAdapter: CitySpinnerAdapter
    private var bottomNavigationView: BottomNavigationView? = null

    /**
     * Holds "Bearer " plus the stored token, built in onCreateView before any list request uses
     * it.
     */
    private var token = ""

    /**
     * Only the first letter, lowercased, is stored in the body, so "Male", "Female" and "Others"
     * become "m", "f" and "o".
     */
    private val genders = arrayOf("Male", "Female", "Others")
    /**
     * A value of -1 shows the gender dialog with nothing checked; the last choice persists across
     * openings while this fragment instance lives.
     */
    private var checkedGenderItem = -1

    /**
     * Filled by the response observers; an empty list makes the matching field show a toast
     * instead of opening the picker.
     */
    private var maritalStatusList = mutableListOf<MaritalStatusResponseBody>()
    private var religionList = mutableListOf<ReligionResponseBody>()
    private var countryList = CountryList()
    /**
     * Cleared and refilled by getStateList and getCityList each time a parent country or state is
     * chosen, so the lower pickers stay closed until the new list arrives.
     */
    private var stateList = StateList()
    private var cityList = CityList()


    /**
     * Sets up the bindings, the shared dialog, Realm and the token before onViewCreated starts any
     * request that needs them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)

        // ADJUST_RESIZE makes the form shrink above the soft keyboard rather than being covered by
        // it.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        _bindingDialog = LayoutSpinnerWithSearchBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.setContentView(bindingDialog.root)
        // Opened here and closed in onDestroyView; the Users object read from it is only valid
        // while this instance is open.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user?.token}"
        return binding.root
    }

    /**
     * The toolbar in the layout takes the action bar's place while this screen is in front, and
     * onStop shows the action bar again.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    /**
     * Starts the list loads and wires every field's click handler. LiveData observers added here
     * get their first value only once the view lifecycle is started, so getCountryList's observer
     * sees the country_id that editProfileAbout sets a few lines later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            getCountryList()
            getMaritalStatus()
            getReligionList()
            editProfileAbout()
            tbUserAbout.setNavigationOnClickListener { findNavController().navigateUp() }

            // Every picker field hides the keyboard first, so the keyboard does not cover the
            // dialog or the gender choices.
            etReligion.setOnClickListener {
                hideKeyboard(this@AboutFragment)
                if (religionList.isNotEmpty()) {
                    showReligionDialog()
                } else {
                    Toast.makeText(context, "Religion List is loading. Please wait.", Toast.LENGTH_SHORT).show()
                }
            }
            etGender.setOnClickListener {
                hideKeyboard(this@AboutFragment)
                showGenderDialog()
            }
            etMaritalStatus.setOnClickListener {
                hideKeyboard(this@AboutFragment)
                if (maritalStatusList.isNotEmpty()) {
                    showMaritalStatusDialog()
                } else {
                    Toast.makeText(context, "Marital status List is loading. Please wait.", Toast.LENGTH_SHORT).show()
                }
            }
            etCountry.setOnClickListener {
                hideKeyboard(this@AboutFragment)
                if (countryList.isNotEmpty()) {
                    showCountryDialog()
                } else {
                    Toast.makeText(context, "Country List is loading. Please wait.", Toast.LENGTH_SHORT).show()
                }
            }
            // stateList is only non-empty after a country is chosen, or after the country observer
            // loads the states of the profile's or default country.
            etState.setOnClickListener {
                hideKeyboard(this@AboutFragment)
                if (stateList.isNotEmpty()) {
                    showStateDialog()
                } else {
                    Toast.makeText(context, "Please select country first", Toast.LENGTH_SHORT).show()
                }
            }

            etCity.setOnClickListener {
                hideKeyboard(this@AboutFragment)
                if (cityList.isNotEmpty()) {
                    showCityDialog()
                } else {
                    Toast.makeText(context, "Please select state first", Toast.LENGTH_SHORT).show()
                }
            }

            // Nothing is sent unless validateForm passes inside save().
            fabSave.setOnClickListener {
                hideKeyboard(this@AboutFragment)
                save()
            }

        }
    }

    /**
     * Copies each profile value into both its view and profileAboutBody, so fields the user never
     * touches are still sent unchanged and pass validation.
     */
    private fun editProfileAbout() {
        binding.apply {
            val profile = args.profile
            etFullName.setText(profile.full_name)
            profileAboutBody.full_name = profile.full_name
            etGender.setText(profile.gender)
            // Takes the first character, lowercased, e.g. "Female" gives "f"; a null or blank
            // gender gives "", which validateForm later rejects.
            profileAboutBody.gender = if (profile.gender.isNullOrBlank()) "" else profile.gender!![0].toString().lowercase()
            etTagline.setText(profile.signature)
            profileAboutBody.tagline = profile.signature
            etUserAbout.setText(profile.about)
            profileAboutBody.user_about = profile.about

            etReligion.setText(profile.religion)
            profileAboutBody.religion_id = profile.religion_id

            etMaritalStatus.setText(profile.marital_status)
            profileAboutBody.marital_status_id = profile.marital_status_id

            etCountry.setText(profile.country_name)
            profileAboutBody.country_id = profile.country_id

            etState.setText(profile.state_name)
            profileAboutBody.state_id = profile.state_id

            etCity.setText(profile.city_name)
            profileAboutBody.city_id = profile.city_id

        }
    }

    /**
     * Binds the shared dialog to a fresh religion adapter filled with the full religionList.
     * Picking an item writes its name to the field and its id to the body, then closes the dialog.
     */
    private fun showReligionDialog() {
        religionSpinnerAdapter = ReligionSpinnerAdapter(requireContext(),
            object : ReligionSpinnerAdapter.EventListener {
                override fun onItemClick(religionResponseBody: ReligionResponseBody) {
                    // A blank id only clears the text, leaving religion_id as it was; validateForm
                    // then rejects the empty field.
                    if (religionResponseBody.id.isNullOrBlank()) {
                        binding.etReligion.setText("")
                    } else {
                        binding.etReligion.setText(religionResponseBody.name)

                        profileAboutBody.religion_id = religionResponseBody.id
                        hideKeyboard(this@AboutFragment)
                        dialog.dismiss()
                    }
                    hideKeyboard(this@AboutFragment)
                    dialog.dismiss()

                }
            })

        // The shared RecyclerView still holds whichever adapter the previous picker set, so the
        // religion adapter must be reattached here.
        bindingDialog.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = religionSpinnerAdapter
        }

        // Clears any query left from an earlier opening so the search box starts empty and has
        // focus for typing.
        bindingDialog.etSpinnerSearch.apply {
            requestFocus()
            setText("")
        }
        bindingDialog.tvSpinnerTitle.setText("Select Religion")

        // Each edit re-filters the adapter through searchReligion against the full religionList.
        bindingDialog.etSpinnerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchReligion(s.toString())
            }
        })

        // The new adapter starts empty, so the full list is copied in and the view refreshed.
        religionSpinnerAdapter.religions.addAll(religionList)
        religionSpinnerAdapter.notifyDataSetChanged()

        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this@AboutFragment)
            dialog.dismiss()
        }

        // The submit button is hidden because tapping a row already commits the choice and closes
        // the dialog.
        bindingDialog.btnSubmit.visibility = View.GONE
        dialog.window?.apply {
            // Asks for the keyboard to show with the dialog so the search box can be typed into at
            // once.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        }
        dialog.show()
    }

    /**
     * Works like showReligionDialog but for marital status, writing the status text and
     * marital_status_id; a blank id only clears the text.
     */
    private fun showMaritalStatusDialog() {
        maritalStatusSpinnerAdapter = MaritalStatusSpinnerAdapter(requireContext(),
            object : MaritalStatusSpinnerAdapter.EventListener {
                override fun onItemClick(maritalStatusResponseBody: MaritalStatusResponseBody) {
                    if (maritalStatusResponseBody.id.isNullOrBlank()) {
                        binding.etMaritalStatus.setText("")
                    } else {
                        binding.etMaritalStatus.setText(maritalStatusResponseBody.status)
                        profileAboutBody.marital_status_id = maritalStatusResponseBody.id
                        hideKeyboard(this@AboutFragment)
                        dialog.dismiss()
                    }
                    hideKeyboard(this@AboutFragment)
                    dialog.dismiss()
                }
            })

        bindingDialog.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = maritalStatusSpinnerAdapter
        }

        bindingDialog.etSpinnerSearch.apply {
            requestFocus()
            setText("")
        }
        bindingDialog.tvSpinnerTitle.setText("Select Marital Status")

        bindingDialog.etSpinnerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchMaritalStatus(s.toString())
            }
        })

        maritalStatusSpinnerAdapter.maritalStatusList.addAll(maritalStatusList)
        maritalStatusSpinnerAdapter.notifyDataSetChanged()

        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this@AboutFragment)
            dialog.dismiss()
        }

        bindingDialog.btnSubmit.visibility = View.GONE
        dialog.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    /**
     * Opens the country list in the shared dialog. A choice starts the state request for that
     * country and clears the state and city text and ids, since they belonged to the previous
     * country.
     */
    private fun showCountryDialog(){
        countryAdapter = CountrySpinnerAdapter(requireContext(),
            object : CountrySpinnerAdapter.EventListener {
                override fun onItemClick(country: Country) {
                    // getStateList clears stateList first, so the state field stays closed until
                    // that country's states arrive.
                    getStateList(country.id)
                    binding.etCountry.setText(country.name)
                    binding.etState.setText("")
                    binding.etCity.setText("")
                    profileAboutBody.country_id = country.id
                    profileAboutBody.state_id = ""
                    profileAboutBody.city_id = ""
                    hideKeyboard(this@AboutFragment)
                    dialog.dismiss()
                }
            })

        bindingDialog.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = countryAdapter
        }

        bindingDialog.etSpinnerSearch.apply {
            setText("")
            requestFocus()
        }
        bindingDialog.etSpinnerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                searchCountry(s.toString())
            }
        })

        countryAdapter.countries.addAll(countryList)
        countryAdapter.notifyDataSetChanged()

        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this@AboutFragment)
            dialog.dismiss()
        }

        bindingDialog.btnSubmit.visibility = View.GONE
        dialog.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    /**
     * Picking a state stores its id, starts the city request and clears any city chosen under the
     * previous state.
     */
    private fun showStateDialog(){
        stateAdapter = StateSpinnerAdapter(requireContext(),
            object : StateSpinnerAdapter.EventListener {
                override fun onItemClick(state: State) {
                    profileAboutBody.state_id = state.id
                    getCityList(state.id)
                    binding.etState.setText(state.name)
                    binding.etCity.setText("")
                    profileAboutBody.city_id = ""
                    hideKeyboard(this@AboutFragment)
                    dialog.dismiss()
                }
            })

        bindingDialog.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = stateAdapter
        }

        bindingDialog.etSpinnerSearch.apply {
            setText("")
            requestFocus()
        }
        bindingDialog.etSpinnerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                searchState(s.toString())
            }
        })

        stateAdapter.states.addAll(stateList)
        stateAdapter.notifyDataSetChanged()

        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this@AboutFragment)
            dialog.dismiss()
        }

        bindingDialog.btnSubmit.visibility = View.GONE
        dialog.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    /**
     * The last level of the country, state and city chain: a choice only sets the city text and
     * id, since nothing depends on it.
     */
    private fun showCityDialog(){
        cityAdapter = CitySpinnerAdapter(requireContext(),
            object : CitySpinnerAdapter.EventListener {
                override fun onItemClick(city: City) {
                    profileAboutBody.city_id = city.id
                    binding.etCity.setText(city.name)
                    hideKeyboard(this@AboutFragment)
                    dialog.dismiss()
                }
            })

        bindingDialog.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cityAdapter
        }

        bindingDialog.etSpinnerSearch.apply {
            setText("")
            requestFocus()
        }
        bindingDialog.etSpinnerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                searchCity(s.toString())
            }
        })

        cityAdapter.cities.addAll(cityList)
        cityAdapter.notifyDataSetChanged()

        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this@AboutFragment)
            dialog.dismiss()
        }

        bindingDialog.btnSubmit.visibility = View.GONE
        dialog.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    /**
     * Clears the list, starts the request, and swaps the field's end icon for a spinner until a
     * reply comes. On success the observer replaces religionList; otherwise it shows the reply's
     * message. Either way the arrow icon comes back.
     */
    private fun getReligionList() {
        religionList.clear()
        profileShowViewModel.getAllReligion(token)
        // getProgressBarDrawable is an extension on Context declared in HelperUtils, so
        // with(HelperUtils) brings it into scope.
        val progressBarDrawable = with(HelperUtils) { requireContext().getProgressBarDrawable() }

        binding.tilReligion.endIconDrawable = progressBarDrawable

        // The spinner is only started when the drawable supports animation; otherwise it shows as
        // a still icon.
        if (progressBarDrawable is Animatable) {
            (progressBarDrawable as Animatable).start()
        }
        profileShowViewModel.responseReligions.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // The list is replaced rather than appended to, so repeated replies do not
                // duplicate entries.
                religionList = (resource.data as ApiResponse?)?.data as MutableList<ReligionResponseBody>
            } else {
                Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
            }
            binding.tilReligion.setEndIconDrawable(R.drawable.ic_baseline_arrow_forward_24)

        }
    }

    /**
     * Rebuilds the adapter's items from religionList, keeping names that contain the query in any
     * case. For example, the query "an" keeps names holding "an", "AN" or "An", and a blank query
     * restores the full list. An empty religionList leaves the adapter untouched.
     */
    private fun searchReligion(searchText: String) {
        val list = mutableListOf<ReligionResponseBody>()

        if (religionList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (i in religionList) {
                    if (i.name.contains(searchText, true)) {
                        list.add(i)
                    }
                }
            }else{
                list.addAll(religionList)
            }
            religionSpinnerAdapter.religions.clear()
            religionSpinnerAdapter.religions.addAll(list)
            religionSpinnerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Works like getReligionList but for marital statuses, with the spinner shown on the marital
     * status field.
     */
    private fun getMaritalStatus() {
        maritalStatusList.clear()
        profileShowViewModel.getAllMaritaStatus(token)
        val progressBarDrawable = with(HelperUtils) { requireContext().getProgressBarDrawable() }

        binding.tilMaritalStatus.endIconDrawable = progressBarDrawable

        if (progressBarDrawable is Animatable) {
            (progressBarDrawable as Animatable).start()
        }
        profileShowViewModel.responseAllMaritalStatus.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                maritalStatusList = (resource.data as ApiResponse?)?.data as MutableList<MaritalStatusResponseBody>
            } else {
                Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
            }
            binding.tilMaritalStatus.setEndIconDrawable(R.drawable.ic_baseline_arrow_forward_24)
        }
    }

    /**
     * Filters on the status text the same way searchReligion filters on names.
     */
    private fun searchMaritalStatus(searchText: String) {
        val list = mutableListOf<MaritalStatusResponseBody>()

        if (maritalStatusList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (i in maritalStatusList) {
                    if (i.status.contains(searchText, true)) {
                        list.add(i)
                    }
                }
            }else{
                list.addAll(maritalStatusList)
            }
            maritalStatusSpinnerAdapter.maritalStatusList.clear()
            maritalStatusSpinnerAdapter.maritalStatusList.addAll(list)
            maritalStatusSpinnerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Loads countries with a spinner on the country field. On success it loads states for the
     * profile's country, or, if the body has no country yet, preselects the matching default
     * country and loads its states. On failure it shows the reply's message.
     */
    private fun getCountryList() {
        countryList.clear()
        locationViewModel.getCountryList(token)

        val progressBarDrawable = with(HelperUtils) { requireContext().getProgressBarDrawable() }
        binding.tilCountry.endIconDrawable = progressBarDrawable

        if (progressBarDrawable is Animatable) {
            (progressBarDrawable as Animatable).start()
        }

        locationViewModel.responseCountryList.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // A successful reply is expected to carry data; a null data here throws.
                countryList = it.data!!
                // When the body already has a country, that country's states load. Otherwise the
                // country code is compared case-insensitively to "BD", and a match sets the country
                // name and id and loads its states. The stored state_id and city_id are not touched.
                val profileCountryId = profileAboutBody.country_id
                if (!profileCountryId.isNullOrBlank()) {
                    getStateList(profileCountryId)
                } else countryList.firstOrNull { it1 -> it1.code.lowercase() == "BD".lowercase() }?.let { country ->
                    binding.etCountry.setText(country.name)
                    profileAboutBody.country_id = country.id
                    getStateList(country.id)
                }
            } else {
                // A failed reply leaves an empty list, so tapping the country field shows the
                // loading toast instead of a stale list.
                countryList = CountryList()
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
            binding.tilCountry.setEndIconDrawable(R.drawable.ic_baseline_arrow_forward_24)
        }
    }

    /**
     * Case-insensitive name filter over countryList; a blank query shows every country again.
     */
    private fun searchCountry(searchText: String) {
        val list = CountryList()

        if (countryList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (i in countryList) {
                    if (i.name.contains(searchText, true)) {
                        list.add(i)
                    }
                }
            }else{
                list.addAll(countryList)
            }
            countryAdapter.countries.clear()
            countryAdapter.countries.addAll(list)
            countryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clearing first keeps the state picker closed while the new country's states load. Only one
     * list is kept, so a reply replaces whatever states were there before.
     */
    private fun getStateList(countryId: String) {
        stateList.clear()
        locationViewModel.getStateList(token, countryId)

        val progressBarDrawable = with(HelperUtils) { requireContext().getProgressBarDrawable() }
        binding.tilState.endIconDrawable = progressBarDrawable

        if (progressBarDrawable is Animatable) {
            (progressBarDrawable as Animatable).start()
        }

        locationViewModel.responseStateList.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // As with countries, a successful reply must carry data or this throws.
                stateList = it.data!!
            } else {
                stateList = StateList()
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
            binding.tilState.setEndIconDrawable(R.drawable.ic_baseline_arrow_forward_24)
        }
    }

    /**
     * Same filter as searchCountry, applied to state names.
     */
    private fun searchState(searchText: String) {
        val list = StateList()

        if (stateList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (i in stateList) {
                    if (i.name.contains(searchText, true)) {
                        list.add(i)
                    }
                }
            }else{
                list.addAll(stateList)
            }
            stateAdapter.states.clear()
            stateAdapter.states.addAll(list)
            stateAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Works like getStateList one level down: cities of the given state, with the spinner on the
     * city field.
     */
    private fun getCityList(stateId: String) {
        cityList.clear()
        locationViewModel.getCityList(token, stateId)

        val progressBarDrawable = with(HelperUtils) { requireContext().getProgressBarDrawable() }
        binding.tilCity.endIconDrawable = progressBarDrawable

        if (progressBarDrawable is Animatable) {
            (progressBarDrawable as Animatable).start()
        }

        locationViewModel.responseCityList.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                cityList = it.data!!
            } else {
                cityList = CityList()
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
            binding.tilCity.setEndIconDrawable(R.drawable.ic_baseline_arrow_forward_24)

        }
    }

    /**
     * Same filter as searchCountry, applied to city names.
     */
    private fun searchCity(searchText: String) {
        val list = CityList()

        if (cityList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (i in cityList) {
                    if (i.name.contains(searchText, true)) {
                        list.add(i)
                    }
                }
            }else{
                list.addAll(cityList)
            }
            cityAdapter.cities.clear()
            cityAdapter.cities.addAll(list)
            cityAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Tapping a row only records its index; the field and body change on Ok. For example, picking
     * index 1 then Ok sets "Female" and gender "f". Cancel keeps the earlier text, but the index
     * chosen before cancelling stays checked next time.
     */
    private fun showGenderDialog(){
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Select Gender")
            .setNeutralButton("Cancel") { dialog, which ->
            }
            .setPositiveButton("Ok") { dialog, which ->
                binding.etGender.apply {
                    // Guards the case where Ok is pressed before any row has ever been chosen.
                    if (checkedGenderItem > -1) {
                        setText(genders[checkedGenderItem])
                        profileAboutBody.gender = genders[checkedGenderItem][0].toString().lowercase()
                    }
                }
            }
            .setSingleChoiceItems(genders, checkedGenderItem) { dialog, which ->
                checkedGenderItem = which
            }
            .show()
    }

    /**
     * Clears the touch-blocking flag that save() sets, so the activity is not left untouchable if
     * the view goes away before the reply. It also releases the binding and closes Realm.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        realm.close()
    }


    /**
     * Returns true only when every field is valid, despite the local's name. Fields are checked
     * bottom to top, so viewFocus ends on the top-most invalid one. Picker fields need both
     * visible text and a stored id, and an invalid one has its id reset to "". The three text
     * fields are copied from their views into the body here, so this must run before the request.
     */
    private fun validateForm(): Boolean {
        var error = true
        // The last invalid field checked (top-most on screen) gets the focus
        var viewFocus: EditText? = null
        binding.apply {
            // For example, city text showing but city_id "" after a country change still fails,
            // which forces the user to pick a city again.
            if (etCity.text.toString().isBlank() || profileAboutBody.city_id.isNullOrBlank()) {
                error = false
                tilCity.error = "Please Select City"
                profileAboutBody.city_id = ""
                viewFocus = etCity
            } else {
                tilCity.error = null
            }
            if (etState.text.toString().isBlank() || profileAboutBody.state_id.isNullOrBlank()) {
                error = false
                tilState.error = "Please Select State"
                profileAboutBody.state_id = ""
                viewFocus = etState
            } else {
                tilState.error = null
            }
            if (etCountry.text.toString().isBlank() || profileAboutBody.country_id.isNullOrBlank()) {
                error = false
                tilCountry.error = "Please Select Country"
                profileAboutBody.country_id = ""
                viewFocus = etCountry
            } else {
                tilCountry.error = null
            }
            if (etMaritalStatus.text.toString().isBlank() || profileAboutBody.marital_status_id.isNullOrBlank()) {
                error = false
                tilMaritalStatus.error = "Please Select Marital Status"
                profileAboutBody.marital_status_id = ""
                viewFocus = etMaritalStatus
            } else {
                tilMaritalStatus.error = null
            }
            if (etReligion.text.toString().isBlank() || profileAboutBody.religion_id.isNullOrBlank()) {
                error = false
                tilReligion.error = "Please Select Religion"
                profileAboutBody.religion_id = ""
                viewFocus = etReligion
            } else {
                tilReligion.error = null
            }

            if (etGender.text.toString().isBlank() || profileAboutBody.gender.isNullOrBlank()) {
                error = false
                tilGender.error = "Please Select Gender"
                profileAboutBody.gender = ""
                viewFocus = etGender
            } else {
                tilGender.error = null
            }

            // Typed text is only taken here and not on each keystroke, so the body holds the
            // latest text only after validation runs.
            profileAboutBody.user_about = etUserAbout.text.toString()
            if (profileAboutBody.user_about.isNullOrBlank()) {
                error = false
                profileAboutBody.user_about = ""
                tilUserAbout.error = "Please Enter about"
                viewFocus = etUserAbout
            } else {
                tilUserAbout.error = null
            }

            profileAboutBody.tagline = etTagline.text.toString()
            if (profileAboutBody.tagline.isNullOrBlank()) {
                error = false
                profileAboutBody.tagline = ""
                tilTagline.error = "Please Enter tagline"
                viewFocus = etTagline
            } else {
                tilTagline.error = null
            }

            profileAboutBody.full_name = etFullName.text.toString()
            if (profileAboutBody.full_name.isNullOrBlank()) {
                error = false
                profileAboutBody.full_name = ""
                tilFullName.error = "Please Enter fullname"
                viewFocus = etFullName
            } else {
                tilFullName.error = null
            }

        }
        // Moves focus to the top-most invalid field, so the user sees the first problem.
        viewFocus?.requestFocus()
        return error
    }

    /**
     * After validation the body is posted with a token built here. A progress bar shows and the
     * window ignores touches until a reply arrives. The observer then shows a message, navigates
     * up on success, and restores the screen in every case.
     */
    private fun save() {
        if (validateForm()) {
            val token = "Bearer ${user?.token!!}"

            this.profileShowViewModel.updateUserAbout(token, profileAboutBody)

            binding.lpiUserAbout.visibility = View.VISIBLE
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            this.profileShowViewModel.responseUpdateUserAbout.observe(viewLifecycleOwner) {
                val error = it !is Resource.Success
                // Prefers the server's own message, then the Resource's message, then a fixed
                // fallback text.
                val message = (it.data as ApiResponse?)?.message ?: it.message ?: "Something went wrong"
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

                // Navigates up only on success, so a failed save keeps the screen and the user's
                // edits.
                if (!error) findNavController().navigateUp()

                binding.lpiUserAbout.visibility = View.GONE
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    /**
     * Does nothing when the fragment has no view or is detached from its activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { v ->
            fragment.activity?.let {
                hideKeyboard(it, v)
            }
        }
    }

    /**
     * The view supplies the window token, and flags 0 hides the keyboard however it was opened.
     */
    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
