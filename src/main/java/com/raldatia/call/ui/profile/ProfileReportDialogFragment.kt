/*
 * Shows a full-screen dialog for reporting another user's profile. In onCreateView it reads the
 * first stored Users record from Realm to build a bearer token. It then asks ProfileShowViewModel
 * for report categories and hides the form behind a loader until that result arrives. Picking a
 * category writes its id into the single profileReport object, and Submit fills in the rest of
 * that object and sends it. A second observer handles the send result, and the Realm instance
 * opened in onCreateView is closed in onDestroyView.
 */
package com.raldatia.call.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.ProfileReportCategoriesAdapter
import com.raldatia.call.databinding.FragmentProfileReportDialogBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.report_block.ProfileReport
import com.raldatia.call.models.report_block.ReportProfileCategories
import com.raldatia.call.models.report_block.ReportProfileCategoriesItem
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.ProfileShowViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class ProfileReportDialogFragment(): Hilt_ProfileReportDialogFragment() {
    // The profile goes in the arguments, so the system can make the dialog again after a rotation.
    constructor(userProfile: ProfileResponse) : this() {
        arguments = bundleOf("userProfile" to userProfile)
    }
    /**
     * Read from the arguments on every access; requireArguments throws if no arguments were set,
     * and the !! throws if the key is missing.
     */
    private val userProfile: ProfileResponse get() = requireArguments().getParcelable("userProfile")!!
    private val profileShowViewModel by viewModels<ProfileShowViewModel>()
    private var _binding: FragmentProfileReportDialogBinding? = null
    private val binding get() = _binding!!
    private var token = ""
    private lateinit var realm : Realm
    private var user: Users? = null
    private lateinit var profileReportCategoriesAdapter: ProfileReportCategoriesAdapter
    /**
     * Filled in steps: the category id comes from a list tap, and the description and user_id from
     * checkInputFields. A category id of 0 means nothing has been picked yet.
     */
    private val profileReport = ProfileReport(0,"","")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Realm instance is kept open for the whole view lifetime so onDestroyView can close
        // it.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer "+user?.token
        _binding = FragmentProfileReportDialogBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tbReportProfile.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.mi_close -> {
                    dismiss()
                    true
                }
                else -> false
            }
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnSubmit.setOnClickListener {
            save()
        }
        profileReportCategoriesAdapter = ProfileReportCategoriesAdapter(object : ProfileReportCategoriesAdapter.EventListener{
            override fun onItemClick(reportProfileCategoriesItem: ReportProfileCategoriesItem, position: Int) {
                profileReport.report_category_id = reportProfileCategoriesItem.id
            }
        })
        binding.rvProfileReportCategories.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = profileReportCategoriesAdapter
        }
        // The request goes out before the loader is shown; whichever Resource arrives, the
        // observer below hides the loader and reveals the form.
        profileShowViewModel.getProfileReportCategories(token)
        binding.llLoader.visibility = View.VISIBLE
        binding.svReportProfile.visibility = View.GONE
        profileShowViewModel.responseProfileReportCategories.observe(viewLifecycleOwner){
            when(it){
                is Resource.Success ->{
                    val response = (it.data as ApiResponse<*>?)
                    // Categories are added only when the response carries a non-null, non-empty
                    // list; otherwise the form shows an empty list.
                    if ((response?.data as ReportProfileCategories?) !=null && ((it.data as ApiResponse<ReportProfileCategories>).data)!!.isNotEmpty()){
                        val reportProfileCategories = (it.data as ApiResponse<ReportProfileCategories>).data!!
                        // Items go into the adapter's own list and are announced as inserted from
                        // position 0 onward.
                        profileReportCategoriesAdapter.reportProfileCategories.addAll(reportProfileCategories)
                        profileReportCategoriesAdapter.notifyItemRangeInserted(0,reportProfileCategories.size)

                    }
                }
                else ->{
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
            }
            binding.llLoader.visibility = View.GONE
            binding.svReportProfile.visibility = View.VISIBLE
        }
        // Any result, success or not, hides the progress indicator and re-enables Submit, which
        // save() disabled.
        profileShowViewModel.responseReportProfile.observe(viewLifecycleOwner){
            binding.lpiReportProfile.visibility = View.GONE
            binding.btnSubmit.isEnabled = true
            when(it){
                is Resource.Success ->{
                    // On success the server's message is shown, the details field is cleared and
                    // the dialog closes; on failure it stays open for another try.
                    Toast.makeText(context, it.data?.message.toString(), Toast.LENGTH_SHORT).show()
                    resetInputFields()
                    dismiss()
                }else ->{
                Toast.makeText(context, it.message.toString(), Toast.LENGTH_SHORT).show()
            }
            }
        }
    }
    private fun save(){
        // The network call and the disabled button happen only after validation passes, so a bad
        // form leaves Submit active.
        if(checkInputFields()){
            profileShowViewModel.reportProfile(token,profileReport)
            binding.btnSubmit.isEnabled = false
            binding.lpiReportProfile.visibility = View.VISIBLE
        }
    }

    /**
     * Returns false only when no category id above 0 is set, with a toast. The description and
     * target user_id are copied into profileReport whatever the outcome, and an empty description
     * is accepted. For example, category 3 with empty text returns true and sends description "".
     */
    private fun checkInputFields(): Boolean{
        binding.also {
            var isValidAll = true
            if(profileReport.report_category_id <= 0){
                isValidAll = false
                Toast.makeText(context, "Please select a report category", Toast.LENGTH_SHORT).show()
            }
            profileReport.description = it.etReportDetails.text.toString()
            profileReport.user_id = userProfile.profile.user_id
            return isValidAll
        }
    }
    private fun resetInputFields(){
        binding.etReportDetails.setText("")
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped because the view is gone, and the Realm opened in onCreateView is
        // closed with it.
        _binding = null
        realm.close()
    }
}
