/*
 * Screen for creating or editing a profile service, backed by the activity-scoped
 * ProfileShowViewModel. It reads the first Users row from Realm to build a bearer token, fills the
 * form from the navigation argument when one is passed, and requests currency and service-title
 * lists to populate two autocomplete fields. Saving validates the form and then sends either an
 * update request (when serviceId is nonzero) or an add request; the matching LiveData observer
 * shows the server message and navigates up on success, or reads a "msg" field from the error body
 * on failure. selectedCurrencyId and selectedPaymentType are shared state: editService, the
 * dropdown clicks, the default-currency lookup and the payment dialog write them, and validation
 * and save read them.
 */
package com.raldatia.call.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.R
import com.raldatia.call.adapter.CurrencyAutoCompleteAdapter
import com.raldatia.call.adapter.ServiceTitleAutoCompleteAdapter
import com.raldatia.call.databinding.FragmentServiceBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.payment.Currency
import com.raldatia.call.models.profile.AddServiceData
import com.raldatia.call.models.profile.AddServiceResponse
import com.raldatia.call.models.profile.Service
import com.raldatia.call.models.profile.ServiceTitle
import com.raldatia.call.models.profile.UpdateServiceData
import com.raldatia.call.models.profile.UpdateServiceResponse
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.realm.Realm
import java.util.Locale
import okhttp3.ResponseBody
import org.json.JSONObject

class ServiceFragment : Fragment() {
    /**
     * Scoped to the host activity, so the response LiveData it exposes is shared with other
     * fragments of that activity rather than tied to this fragment.
     */
    private val profileShowViewModel: ProfileShowViewModel by activityViewModels()
    private val serviceFragmentArgs: ServiceFragmentArgs by navArgs()
    private lateinit var binding: FragmentServiceBinding
    private lateinit var realm: Realm
    private var user: Users? = null
    /**
     * Built in onCreateView as "Bearer " plus the stored user token, and passed to the currency,
     * service-title, add and update requests made here.
     */
    private var token: String = ""
    /**
     * Zero means create mode; editService copies the edited service's id here, and save sends an
     * update only when this is nonzero.
     */
    private var serviceId: Long = 0L


    var serviceTitles: List<ServiceTitle> = arrayListOf()

