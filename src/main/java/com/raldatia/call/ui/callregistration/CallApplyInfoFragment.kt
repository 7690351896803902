/*
 * Shows the stored user's call application details, fetched by the view model with a bearer token
 * built from the first Users record in Realm. onCreateView opens Realm and reads that user;
 * onViewCreated starts the request, shows the progress bar and observes the reply. On success it
 * fills the text views, falling back to "N/A" texts, and wires the two edit buttons to navigation;
 * a 404 opens the registration form and any other failure shows a toast. onDestroyView clears the
 * binding and closes the Realm opened in onCreateView, so those two calls must stay paired.
 */
package com.raldatia.call.ui.callregistration

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentCallApplyInfoBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.call.CallApplyInfo
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.CallApplyViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class CallApplyInfoFragment : Hilt_CallApplyInfoFragment() {
    private lateinit var realm: Realm
    private var user: Users? = null
    private lateinit var token:String
    private var _binding: FragmentCallApplyInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private val callApplyViewModel: CallApplyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCallApplyInfoBinding.inflate(inflater, container, false)
        // Each created view opens its own Realm instance, which onDestroyView closes.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Needs at least one Users row: with none, the non-null assertion throws and the view is
        // never created.
        token = "Bearer " + user!!.token
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so every new view asks for fresh data.
        callApplyViewModel.getCallApplyInfo("Bearer "+user?.token.toString())
        binding.progBar.visibility = View.VISIBLE
        binding.svCallApplyInfo.visibility = View.GONE
        // Bound to viewLifecycleOwner, so the observer detaches in onDestroyView and never touches
        // a cleared binding.
        callApplyViewModel.responseGetCallApplyInfo.observe(viewLifecycleOwner,{response->
            if(response is Resource.Success){
                // If data is null, every field below takes its fallback text.
                val callApplyInfo: CallApplyInfo? = response.data as CallApplyInfo?
                val line1 = if(
                    callApplyInfo?.prescription_header?.line1.isNullOrBlank()
                    ) "N/A" else callApplyInfo?.prescription_header?.line1.toString()

                val line2 = if(
                    callApplyInfo?.prescription_header?.line2.isNullOrBlank()
                ) "N/A" else callApplyInfo?.prescription_header?.line2.toString()

                val line3 = if(
                    callApplyInfo?.prescription_header?.line3.isNullOrBlank()
                ) "N/A" else callApplyInfo?.prescription_header?.line3.toString()


                val line4 = if(
                    callApplyInfo?.prescription_header?.line4.isNullOrBlank()
                ) "N/A" else callApplyInfo?.prescription_header?.line4.toString()


                // Detail values get a ": " prefix, while header lines do not; a blank profession
                // such as "  " shows ": N/A".
                val profession = if(
                    callApplyInfo?.profession.isNullOrBlank()
                ) ": N/A" else ": "+callApplyInfo?.profession.toString()

                // CPD is shown only when it parses as a number
                val cpd = if(
                    callApplyInfo?.cpd?.toFloatOrNull() == null
                ) ": N/A" else ": "+callApplyInfo.cpd.toString()

                val memberType = if(
                    callApplyInfo?.member_type.isNullOrBlank()
                    ) ": N/A" else ": "+callApplyInfo?.member_type.toString()
                val registeredNumber = if(
                    callApplyInfo?.reg_number.isNullOrBlank()
                    ) ": N/A" else ": "+callApplyInfo?.reg_number.toString()
                val registrationType = if(
                    callApplyInfo?.reg_type.isNullOrBlank()
                ) ": N/A" else ": "+callApplyInfo?.reg_type.toString()
                val registrationStatus = if(
                    callApplyInfo?.reg_status.isNullOrBlank()
                ) ": N/A" else ": "+callApplyInfo?.reg_status.toString()
                // Only the exact string "1" counts as accepted; "0", "2", "true" or blank all show
                // ": Not Accepted".
                val callStatus = if(
                    callApplyInfo?.call_status.isNullOrBlank()
                ) ": Not Accepted" else if(callApplyInfo?.call_status.toString() == "1") ": Accepted" else ": Not Accepted"
                // Same rule as call_status: only "1" shows ": Verified".
                val isVerified = if(
                    callApplyInfo?.is_verified.isNullOrBlank()
                ) ": Not Verified" else if(callApplyInfo?.is_verified.toString() == "1") ": Verified" else ": Not Verified"


                binding.tvProfessionValue.text = profession
                binding.tvCpdValue.text = cpd
                binding.tvMemberTypeValue.text = memberType
                binding.tvRegisteredNumberValue.text = registeredNumber
                binding.tvRegisteredTypeValue.text = registrationType
                binding.tvRegistrationStatusValue.text = registrationStatus
                binding.tvCallStatusValue.text = callStatus
                binding.tvVerifyStatusValue.text = isVerified

                // The name comes from the stored Realm user, not from the reply.
                binding.tvName.text = user?.full_name
                binding.tvLine1.text = line1
                binding.tvLine2.text = line2
                binding.tvLine3.text = line3
                binding.tvLine4.text = line4

                // Built from this reply, so each success replaces both click listeners with ones
                // that carry the latest data.
                val bundle = bundleOf(
                    "callApplyEdit" to callApplyInfo
                )
                binding.ivEditCallApplyInfo.setOnClickListener{
                    findNavController().navigate(
                        R.id.callApplyUpdateFragment, bundle
                    )
                }
                binding.ivEditPrescriptionHeader.setOnClickListener{
                    // Passes only the prescription header, which may be null, as the navigation
                    // argument.
                    val action = CallApplyInfoFragmentDirections.actionCallApplyInfoFragmentToPrescriptionHeaderFragment(callApplyInfo?.prescription_header)
                    findNavController().navigate(action)
                }
            }else{
                // no application yet: go to the registration form (not on the last reply shown again when
                // the form is closed and this screen comes back)
                if(response.code == 404){
                    // LiveData replays its stored reply to a new observer once the view is
                    // STARTED, before RESUMED, so this check skips that replay, while a 404
                    // arriving after resume still navigates.
                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                        findNavController().navigate(R.id.callRegistrationApplyFragment)
                }else{
                    // Covers every non-success reply whose code is not 404.
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
            // Runs for every reply, so the details view also appears after a 404 or an error.
            binding.progBar.visibility = View.GONE
            binding.svCallApplyInfo.visibility = View.VISIBLE
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding here drops the fragment's references to the destroyed views.
        _binding = null
        realm.close()
    }
}
