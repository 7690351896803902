/*
 * Lists the patients fetched with the stored user's token and lets the user start a call for one
 * of them. onCreateView copies the call arguments from the fragment's Bundle, reads the user from
 * Realm to build a bearer token, and then calls setupRv, which loads the list through the
 * activity-scoped NotificationShowViewModel. Tapping call on a patient asks ProfileShowViewModel
 * about a free call. If one is available, showDialog sends the callback request through
 * PaymentViewModel; otherwise the user navigates to the payment method screen. An empty list sends
 * the user to the patient creation form, carrying the same arguments.
 */
package com.raldatia.call.ui.pateint

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.PatientListAdapter
import com.raldatia.call.databinding.FragmentPatientShowBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.call.CheckFreeCallResponse
import com.raldatia.call.models.call.SendCallBackRequestResponse
import com.raldatia.call.models.patient.PatientResponseItem
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.viewModel.NotificationShowViewModel
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.raldatia.call.viewModel.payment.PaymentViewModel
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import okhttp3.ResponseBody
import org.json.JSONObject

@AndroidEntryPoint
class PatientShowFragment : Hilt_PatientShowFragment() {
    private var _binding: FragmentPatientShowBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroy clears it; any access
     * outside that window throws.
     */
    private val binding get() = _binding!!
    lateinit var patientAdapter: PatientListAdapter

    /**
     * Scoped to the activity, so its LiveData outlives this fragment and can hand a value from an
     * earlier visit to a new observer.
     */
    private val viewModel by activityViewModels<NotificationShowViewModel>()
    private lateinit var realm: Realm
    private var use: Users? = null

    lateinit var doctor_id: String
    lateinit var doctor_name: String
    /**
     * The callee, caller and profile fields below are copied from the arguments and forwarded
     * unchanged to the create form or the payment screen.
     */
    private var callee_id = 0L
    private var callee_name = ""
    private var callee_specialities = ""
    private var callee_cpd = ""
    private var caller_id = 0L
    private var caller_name = ""
    private var dp300 = ""
    private var dp62 = ""
    var res: ProfileResponse? = null
    private val paymentViewModel: PaymentViewModel by viewModels()
    private val profileShowViewModel by viewModels<ProfileShowViewModel>()
    /**
     * Assigned only in showDialog, so it must not be read before a free-call dialog has been
     * shown.
     */
    private lateinit var dialog: Dialog
    val TAG = "PatientShowFragment"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPatientShowBinding.inflate(inflater, container, false)

        // A missing key yields the text "null" here, because toString on a null String? returns
        // "null".
        doctor_id = requireArguments().getString("doctor_id").toString()
        doctor_name = requireArguments().getString("doctor_name").toString()
        // The ids arrive as strings, so a missing key throws at !! and a non-numeric value throws
        // NumberFormatException at toLong.
        callee_id = requireArguments().getString("callee_id")!!.toLong()
        callee_name = requireArguments().getString("callee_name").toString()
        callee_specialities = requireArguments().getString("callee_specialities").toString()
        callee_cpd =
            requireArguments().getString("callee_cpd").toString()
        caller_id = requireArguments().getString("caller_id")!!.toLong()
        caller_name = requireArguments().getString("caller_name").toString()
        dp300 =
            requireArguments().getString("profile_dp300").toString()
        dp62 = requireArguments().getString("profile_dp62").toString()

        var users = checkUserIsLoggedIn();
        // Throws if no Users row is stored or its token is null.
        val token = users!!.token
        this.token = "Bearer " + token!!
        // The token is copied before closing, because a managed Realm object can't be read once
        // its Realm is closed.
        realm.close()
        // Must run after token is set, because every request issued from setupRv reads it.
        setupRv()
        binding.createPatient.setOnClickListener {
           goToCreatePatientForm()
        }

