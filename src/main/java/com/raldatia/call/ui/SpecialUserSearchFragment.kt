/*
 * Shows a searchable list of users fetched through an activity-scoped view model, filtered by free
 * text, a speciality and a city. The signed-in user's token is read from Realm when the view is
 * built and passed to every network request. Cities and specialities load once per view into
 * in-memory lists. Tapping the city or speciality field opens one shared dialog, which is bound to
 * a fresh adapter each time and filtered as the user types. A search runs when the button is
 * pressed and again on every resume, and its results arrive through the view model's filter
 * LiveData, observed in setUpRV.
 */
package com.raldatia.call.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.CitySpinnerAdapter
import com.raldatia.call.adapter.SpecialUserSearchAdapter
import com.raldatia.call.adapter.SpecialitySpinnerAdapter
import com.raldatia.call.databinding.FragmentSpecialUserSearchBinding
import com.raldatia.call.databinding.LayoutSpinnerWithSearchBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.common.City
import com.raldatia.call.models.common.CityList
import com.raldatia.call.models.profesion.Speciality
import com.raldatia.call.models.special.User
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.CallApplyViewModel
import com.raldatia.call.viewModel.LocationViewModel
import com.raldatia.call.viewModel.SpecialAllUserViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class SpecialUserSearchFragment : Hilt_SpecialUserSearchFragment() {

    /**
     * Scoped to the host activity, so its filter LiveData keeps the last result across separate
     * views of this fragment.
     */
    private val viewModel: SpecialAllUserViewModel by activityViewModels()

    private lateinit var token: String
    private var user: Users? = null
    private lateinit var realm: Realm
    private lateinit var specialAdapter: SpecialUserSearchAdapter

    /**
     * The full city list, with an "All City" entry at index 0 once loaded; the picker shows
     * filtered copies of it.
     */
    private val cityList = CityList()
    private lateinit var cityAdapter: CitySpinnerAdapter
    private val locationViewModel: LocationViewModel by viewModels()

    /**
     * The full speciality list, with an "All Speciality" entry (id 0) at index 0 once loaded.
     */
    private var specialityList: MutableList<Speciality> = ArrayList()

    private val callApplyViewModel: CallApplyViewModel by viewModels()
    private lateinit var specialitySpinnerAdapter: SpecialitySpinnerAdapter

    /**
     * A single dialog per view, reused by both pickers; each picker rebinds its list, title and
     * buttons before showing it.
     */
    private lateinit var dialog: Dialog

    private var _binding: FragmentSpecialUserSearchBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private var _bindingDialog: LayoutSpinnerWithSearchBinding? = null
    private val bindingDialog get() = _bindingDialog!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpecialUserSearchBinding.inflate(inflater, container, false)
        // Inflated without a parent because it becomes the dialog's content view rather than part
        // of the fragment layout.
        _bindingDialog = LayoutSpinnerWithSearchBinding.inflate(layoutInflater)

        dialog = Dialog(requireContext())
        dialog.setContentView(bindingDialog.root)

        // Each Realm instance opened here is closed in onDestroyView, so opens and closes pair up
        // per view.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // A stored Users record is required; with none, the non-null assertion throws and the view
        // is never built.
        token = "Bearer ${user!!.token}"

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Installs the adapter and the observer of search results before any search is started.
        setUpRV()

        loadCities()
        loadSpecialities()

        binding.searchET.requestFocus()
        with(HelperUtils) { showKeyboard(binding.searchET) }

        binding.searchBtn.setOnClickListener {
            hideKeyboard(this@SpecialUserSearchFragment)

            // Shows only the loader; the filter observer in setUpRV later swaps it for the list or
            // the no-records text.
            showHideRecyclerView(true, false, false)
            viewModel.searchUser(
                token,
                binding.searchET.text.toString(),
                "",
                binding.etSpeciality.text.toString(),
                binding.etCity.text.toString(),
            )
        }

        binding.etCity.setOnClickListener {
            // The list is non-empty only after a successful load, so the picker never opens empty.
            if (cityList.isNotEmpty()) showCityDialog()
            else Toast.makeText(context, "Please wait for city to load", Toast.LENGTH_SHORT).show()
        }

        binding.etSpeciality.setOnClickListener {
            if (specialityList.isNotEmpty()) showSpecialityDialog()
            else Toast.makeText(
                context,
                "Please wait for speciality to load",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Repeats the search with the current field values each time the fragment resumes, for
        // example after returning from a profile.
        viewModel.searchUser(
            token,
            binding.searchET.text.toString(),
            "",
            binding.etSpeciality.text.toString(),
            binding.etCity.text.toString()
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the Realm opened in onCreateView.
        realm.close()
    }


    //Dialog

    private fun showCityDialog() {
        // Choosing the entry with id "0" clears the field, so the next search sends an empty city
        // string.
        val eventListener = object : CitySpinnerAdapter.EventListener {
            override fun onItemClick(city: City) {
                if (city.id.contentEquals("0"))
                    binding.etCity.setText("")
                else
                    binding.etCity.setText(city.name)
                hideKeyboard(this@SpecialUserSearchFragment)
                dialog.dismiss()
            }
        }
        // The field is reassigned before the search text is reset, so watchers added on earlier
        // openings also act on this new adapter.
        cityAdapter = CitySpinnerAdapter(requireContext(), eventListener)

        bindingDialog.rvList.layoutManager = LinearLayoutManager(requireContext())
        bindingDialog.rvList.adapter = cityAdapter

        bindingDialog.tvSpinnerTitle.text = "Select City"
        bindingDialog.etSpinnerSearch.requestFocus()
        // The text is reset before this opening's watcher is added, so the new watcher does not
        // fire on it; the list is filled explicitly below.
        bindingDialog.etSpinnerSearch.setText("")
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

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })

        // Watchers from earlier openings may already have filled the new adapter
        cityAdapter.cities.clear()
        cityAdapter.cities.addAll(cityList)
        cityAdapter.notifyDataSetChanged()

        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this)
            dialog.dismiss()
        }

        // The submit button is hidden because a tap on an item applies the choice at once.
        bindingDialog.btnSubmit.visibility = View.GONE

        val window: Window? = dialog.window
        window?.let {
            // Keeps the keyboard up so the search field can be typed in immediately.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    /**
     * Matches by case-insensitive substring. For example, with [All City, Northport, Southport],
     * "NORTH" leaves only Northport, while blank text such as "  " restores all three. With an
     * empty cityList the adapter is left unchanged.
     */
    private fun searchCity(searchText: String) {
        var list = CityList()
        if (cityList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (i in cityList) {
                    if (i.name.contains(searchText, true)) list.add(i)
                }
            } else {
                list = cityList
            }

            cityAdapter.cities.clear()
            cityAdapter.cities.addAll(list)
            cityAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Works like showCityDialog, with the same ordering between reassigning the adapter and
     * resetting the search text.
     */
    private fun showSpecialityDialog() {
        val eventListener = object : SpecialitySpinnerAdapter.EventListener {
            override fun onItemClick(speciality: Speciality) {
                // The id 0 entry is the "All Speciality" item added in loadSpecialities; picking
                // it clears the field.
                if (speciality.id == 0) {
                    binding.etSpeciality.setText("")
                } else {
                    binding.etSpeciality.setText(speciality.specialty)
                }
                hideKeyboard(this@SpecialUserSearchFragment)
                dialog.dismiss()
            }
        }
        specialitySpinnerAdapter = SpecialitySpinnerAdapter(requireContext(), eventListener)

        bindingDialog.rvList.layoutManager = LinearLayoutManager(requireContext())
        bindingDialog.rvList.adapter = specialitySpinnerAdapter

        bindingDialog.etSpinnerSearch.requestFocus()
        bindingDialog.etSpinnerSearch.setText("")

        bindingDialog.tvSpinnerTitle.text = "Select Speciality"

        bindingDialog.etSpinnerSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                searchSpeciality(p0.toString())
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })

        // Watchers from earlier openings may already have filled the new adapter
        specialitySpinnerAdapter.specialities.clear()
        specialitySpinnerAdapter.specialities.addAll(specialityList)
        specialitySpinnerAdapter.notifyDataSetChanged()

        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this)
            dialog.dismiss()
        }

        bindingDialog.btnSubmit.visibility = View.GONE

        val window: Window? = dialog.window
        window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    /**
     * Filters on the specialty name in the same way as searchCity. For example, "card" keeps every
     * entry whose name contains it in any case, and blank text restores the full list.
     */
    private fun searchSpeciality(searchText: String) {
        var list: MutableList<Speciality> = ArrayList()
        if (specialityList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                for (i in specialityList) {
                    if (i.specialty.contains(searchText, true)) list.add(i)
                }
            } else {
                list = specialityList
            }
            specialitySpinnerAdapter.specialities.clear()
            specialitySpinnerAdapter.specialities.addAll(list)
            specialitySpinnerAdapter.notifyDataSetChanged()
        }
    }



    /**
     * The request is started before observing; only the response list is kept, and "All City" is
     * prepended only when the server returns at least one city.
     */
    private fun loadCities() {
        locationViewModel.searchCity(token)
        locationViewModel.responseSearchCity.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The list is emptied only for values that pass the state check, so a skipped
                // value keeps the previous list.
                cityList.clear()
                when (response) {
                    is Resource.Success -> {
                        if (response.data?.data != null && response.data.data.isNotEmpty()) {
                            cityList.addAll(response.data.data)
                            cityList.add(0, City("0", "All City"))
                        }
                    }
                    else -> {
                        // Every non-Success state shows its message and leaves the list empty,
                        // which keeps the picker closed.
                        Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun loadSpecialities() {
        callApplyViewModel.searchSpecialities(token, "")

        // The list is cleared before the state check, so any value received while not RESUMED
        // leaves it empty until the next value arrives.
        callApplyViewModel.responseSearchSpecialities.observe(viewLifecycleOwner) { response ->
            specialityList.clear()
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    is Resource.Success -> {
                        if (response.data?.data != null && response.data.data.specialities.isNotEmpty()) {
                            specialityList.addAll(response.data.data.specialities)
                            // Prepended with id 0 so that the picker's click handler can recognise
                            // it as "no speciality".
                            specialityList.add(0, Speciality(0, "All Speciality", ""))
                        }
                    }
                    else -> {
                        Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    /**
     * Sets the dialog's loader, list and no-records text from three flags, one each.
     */
    private fun showHideDialogRecyclerView(
        pbVisible: Boolean,
        rvVisible: Boolean,
        noRecord: Boolean
    ) {
        bindingDialog.progressBar.visibility = if (pbVisible) View.VISIBLE else View.GONE
        bindingDialog.rvList.visibility = if (rvVisible) View.VISIBLE else View.GONE
        bindingDialog.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    /**
     * Sets exactly one of the three views visible per call site. For example, (true, false, false)
     * shows only the loader and (false, false, true) shows only the no-records text.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.llLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
        binding.specialProfileRv.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    /**
     * Everything here runs only when the fragment is attached to a context.
     */
    private fun setUpRV() {
        context?.let {
            specialAdapter = SpecialUserSearchAdapter(it, object : SpecialUserSearchAdapter.EventListener {
                override fun onCallButtonClick(user: User) {
                    // Only status "1" opens the profile screen; any other value shows an
                    // informational dialog whose Ok button does nothing.
                    if (user.call_permit_status == "1") {
                        val pro = ProfileArg()
                        pro.username = user.username
                        pro.user_id = user.user_id
                        // The profile argument's dp_62 field takes the original picture URL from
                        // the search result.
                        pro.dp_62 = user.dp_original
                        val bundle = bundleOf("pro" to pro)
                        findNavController().navigate(R.id.profileFragment, bundle)
                    } else {
                        MaterialAlertDialogBuilder(requireContext())
                            .setMessage("Not available in video call go profile and take appointment for Chamber visit")
                            .setPositiveButton("Ok") { _, _ ->

                            }.show()
                    }
                }
            })
            binding.specialProfileRv.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = specialAdapter
            }
            showHideRecyclerView(true, false, false)

            // Skips values delivered before the view is RESUMED, so a result stored in the
            // activity-scoped view model from an earlier visit is not shown until onResume's
            // search replaces it.
            viewModel.filter.observe(viewLifecycleOwner) { response ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    when (response) {
                        is Resource.Success -> {
                            // The adapter's data is replaced rather than appended. A null or empty
                            // list counts as no records.
                            if (!response.data.isNullOrEmpty()) {
                                specialAdapter.clearData()
                                specialAdapter.setData(response.data)
                                specialAdapter.notifyDataSetChanged()
                                showHideRecyclerView(false, true, false)
                            } else {
                                showHideRecyclerView(false, false, true)
                            }
                        }
                        else -> {
                            // Every non-Success state is treated as a failure: its message is
                            // toasted and the no-records view is shown.
                            Toast.makeText(it, response.message.toString(), Toast.LENGTH_SHORT)
                                .show()
                            showHideRecyclerView(false, false, true)

                        }
                    }
                }
            }
        }
    }

    /**
     * INVISIBLE rather than GONE, so the bar keeps its space in the layout.
     */
    private fun hideProgressBar() {
        binding.paginationProgressBar.visibility = View.INVISIBLE
    }

    private fun showProgressBar() {
        binding.paginationProgressBar.visibility = View.VISIBLE
    }

    /**
     * Does nothing unless the fragment has both a view and an attached activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view
        if (view != null) {
            val context = fragment.activity
            if (context != null) {
                hideKeyboard(context, view)
            }
        }
    }

    fun hideKeyboard(activity: Activity) {
        // Falls back to a new, unattached View when nothing in the activity has focus.
        hideKeyboard(activity, activity.currentFocus ?: View(activity))
    }

    /**
     * Hides the soft keyboard for the window that the given view belongs to, using that view's
     * window token.
     */
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
