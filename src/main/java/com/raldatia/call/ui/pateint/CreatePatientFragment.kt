/*
 * Collects a new patient's name, age, gender and mobile number and creates the patient through the
 * activity-scoped NotificationShowViewModel. Tapping save validates the form, reads the stored
 * user's token from Realm, copies the call-related arguments this fragment received, and posts the
 * request. The view model's LiveData observer then shows the server message. On success it clears
 * the form and opens the patient list screen with the same arguments. The Realm instance opened
 * for the user lookup stays open until the next lookup or until onDestroy.
 */
package com.raldatia.call.ui.pateint

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentCreatePatientBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.patient.CreatePatientResponseItem
import com.raldatia.call.viewModel.NotificationShowViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.realm.Realm

class CreatePatientFragment : Fragment() {
    private var _binding: FragmentCreatePatientBinding? = null
    lateinit var doctor_id:String
    lateinit var doctor_name:String

    private lateinit var realm: Realm
    /**
     * The caller and callee fields, along with dp300 and dp62, are filled from the arguments in
     * setUpData only to be forwarded unchanged in the navigation bundle after a successful save.
     */
    private var callee_id:Long = 0
    private var callee_name = ""
    private var callee_specialities = ""
    private var callee_cpd = ""
    private var caller_id:Long = 0
    private var caller_name = ""
    private var dp300 = ""
    private var dp62 = ""
    /**
     * Valid only from onCreateView until onDestroyView sets _binding to null. Any access outside that
     * window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: NotificationShowViewModel by activityViewModels()

    private val genders = arrayOf("Male","Female")

    /**
     * This is the index into genders of the last choice, and -1 means none. With -1 the dialog
     * opens with nothing checked and Ok leaves the field as it is. The value survives between
     * dialog openings and is not reset when a save clears the form.
     */
    private var checkedGenderItem = -1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentCreatePatientBinding.inflate(inflater, container, false)
        return binding.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.save.setOnClickListener {
            setUpData()

        }

        binding.etGender.setOnClickListener {
            hideKeyboard()
            showGenderDialog()
        }


