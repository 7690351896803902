/*
 * Shows a searchable list of users for one profession, filtered by name, speciality and city, and
 * opens a user's profile when their call permission allows it. When the view is created, the
 * fragment reads its navigation arguments and builds the result list. It also starts loading
 * cities and specialities through two view models, whose LiveData fill local lists. Tapping the
 * city or speciality field opens one shared search dialog that shows whichever list was chosen.
 * The search button and every onResume send the current field texts to the activity-scoped view
 * model, and its filter LiveData switches between the loader, the list and the no-records view.
 * Each request carries a bearer token built from the first locally stored user record.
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
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.CitySpinnerAdapter
import com.raldatia.call.adapter.SpecialAllUserAdapter
import com.raldatia.call.adapter.SpecialitySpinnerAdapter
import com.raldatia.call.databinding.FragmentSpecialtiesUserBinding
import com.raldatia.call.databinding.LayoutSpinnerWithSearchBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.common.City
import com.raldatia.call.models.common.CityList
import com.raldatia.call.models.profesion.Profession
import com.raldatia.call.models.profesion.User
import com.raldatia.call.models.special.Speciality
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.CallApplyViewModel
import com.raldatia.call.viewModel.LocationViewModel
import com.raldatia.call.viewModel.SpecialAllUserViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class SpecialtiesUserFragment : Hilt_SpecialtiesUserFragment(){

    /**
     * Backing field for the fragment layout binding; the getter below asserts non-null, so binding
     * may only be read after onCreateView has inflated it.
     */
    private var _binding: FragmentSpecialtiesUserBinding? = null
    private val binding: FragmentSpecialtiesUserBinding
        get() = _binding!!

    /**
     * Binding for the picker layout, inflated in onCreateView and set as the content of the single
     * dialog that both the city and the speciality pickers use.
     */
    private var _bindingDialog: LayoutSpinnerWithSearchBinding? = null
    private val bindingDialog: LayoutSpinnerWithSearchBinding
        get() = _bindingDialog!!


    private lateinit var profession: Profession
    /**
     * Speciality passed in by navigation; when present with a nonzero id, its name pre-fills the
     * speciality field, since id 0 is used as the "all" entry.
     */
    private var specialityArg: Speciality?=null
    private val args: SpecialtiesUserFragmentArgs by navArgs()
    private lateinit var token:String
    /**
     * Scoped to the host activity, so this fragment gets the same instance and filter LiveData as
     * any other fragment of that activity using it.
     */
    private val viewModel: SpecialAllUserViewModel by activityViewModels()
    private lateinit var specialAdapter: SpecialAllUserAdapter
    private lateinit var specialitySpinnerAdapter: SpecialitySpinnerAdapter
    private var loggedInUser: Users? = null
    private lateinit var realm: Realm
    private val locationViewModel: LocationViewModel by viewModels()
    /**
     * Filled by loadCities with an "All City" entry at index 0 whose id is "0"; while it is empty,
     * tapping the city field only shows a toast.
     */
    private var cityList: CityList = CityList()
    private lateinit var cityAdapter: CitySpinnerAdapter
    /**
     * Uses the Speciality type from the profesion package, which differs from the special-package
     * Speciality received as a navigation argument.
     */
    private var specialityList: MutableList<com.raldatia.call.models.profesion.Speciality> = mutableListOf()
    private val callApplyViewModel: CallApplyViewModel by viewModels()
    /**
     * One dialog reused by both pickers; each show call replaces its adapter, title and search
     * watcher before showing it.
     */
    private lateinit var dialog: Dialog
    /**
     * Watcher currently attached to the dialog search field, kept so the next picker can detach it
     * first; otherwise typing would run both the city and speciality filters.
     */
    private var searchWatcher: TextWatcher? = null
    private var user: User? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSpecialtiesUserBinding.inflate(inflater,container,false)
        handlToolBar()
        _bindingDialog = LayoutSpinnerWithSearchBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.setContentView(bindingDialog.root)
        // The Realm instance opened here is closed in onDestroyView, so queries against it are
        // only valid while the view exists.
        realm = Realm.getDefaultInstance()
        loggedInUser = realm.where(Users::class.java).findFirst()
        // Prefixes the stored token with "Bearer " in the HTTP bearer scheme; every request in
        // this fragment reuses this string.
        token = "Bearer "+loggedInUser!!.token
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profession = args.profession
        specialityArg = args.speciality
        if (specialityArg != null && specialityArg?.id != 0){
            binding.etSpeciality.setText(specialityArg?.specialty)
        }
        // The filter observer is registered before the city and speciality requests start, and it
        // shows the loader until the first result arrives.
        setUpRV()
        loadCities()
        loadSpecialities()
        binding.searchBtn.setOnClickListener {
            hideKeyboard(this@SpecialtiesUserFragment)
            // Shows the loader and hides both the list and the no-records view so the previous
            // result is not visible while the new search runs.
            showHideRecyclerView(isPBVisible = true,isRVVisible = false,isNoRecordVisible = false)
            // Sends the search text, profession name, speciality text and city text; choosing an
            // "All" entry leaves its field empty, so an empty string is sent for it.
            viewModel.searchUser(token,binding.searchET.text.toString(),profession.profession.toString(),
                binding.etSpeciality.text.toString(),binding.etCity.text.toString())
        }
        binding.etCity.setOnClickListener {
            if (cityList.isNotEmpty()) {
                showCityDialog()
            } else {
                Toast.makeText(context, "Please wait for city to load", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        binding.etSpeciality.setOnClickListener {
            if (specialityList.isNotEmpty()) {
                showSpecialityDialog()
            } else {
                Toast.makeText(
                    context,
                    "Please wait for speciality to load",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the search on every resume with the current field values, so the list is
        // refreshed, for example after returning from a profile.
        viewModel.searchUser(token,binding.searchET.text.toString(),profession.profession.toString(),
            binding.etSpeciality.text.toString(),binding.etCity.text.toString())
    }

    override fun onDestroyView() {
        // Dismisses the shared dialog before the view goes away, then closes the Realm opened in
        // onCreateView.
        dialog.dismiss()
        realm.close()
        super.onDestroyView()
    }

    /**
     * Each flag controls one view independently: true makes it VISIBLE, false makes it GONE, so
     * callers pick which of loader, list or no-records shows.
     */
    private fun showHideRecyclerView(isPBVisible:Boolean,isRVVisible:Boolean,isNoRecordVisible:Boolean){
        binding.llLoader.visibility = if (isPBVisible) View.VISIBLE else View.GONE
        binding.specialProfileRv.visibility = if (isRVVisible) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (isNoRecordVisible) View.VISIBLE else View.GONE

    }

    private fun setUpRV(){
        specialAdapter = SpecialAllUserAdapter(object : SpecialAllUserAdapter.EventListener{
            override fun onCallButtonClick(user: com.raldatia.call.models.special.User) {
                // Only status "1" navigates to the profile, passing a ProfileArg under the key
                // "pro"; any other value shows an information dialog instead.
                if (user.call_permit_status=="1"){
                    val arg = ProfileArg()
                    arg.username=user.username
                    arg.user_id=user.user_id
                    // The profile argument's dp_62 field is filled from the user's dp_original
                    // value.
                    arg.dp_62=user.dp_original
                    val bundle = bundleOf("pro" to arg)
                    findNavController().navigate(R.id.profileFragment, bundle)
                }else{
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage("Not available in video call go profile and take appointment for Chamber visit")
                        .setPositiveButton("Ok"){_,_ ->

                        }
                        .show()
                }
            }
        })
        binding.specialProfileRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Tells the RecyclerView that its own size does not change with adapter content.
            setHasFixedSize(true)
            adapter = specialAdapter
        }
        showHideRecyclerView(isPBVisible = true,isRVVisible = false,isNoRecordVisible = false)
        viewModel.filter.observe(viewLifecycleOwner, Observer {
            // Emissions delivered while the view is only STARTED are ignored; onResume then issues
            // a new search, whose result is handled once the view is RESUMED.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when(it){
                    is Resource.Success->{
                        if (it.data!=null && it.data.isNotEmpty()) {
                            // Replaces the whole adapter data and redraws everything, so the list
                            // always mirrors the latest search result.
                            specialAdapter.clearData()
                            specialAdapter.setData(it.data)
                            specialAdapter.notifyDataSetChanged()
                            showHideRecyclerView(isPBVisible = false,isRVVisible = true,isNoRecordVisible = false)
                        }else{
                            showHideRecyclerView(isPBVisible = false,isRVVisible = false,isNoRecordVisible = true)
                        }
                    }
                    else ->{
                        // Every non-Success resource shows its message in a toast and switches to
                        // the no-records view.
                        Toast.makeText(context,it.message.toString(), Toast.LENGTH_SHORT).show()
                        showHideRecyclerView(isPBVisible = false,isRVVisible = false,isNoRecordVisible = true)
                    }
                }
            }
        })
    }

    /*
    this function will load all cities
     */
    private fun loadCities(){
        locationViewModel.searchCity(token)
        locationViewModel.responseSearchCity.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The list is cleared before the result is checked, so a failed or empty response
                // leaves it empty and the city dialog stays blocked.
                cityList.clear()
                when (it) {
                    is Resource.Success -> {
                        if (it.data?.data != null && it.data.data.isNotEmpty()) {
                            cityList.addAll(it.data.data)
                            // The "All City" entry with id "0" is prepended only when the server
                            // returned cities, so it is always first in a non-empty list.
                            cityList.add(0, City("0", "All City"))
                        }

                    }
                    else -> {
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()

                    }
                }
            }
        })
    }

    private fun showCityDialog() {
        val listener = object : CitySpinnerAdapter.EventListener {
            override fun onItemClick(city: City) {
                // Picking the id "0" entry clears the field, so the next search sends an empty
                // city.
                if (city.id.contentEquals("0")) binding.etCity.setText("")
                else binding.etCity.setText(city.name)
                hideKeyboard(this@SpecialtiesUserFragment)
                dialog.dismiss()
            }
        }
        // A new adapter is built on each open, so the list starts from the full cityList rather
        // than a previous filtered view.
        cityAdapter = CitySpinnerAdapter(requireContext(), listener)
        bindingDialog.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cityAdapter
        }
        bindingDialog.tvSpinnerTitle.text = "Select City"
        val searchET: EditText = bindingDialog.etSpinnerSearch
        searchET.requestFocus()
        // The old watcher is removed before clearing the text, so setText("") cannot trigger the
        // previous picker's filter against an adapter that is being replaced.
        searchWatcher?.let { searchET.removeTextChangedListener(it) }
        searchET.setText("")
        searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(searchableEditable: Editable?) {
                searchCity(searchableEditable.toString())
            }
        }.also { searchWatcher = it })
        // Filled after the new watcher is attached; the field is already empty, so no filter runs
        // and the full list, including "All City", is shown.
        cityAdapter.cities.addAll(cityList)
        cityAdapter.notifyDataSetChanged()
        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this@SpecialtiesUserFragment)
            dialog.dismiss()
        }
        // The submit button is hidden because a choice is made by tapping a row, which dismisses
        // the dialog.
        bindingDialog.btnSubmit.visibility = View.GONE
        val window = dialog.window
        if (window != null) {
            // Keeps the soft keyboard visible while the dialog is open so the user can type into
            // the search field at once.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()

    }

    private fun searchCity(searchText: String) {
        // Matches case-insensitively on any part of the name, so typing "ban" keeps every city
        // whose name contains "ban", "BAN" or "Ban"; blank text restores the full list.
        var searched = CityList()
        if (cityList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                cityList.forEach {
                    if (it.name.contains(searchText, true)) searched.add(it)
                }
            }else{
                // Reuses cityList itself, which is safe here because only the adapter's own list
                // is cleared below.
                searched = cityList
            }
            cityAdapter.cities.clear()
            cityAdapter.cities.addAll(searched)
            cityAdapter.notifyDataSetChanged()


        }


    }

    private fun loadSpecialities() {
        // Loads the specialities for the current profession; the observer below fills
        // specialityList, which is read by the speciality dialog and its search.
        callApplyViewModel.searchSpecialities(token, profession.profession)
        callApplyViewModel.responseSearchSpecialities.observe(viewLifecycleOwner, Observer {
            specialityList.clear()
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    is Resource.Success -> {
                        if (it.data?.data != null && it.data.data.specialities.isNotEmpty()) {
                            specialityList.addAll(it.data.data.specialities)
                            // Puts an "All Speciality" entry with id 0 first, only when the server
                            // returned specialities.
                            specialityList.add(
                                0, com.raldatia.call.models.profesion.Speciality(0, "All Speciality", "")
                            )
                        }
                    }
                    else -> {
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

    }

    private fun showSpecialityDialog() {
        val listener = object : SpecialitySpinnerAdapter.EventListener {
            override fun onItemClick(speciality: com.raldatia.call.models.profesion.Speciality) {
                // Choosing the id 0 entry clears the field, so the next search sends an empty
                // speciality.
                if (speciality.id==0) binding.etSpeciality.setText("")
                else binding.etSpeciality.setText(speciality.specialty)
                hideKeyboard(this@SpecialtiesUserFragment)
                dialog.dismiss()
            }
        }
        // A new adapter on each open, filled from the full specialityList below, just as the city
        // picker does.
        specialitySpinnerAdapter = SpecialitySpinnerAdapter(requireContext(), listener)
        bindingDialog.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = specialitySpinnerAdapter
        }
        val searchET: EditText = bindingDialog.etSpinnerSearch
        searchET.requestFocus()
        searchWatcher?.let { searchET.removeTextChangedListener(it) }
        searchET.setText("")
        bindingDialog.tvSpinnerTitle.text = "Select Speciality"
        searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(searchableEditable: Editable?) {
                searchSpeciality(searchableEditable.toString())
            }
        }.also { searchWatcher = it })
        specialitySpinnerAdapter.specialities.addAll(specialityList)
        specialitySpinnerAdapter.notifyDataSetChanged()
        bindingDialog.btnClose.setOnClickListener {
            hideKeyboard(this@SpecialtiesUserFragment)
            dialog.dismiss()
        }
        bindingDialog.btnSubmit.visibility = View.GONE
        val window = dialog.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()

    }

    /**
     * Same filtering as searchCity but on the speciality name: case-insensitive contains, and
     * blank text restores the whole list including the "All" entry.
     */
    private fun searchSpeciality(searchText: String) {
        var searched: MutableList<com.raldatia.call.models.profesion.Speciality> = mutableListOf()
        if (specialityList.isNotEmpty()) {
            if (searchText.isNotBlank()) {
                specialityList.forEach {
                    if (it.specialty.contains(searchText, true)) searched.add(it)
                }
            }else{
                searched = specialityList
            }
            specialitySpinnerAdapter.specialities.clear()
            specialitySpinnerAdapter.specialities.addAll(searched)
            specialitySpinnerAdapter.notifyDataSetChanged()


        }


    }

    /**
     * Utils for view
     */

    private fun hideKeyboard(fragment: Fragment) {
        // Does nothing unless the fragment has both a view and an activity; otherwise it hides the
        // keyboard using the fragment's root view.
        fragment.view?.let { v -> fragment.activity?.let { a -> hideKeyboard(a, v) } }
    }

    fun hideKeyboard(activity: Activity) {
        // When nothing has focus, it falls back to a new View created for the activity.
        hideKeyboard(activity, (activity.currentFocus ?: View(activity)))
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 means the keyboard is hidden without any extra conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    private fun hideProgressBar() {
        // INVISIBLE hides the pagination bar but keeps its layout space, unlike GONE used by
        // showHideRecyclerView.
        binding.paginationProgressBar.visibility = View.INVISIBLE
    }

    private fun showProgressBar() {
        binding.paginationProgressBar.visibility = View.VISIBLE
    }

    fun handlToolBar(){


    }

}