        return binding.root
    }

    private fun goToCreatePatientForm() {
        // Repacks the same keys, with ids turned back into strings, so the target screen can read
        // the bundle just as onCreateView does.
        val bundle = Bundle()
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

        // Popping first removes this screen, so Back from the create form skips the list and
        // returns to the screen before it.
        findNavController().popBackStack()
        findNavController().navigate(R.id.createpatientFragment, bundle)
    }

    fun setupRv() {
        val patientListener = object : PatientListAdapter.EventListener {
            override fun onCallClick(data: PatientResponseItem) {
                // Passes the token, callee id and tapped patient id; the answer comes back through
                // the view model's responseCheckFreeCall LiveData.
                profileShowViewModel.checkFreeCall(
                    token,
                    callee_id.toString(),
                    data.id.toString(),
                    null
                )

                binding.rlProgressBar.visibility = View.VISIBLE
                val responseCheckFreeCall = profileShowViewModel.responseCheckFreeCall
                responseCheckFreeCall.observe(viewLifecycleOwner, { response ->

                    // A free call opens the fee dialog; otherwise the user goes to payment
                    if (!response.isSuccessful || response.body() == null || !(response.body() as CheckFreeCallResponse).status) {
                        // A failed response, a missing body or a false status all lead here, so a
                        // network error also sends the user to payment.
                        val action =
                            PatientShowFragmentDirections.actionPatientshowFragmentToPaymentMethodFragment(
                                callee_id.toString(),
                                callee_cpd,
                                "send_call_request",
                                data.id.toString(),
                                callee_name,
                                dp300,
                                callee_specialities,
                                null
                            )
                        findNavController().navigate(action)
                    } else {
                        showDialog(callee_name, callee_cpd, data.id.toString())
                    }
                    // The spinner is hidden after either branch has run.
                    binding.rlProgressBar.visibility = View.GONE
                })

            }
        }
        patientAdapter = PatientListAdapter(requireContext(), patientListener)
        binding.rvPatientList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPatientList.adapter = patientAdapter

        viewModel.getPatientList( token);
        // Shown until response_patient_list delivers a result.
        binding.rlProgressBar.visibility = View.VISIBLE

        viewModel.response_patient_list.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {

                if (response.isSuccessful) {
                    // Without any patients the user is sent to create one
                    if (response.body() == null || (response.body() as List<PatientResponseItem>).isEmpty()) {
                        goToCreatePatientForm()
                    } else {
                        // setData replaces the adapter's list, and notifyDataSetChanged redraws
                        // every row.
                        response.body()?.let { patientAdapter.setData(it as List<PatientResponseItem>) }
                        patientAdapter.notifyDataSetChanged()
                    }
                    binding.rlProgressBar.visibility = View.GONE
                }
                else {
                    binding.rlProgressBar.visibility = View.GONE
                    // On an HTTP failure the response's status message is shown.
                    Toast.makeText(requireContext(), response.message(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * fee is the callee_cpd string shown as is; patientId is the tapped patient's id as text.
     */
    private fun showDialog(name: String, fee: String, patientId: String) {
        dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog can't be dismissed by Back or an outside tap, so only the cancel button or a
        // successful request closes it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_call_fee)
        val llLoader = dialog.findViewById(R.id.ll_loader) as LinearLayout
        val cardView = dialog.findViewById(R.id.cv_call_dialog_fee) as MaterialCardView
        val profileName = dialog.findViewById(R.id.profile_name) as TextView
        val feeTv = dialog.findViewById(R.id.fee) as TextView

        val cancelBtn = dialog.findViewById(R.id.cancel_btn) as Button
        val callBtn = dialog.findViewById(R.id.call_btn) as Button

        // A transparent window background lets only the card's own shape show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        profileName.text = name
        feeTv.text = fee

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        callBtn!!.setOnClickListener {
            // A non-numeric id never reaches the server; the user gets a toast instead.
            if (patientId.toLongOrNull() != null) {
                paymentViewModel.sendCallBackRequest(token, callee_id, patientId.toLong())
                // The loader replaces the card until a response arrives.
                llLoader.visibility = View.VISIBLE
                cardView.visibility = View.GONE
                paymentViewModel
                    .send_call_back_request_response
                    .observe(viewLifecycleOwner, { response ->
                        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            if (response.isSuccessful && response.body() != null) {
                                if ((response.body() as SendCallBackRequestResponse).status) {
                                    // The host activity refreshes the balance after a successful
                                    // request.
                                    val act = activity as ViewPagerActivity?
                                    act?.updateBalance()
                                    val destination = findNavController().currentDestination
                                    // Navigates only while this screen is still current, so a
                                    // delivery after leaving it causes no navigation.
                                    if (destination?.id == R.id.patientshowFragment) {
                                        findNavController().navigate(R.id.callHistoryFragment)
                                    }
                                    dialog.dismiss()
                                } else {
                                    // With a successful HTTP response, Retrofit's errorBody is
                                    // null, so a false status usually ends in the generic toast.
                                    response.errorBody()?.let { handleAPIOtherResponse(it, "error") }
                                        ?: Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                response.errorBody()?.let { handleAPIOtherResponse(it, "error") }
                                    ?: Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Runs whether or not the view is resumed, so the card returns after each
                        // response.
                        llLoader.visibility = View.GONE
                        cardView.visibility = View.VISIBLE
                    })
            } else {
                Toast.makeText(context, "Invalid patient Id", Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    // Shows the server's message under messageKey, or a generic one
    private fun handleAPIOtherResponse(baseResponse: ResponseBody, messageKey: String) {
        var message = "Something went wrong"
        try {
            // string() consumes the body, so it can be read only once.
            val obj = JSONObject(baseResponse.string())
            if (obj.has(messageKey)) {
                val getMessage = obj.getString(messageKey)
                if (!getMessage.isNullOrBlank()) {
                    message = getMessage
                }
            }
        } catch (e: Exception) {
            // Parse failures are reported, and the message stays generic.
            HelperUtils.errorFirebaseCrashlytics(
                e,
                TAG,
                "handleAPIOtherResponse"
            )
        } finally {
            // Because it sits in finally, exactly one toast appears whether or not parsing
            // succeeds.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Empty until onCreateView sets it to "Bearer " followed by the stored token.
     */
    var token = ""


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    /**
     * Returns the first stored Users row, or null if there is none, and leaves realm open for the
     * caller to close.
     */
    private fun checkUserIsLoggedIn(): Users? {

        realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()
    }


}