        binding.tvPaymentProcess.setOnClickListener {
            // The destination check means a quick second tap, made after the first has already
            // moved to the FAQ screen, finds another destination and does not push the FAQ screen
            // twice.
            findNavController().currentDestination?.run {
                if (id == R.id.createpatientFragment) {
                    findNavController().navigate(R.id.FAQFragment)
                }
            }
        }

    }

    private fun showGenderDialog(){
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Select Gender")
            .setNeutralButton("Cancel") { dialog, which ->
                // Respond to neutral button press
            }

            .setPositiveButton("Ok") { dialog, which ->
                // Respond to positive button press
                if (checkedGenderItem > -1)  binding.etGender.setText(genders[checkedGenderItem])

            }
            .setSingleChoiceItems(genders,checkedGenderItem){ dialog, which ->
                checkedGenderItem = which
            }
            .show()
    }


    /**
     * Every field is checked, so all errors show at once. focusField is overwritten by each later
     * failure, so focus ends on the last failing text field in the order age, mobile, name. For
     * example, age "0" with a blank name shows both errors and focuses the name. Gender never
     * takes focus.
     */
    private fun validateForm():Boolean{
        var valid = true
        var focusField :EditText ?= null



        // toIntOrNull gives null for empty text, non-digits, or numbers beyond Int range such as
        // "99999999999", and all of these go to the else branch. "-3" parses and then fails the
        // check below 1.
        if(binding.age.text.toString().toIntOrNull() != null){
            if(binding.age.text.toString().toInt() < 1){
                binding.ageinput.error = "Please enter valid age"
                focusField = binding.age
                valid = false
            }
            else{
                binding.ageinput.error = null
            }
        }
        else {
            binding.ageinput.error = "Please enter valid age"
            focusField = binding.age
            valid = false
        }

        // isBlank rejects input made only of spaces, both here and for the name.
        if(binding.etMobile.text.toString().isBlank()) {
            binding.mobileInputLayout.error = "Please enter your phone"
            focusField = binding.etMobile
            valid = false
        }
        else{
            binding.mobileInputLayout.error = null
        }


        if(binding.etName.text.toString().isBlank()) {
            binding.nameInputLayout.error = "Please Enter your name"
            focusField = binding.etName
            valid = false
        }
        else{
            binding.nameInputLayout.error = null
        }

        if(binding.etGender.text.toString().isBlank()) {
            binding.gender.error = "Please select gender"
            valid = false
        }
        else{
            binding.gender.error = null
        }

        focusField?.requestFocus()
        return valid

    }


    private fun setUpData(){
        if (!validateForm()) {
            return
        }

        // The returned Users object stays tied to the Realm instance opened in
        // checkUserIsLoggedIn. It is read at once, while that instance is open. The !! operators
        // throw if there is no Users row or its token is null.
        var user = checkUserIsLoggedIn()


        var token = user!!.token!!

        // When an argument is missing, getString returns null and toString turns it into the text
        // "null". The two ids use !!.toLong() instead, so a missing or non-numeric callee_id or
        // caller_id throws NumberFormatException or NullPointerException.
        doctor_id = requireArguments().getString("doctor_id").toString()
        doctor_name = requireArguments().getString("doctor_name").toString()

        callee_id = requireArguments().getString("callee_id")!!.toLong()
        callee_name = requireArguments().getString("callee_name").toString()
        callee_specialities = requireArguments().getString("callee_specialities").toString()
        callee_cpd = requireArguments().getString("callee_cpd").toString()

        caller_id = requireArguments().getString("caller_id")!!.toLong()
        caller_name = requireArguments().getString("caller_name").toString()

        dp300 = requireArguments().getString("profile_dp300").toString()
        dp62 = requireArguments().getString("profile_dp62").toString()

        val name = binding.etName.text.toString()
        val age = binding.age.text.toString()
        val gender = binding.etGender.text.toString()
        val mobile = binding.etMobile.text.toString()

        val postDataItem = CreatePatientResponseItem(name,doctor_id,age,gender,mobile)
        // The activity-scoped LiveData can still hold the result of an earlier save, and a new
        // observer receives the current value immediately. The identity check skips that stale
        // value, so only a new response acts. Removing the old observers first stops repeated
        // saves from stacking observers that would each show a toast and navigate.
        val previousResponse = viewModel.response_create_patient_list.value
        viewModel.response_create_patient_list.removeObservers(viewLifecycleOwner)
        viewModel.createPateint("Bearer $token", postDataItem)
        viewModel.response_create_patient_list.observe(viewLifecycleOwner) { response ->
            if (response === previousResponse) return@observe
            if (response.isSuccessful && response.body() != null) {

                Toast.makeText(requireContext(), response.body()!!.msg, Toast.LENGTH_SHORT)
                    .show()
                // The bundle passes on the arguments this fragment received, with the numeric ids
                // turned back into strings.
                var bundle = Bundle()
                bundle.putString("doctor_id", doctor_id)
                bundle.putString("doctor_name", doctor_name)
                bundle.putString("callee_id", callee_id.toString())

                bundle.putString("callee_name", callee_name)
                bundle.putString("callee_specialities", callee_specialities)
                bundle.putString("callee_cpd", callee_cpd)

                bundle.putString("caller_id", caller_id.toString())
                bundle.putString("caller_name", caller_name)

                bundle.putString("profile_dp300", dp300)
                bundle.putString("profile_dp62", dp62)

                binding.etName.setText("")
                binding.age.setText("")
                binding.etGender.setText("")
                binding.etMobile.setText("")

                findNavController().navigate(R.id.patientshowFragment, bundle)
            } else {

                // This branch also runs for a successful status with a null body, and then shows
                // the HTTP status message.
                Toast.makeText(requireContext(), response.message(), Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * The previous instance is closed before a new one opens, so repeated saves don't pile up open
     * instances. The method returns the first Users row, or null when there is none.
     */
    private fun checkUserIsLoggedIn(): Users? {
        if (::realm.isInitialized && !realm.isClosed) realm.close()
        realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()

    }
    private fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    private fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Realm instance is closed here rather than in onDestroyView, because the user object
        // from the last lookup depends on it.
        if (::realm.isInitialized && !realm.isClosed) realm.close()
    }
}