    var currencies: List<Currency> = arrayListOf()
    var paymentType1: ArrayList<String> = arrayListOf()
    /**
     * -1 means no currency chosen and fails validation; set by editService, a dropdown item click,
     * or the default "BDT" lookup in dropDownCurrency.
     */
    private var selectedCurrencyId = -1
    /**
     * Serves both as an index into paymentTypes and as the unit_type sent to the server (0 per
     * hour, 1 per session); -1 fails validation.
     */
    private var selectedPaymentType = -1
    /**
     * Array position is the unit type code, matching unitTypeIntToString, so the order of these
     * two labels must not change.
     */
    private val paymentTypes = arrayOf("Per Hour", "Per Session")
    private var bottomNavigationView: BottomNavigationView?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = FragmentServiceBinding.inflate(inflater, container, false)
        // Resizes the window when the keyboard opens so the lower form fields and save controls
        // can still be reached.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        realm = Realm.getDefaultInstance()
        // The token is built here, before onViewCreated starts any request that needs it.
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user!!.token}"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A passed service puts the screen in edit mode; null means a new service.
        val service = serviceFragmentArgs.service
        if (service != null) {
            editService(service)
        } else {
            // New services default to index 1, so the field shows "Per Session" until the user
            // picks otherwise.
            selectedPaymentType = 1
            binding.etPaymentType.setText(paymentTypes[selectedPaymentType])
        }

        binding.apply {
            tbProfileService.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            etPaymentType.setOnClickListener {
                hideKeyboard(this@ServiceFragment)
                showPaymentTypeDialog()
            }
            // Fires both list requests as soon as the view exists; the save buttons are wired
            // after it.
            loadServiceDropDownData()
            mbSave.setOnClickListener {
                hideKeyboard(this@ServiceFragment)
                save()
            }
            fabSave.setOnClickListener {
                hideKeyboard(this@ServiceFragment)
                save()
            }
        }


    }
    override fun onResume() {
        // Hides the activity's action bar while this screen, which has its own toolbar, is
        // showing; onStop shows it again.
        super.onResume()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
    }
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the Realm opened in onCreateView, so each view creation opens one instance and
        // each view destruction closes it.
        realm.close()
    }

    private fun editService(service: Service) {

        binding.apply {
            tbProfileService.title = "Edit Service"

            actServiceTitle.setText(service.title)
            // Copying the stored currency id lets validation pass without the user reopening the
            // currency dropdown.
            selectedCurrencyId = service.currency_id.toInt()

            actCurrency.setText(service.currency)
            // For example unit_type 0 shows "Per Hour"; any other value shows "Per Session".
            selectedPaymentType = service.unit_type.toInt()
            etPaymentType.setText(unitTypeIntToString(selectedPaymentType))
            etRate.setText(service.hourly_rate)
            etDescription.setText(service.description)
        }
        // Set after the fields are filled; a nonzero value switches save to the update branch.
        serviceId = service.service_id

    }

    private fun unitTypeStringToInt(unitType: String): Int {
        return when (unitType.lowercase(Locale.ROOT)) {
            "per hour" -> {
                0
            }
            else -> {
                1
            }

        }
    }

    /**
     * Only 0 maps to "Per Hour"; 1, or any other value, maps to "Per Session".
     */
    private fun unitTypeIntToString(unitType: Int): String {
        return when (unitType) {
            0 -> "Per Hour"
            else -> "Per Session"
        }
    }

    private fun save() {

        if (ValidateForm()) {

            // Built for both branches; the update branch copies these fields and adds serviceId.
            val addServiceData = AddServiceData(
                binding.actServiceTitle.text.toString(),
                binding.etDescription.text.toString(),
                selectedCurrencyId,
                binding.etRate.text.toString(),
                selectedPaymentType
            )
            if (serviceId != 0L) {
                val updateServiceData = UpdateServiceData(
                    serviceId,
                    addServiceData.title,
                    addServiceData.description,
                    addServiceData.currency_id,
                    addServiceData.rate,
                    addServiceData.unit_type
                )

                profileShowViewModel.updateUserService(token, updateServiceData)
                // Both save controls are disabled and the progress indicator is shown until the
                // observer below receives a response, blocking repeat submissions meanwhile.
                binding.mbSave.isEnabled = false
                binding.fabSave.isEnabled = false
                binding.lpiProfileService.visibility = View.VISIBLE


                // On any response the controls are re-enabled and progress hidden; success toasts
                // the server's msg and leaves the screen, otherwise the error body is passed to
                // handleError.
                profileShowViewModel.responseUpdateService.observe(viewLifecycleOwner, { response ->
                    binding.lpiProfileService.visibility = View.GONE
                    binding.mbSave.isEnabled = true
                    binding.fabSave.isEnabled = true
                    if (response.isSuccessful && response.body() != null) {
                        val updateServiceResponse = response.body()
                        Toast.makeText(context, updateServiceResponse!!.msg, Toast.LENGTH_SHORT)
                            .show()
                        findNavController().navigateUp()

                    } else {
                        val baseResponse = response.errorBody()
                        handleError(baseResponse!!)
                    }

                })
            } else {

                profileShowViewModel.addUserService(token, addServiceData)
                binding.mbSave.isEnabled = false
                binding.fabSave.isEnabled = false
                binding.lpiProfileService.visibility = View.VISIBLE


                // Same flow as the update branch, observing the add-service response instead.
                profileShowViewModel.responseAddService.observe(viewLifecycleOwner, { response ->
                    binding.lpiProfileService.visibility = View.GONE
                    binding.mbSave.isEnabled = true
                    binding.fabSave.isEnabled = true
                    if (response.isSuccessful && response.body() != null) {
                        val addServiceResponse = response.body()
                        Toast.makeText(context, addServiceResponse!!.msg, Toast.LENGTH_SHORT)
                            .show()
                        findNavController().navigateUp()

                    } else {
                        val baseResponse = response.errorBody()
                        handleError(baseResponse!!)
                    }

                })
            }

        }
    }


    /**
     * Runs all five checks without stopping at the first failure, so every invalid field shows its
     * error at once; the result is true only if none failed.
     */
    private fun ValidateForm(): Boolean {
        var valid = true
        if (binding.actServiceTitle.text.toString().isBlank()) {
            binding.actServiceTitle.error = "Enter Service Title"
            valid = false
        } else {
            binding.actServiceTitle.error = null
        }

        // Needs both a chosen id and visible text, so clearing the text after picking a currency
        // still fails.
        if (selectedCurrencyId == -1 || binding.actCurrency.text.toString().isBlank()) {
            binding.actCurrency.error = "Choose Your Currency"
            valid = false
        } else {
            binding.actCurrency.error = null
        }
        if (selectedPaymentType == -1 || binding.etPaymentType.text.toString().isBlank()) {
            // This error is shown on the surrounding TextInputLayout, whose error mode is switched
            // on and off explicitly.
            binding.tilPaymentType.isErrorEnabled = true
            binding.tilPaymentType.error = "Select Payment"
            valid = false
        } else {
            binding.tilPaymentType.isErrorEnabled = false
            binding.tilPaymentType.error = null
        }

        if (binding.etRate.text.toString().isBlank()) {
            binding.etRate.error = "Enter Rate"
            valid = false
        } else {
            binding.etRate.error = null
        }
        if (binding.etDescription.text.toString().isBlank()) {
            binding.etDescription.error = "Enter Description"
            valid = false
        } else {
            binding.etDescription.error = null
        }
        return valid

    }

    private fun handleError(baseResponse: ResponseBody) {
        try {
            // string() reads the body; non-JSON content or a missing "msg" key throws and is
            // caught below, so no toast appears.
            val jsonObject = JSONObject(baseResponse.string())
            val msg = jsonObject.getString("msg")
            // Skips the literal text "null", which getString yields when the JSON value is null.
            if (msg != "null") {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun loadServiceDropDownData() {
        // Local copy of the binding captured by the observer lambdas below.
        val binding=binding

        profileShowViewModel.getCurrencyList(token)
        // On a successful response the list is stored, the adapter rebuilt, and the field made to
        // open its list on focus or tap; a failed response leaves the field unchanged.
        profileShowViewModel.responseCurrencies.observe(viewLifecycleOwner, { response ->
            if (response.isSuccessful && response.body() != null) {
                val currencies = response.body()!!
                this.currencies = currencies.currencies
                dropDownCurrency()
                binding.actCurrency.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        binding.actCurrency.showDropDown()
                    }
                }
                binding.actCurrency.setOnClickListener {
                    binding.actCurrency.showDropDown()
                }
            }
        })

        profileShowViewModel.getServiceTitleList(token)
        // Same pattern for service titles: store the list, rebuild the adapter, open the dropdown
        // on focus or click.
        profileShowViewModel.responseServiceTitles.observe(viewLifecycleOwner, { response ->

            if (response.isSuccessful && response.body() != null) {
                val serviceTitle = response.body()!!
                serviceTitles = serviceTitle.services
                dropDownServiceTitle()
                binding.actServiceTitle.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        binding.actServiceTitle.showDropDown()
                    }
                }
                binding.actServiceTitle.setOnClickListener {
                    binding.actServiceTitle.showDropDown()
                }

            }
        })
    }

    /**
     * An empty list detaches the adapter so no suggestions appear; picking an item only sets the
     * text, so the title can also be typed freely.
     */
    private fun dropDownServiceTitle() {
        if (serviceTitles.isNotEmpty()) {
            val adapter = ServiceTitleAutoCompleteAdapter(
                requireContext(),
                R.layout.layout_drop_down_single_item,
                serviceTitles
            )
            binding.actServiceTitle.setAdapter(adapter)

            binding.actServiceTitle.setOnItemClickListener { adapterView, _, p2, _ ->
                hideKeyboard(this)
                val serviceTitle = adapterView.adapter.getItem(p2) as ServiceTitle
                binding.actServiceTitle.setText(serviceTitle.title)
            }

        } else {
            binding.actServiceTitle.setAdapter(null)

        }

    }


    /**
     * Picking an item sets both the currency id and its name; in create mode the currency with
     * code "BDT", compared case-insensitively, is preselected if present, while edit mode keeps
     * the service's own currency.
     */
    private fun dropDownCurrency() {
        if (currencies.isNotEmpty()) {
            val adapter = CurrencyAutoCompleteAdapter(
                requireContext(),
                R.layout.layout_drop_down_single_item,
                currencies
            )
            binding.actCurrency.setAdapter(adapter)

            binding.actCurrency.setOnItemClickListener { adapterView, _, p2, _ ->
                hideKeyboard(this)
                val currency = adapterView.adapter.getItem(p2) as Currency
                selectedCurrencyId = currency.id.toInt()
                binding.actCurrency.setText(currency.name)
            }

            if (serviceFragmentArgs.service == null) {

                val currencyData = currencies.find {
                    it.code.lowercase(Locale.ROOT) == "BDT".lowercase(Locale.ROOT)
                }
                if (currencyData != null) {
                    selectedCurrencyId = currencyData.id.toInt()
                    binding.actCurrency.setText(currencyData.name)
                }
            }
        } else {

            binding.actCurrency.setAdapter(null)
        }
    }

    private fun showPaymentTypeDialog() {
        // The checked item starts at selectedPaymentType, and tapping an option updates it
        // immediately; Ok then writes the matching label into the field.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Select Payment Type")
            .setNeutralButton("Cancel") { _, _ ->

            }
            .setPositiveButton("Ok") { _, _ ->
                if (selectedPaymentType > -1)
                    binding.etPaymentType.setText(paymentTypes[selectedPaymentType])
            }

            .setSingleChoiceItems(paymentTypes, selectedPaymentType) { _, which ->
                selectedPaymentType = which
            }
            .show()
    }


    /**
     * Does nothing when the fragment has no view or is not attached to an activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        val context = fragment.activity ?: return
        hideKeyboard(context, view)
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token; flag 0 applies no extra hide conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
