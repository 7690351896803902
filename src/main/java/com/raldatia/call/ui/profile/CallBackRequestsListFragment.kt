/*
 * Shows the signed-in user's callback requests in a list and lets the user call back or open a
 * profile from each row. onViewCreated opens a Realm instance and reads the first stored Users
 * record for its token. It then builds the adapter with click handlers, asks PaymentViewModel for
 * the requests, and switches between progress bar, list and empty view as replies arrive. A call
 * click first runs a free-call check through ProfileShowViewModel and starts DialingActivity only
 * on a successful, non-null reply. The Realm opened for the view is closed in onDestroyView.
 */
package com.raldatia.call.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.DialingActivity
import com.raldatia.call.R
import com.raldatia.call.adapter.CallBackRequestsAdapter
import com.raldatia.call.databinding.FragmentCallBackRequestsListBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.call.CallBackRequest
import com.raldatia.call.models.profile.CallDTO
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.raldatia.call.viewModel.payment.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import okhttp3.ResponseBody
import org.json.JSONObject

@AndroidEntryPoint
class CallBackRequestsListFragment : Hilt_CallBackRequestsListFragment() {
    private lateinit var binding:FragmentCallBackRequestsListBinding
    /**
     * Both view models are scoped to this fragment by viewModels(), so they outlive view
     * recreation but not the fragment.
     */
    private val viewModel: PaymentViewModel by viewModels()
    private val profileViewModel: ProfileShowViewModel by viewModels()
    /**
     * Opened in onViewCreated and closed in onDestroyView, so its lifetime matches the view's.
     */
    private lateinit var realm: Realm
    private lateinit var callBackRequestsAdapter: CallBackRequestsAdapter
    /**
     * First stored Users row; its token builds the bearer header for every request made from this
     * screen.
     */
    private var user:Users? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCallBackRequestsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()

        // Throws if no Users row is stored, since user is forced non-null here.
        val token = "Bearer ${user!!.token}"

        callBackRequestsAdapter =
            CallBackRequestsAdapter(requireContext(), object : CallBackRequestsAdapter.CallBackRequestEventListener {

                override fun onCallClick(callBackRequest: CallBackRequest) {
                    // The reply to this check arrives through responseCheckFreeCall, which is
                    // observed right below.
                    profileViewModel.checkFreeCall(
                        token,
                        callBackRequest.caller_id,
                        callBackRequest.patient_id,
                        true
                    );
                    profileViewModel.responseCheckFreeCall.observe(viewLifecycleOwner) { response ->
                        if (response.isSuccessful && response.body() != null) {
                            // The request's callee becomes the first party and its caller the
                            // second; both ids are converted to Long for CallDTO.
                            val friend = CallDTO(
                                callBackRequest.callee_id.toLong(),
                                callBackRequest.callee_name,
                                callBackRequest.caller_id.toLong(),
                                callBackRequest.caller_name,
                                callBackRequest.patient_id
                            )
                            Intent(activity, DialingActivity::class.java).also {
                                it.putExtra("callee_user", friend)
                                // caller_id and caller carry the callee's values, and both picture
                                // extras get the same patient image.
                                it.putExtra("caller_id", callBackRequest.callee_id)
                                it.putExtra("caller", callBackRequest.callee_name)
                                it.putExtra("profile_dp300", callBackRequest.patient_image)
                                it.putExtra("profile_dp62", callBackRequest.patient_image)
                                // NO_HISTORY keeps DialingActivity off the back stack once the
                                // user leaves it.
                                it.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                                startActivity(it)
                            }
                        } else {
                            // An error body is parsed for its "msg" field, which is shown as a
                            // toast.
                            response.errorBody()?.let { handleAPIOtherResponse(it, "msg") }
                        }
                    }
                }

                override fun onImageClick(callBackRequest: CallBackRequest) {
                    // Builds profile arguments from the caller, using the patient image as the
                    // small picture, and passes them to profileFragment under the key "pro".
                    val profileArg = ProfileArg()
                    profileArg.username = callBackRequest.caller_name
                    profileArg.user_id = callBackRequest.caller_id
                    profileArg.dp_62 = callBackRequest.patient_image

                    val args = bundleOf("pro" to profileArg)
                    findNavController().navigate(R.id.profileFragment, args)
                }
            })

        binding.rvCallBackRequestList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCallBackRequestList.adapter = callBackRequestsAdapter

        viewModel.callBackRequests(token)
        // The progress bar stays visible until the first reply to the request above is observed.
        binding.quesProgressBar.visibility = View.VISIBLE
        viewModel.call_back_request_response.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful && response.body() != null) {
                binding.quesProgressBar.visibility = View.GONE
                // An empty list hides the RecyclerView and shows the no-record layout; a non-empty
                // one does the reverse and hands the list to the adapter.
                if (response.body()!!.isEmpty()) {
                    binding.rvCallBackRequestList.visibility = View.GONE
                    binding.rlRvNoRecord.visibility = View.VISIBLE
                } else {
                    binding.rvCallBackRequestList.visibility = View.VISIBLE
                    binding.rlRvNoRecord.visibility = View.GONE
                    response.body()?.let {
                        callBackRequestsAdapter.setData(it)
                    }
                }
            }
            else{
                // An unsuccessful reply or a missing body hides the progress bar and shows the
                // HTTP status message.
                binding.quesProgressBar.visibility = View.GONE
                Toast.makeText(
                    requireContext(),
                    response.message(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        realm.close()
    }

    /**
     * Reads the error body as a JSON object and takes the value under messageKey. string()
     * consumes the body, so it can be read only once. A parse error or missing key goes to the
     * catch, which shows the exception message instead.
     */
    fun handleAPIOtherResponse(baseResponse: ResponseBody, messageKey: String) {
        try {
            val jObjectError = JSONObject(baseResponse.string());
            var message = jObjectError.getString(messageKey);
            if (jObjectError.has(message)) {
                if (message.isBlank()) {
                    message = jObjectError.getString("msg");
                }
            }

            // JSONObject.getString turns a JSON null into the text "null", so that case shows no
            // toast.
            if (message != "null")
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }


}
