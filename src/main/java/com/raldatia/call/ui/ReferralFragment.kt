/*
 * Shows the signed-in user's referral code and lets them generate, share or copy it. When the view
 * is created it reads the first stored user from Realm, builds a bearer token and asks the view
 * model for an existing code. Both that response and the response to the generate button go
 * through the same branching. A successful response with status true and a non-blank code shows
 * the code panel and builds the share message. Any other response shows the generate button again,
 * and a non-success result also shows a toast. The share and copy buttons read the code and
 * message that these handlers last stored, so they depend on a response having arrived first.
 */
package com.raldatia.call.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentReferralBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.referral.ReferralRequestResponse
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.ReferralViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class ReferralFragment : Hilt_ReferralFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentReferralBinding? = null
    val binding get() = _binding!!
    private lateinit var realm: Realm
    private var user: Users? = null
    private val referralViewModel: ReferralViewModel by viewModels()
    private var token = ""
    /**
     * Overwritten by every success response, including with null when the payload has no code; the
     * share button checks it before sending.
     */
    private var referralCode:String?=""
    /**
     * Stays empty until a success response carries a non-blank code; both the share and copy
     * buttons send this text.
     */
    private var referralMessage=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Opened on every view creation and closed in onDestroyView, so the pair stays balanced
        // when the view is recreated.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Built once per view from the first Users row and passed to both view model requests.
        token = "Bearer " + user?.token
        _binding = FragmentReferralBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.apply {


            // The context captured here is the one later passed to the toasts and to the clipboard
            // lookup.
            context?.let { context ->
                tbReferralTitle.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }

                // Runs on every view creation, so a returning user sees their existing code
                // without pressing generate.
                getReferralCode()

                Glide.with(requireContext())
                    .load(R.drawable.refer_and_earn)
                    .into(ivReferEarn)


                bGenerateCode.setOnClickListener {
                    referralViewModel.requestReferralCode(token)
                    // The loader stays visible until the observer below handles a result while the
                    // view is started.
                    llLoader.visibility = View.VISIBLE
                    referralViewModel.responseRequestReferralCode.observe(viewLifecycleOwner){ result ->
                        // Only touch the views while the fragment's view is started
                        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
                            when(result) {

                                is Resource.Success-> {
                                    val data = result.data
                                    // A null response body or payload gives a null code, which
                                    // falls into the generate-button branch below.
                                    referralCode = (data?.data as ReferralRequestResponse?)?.code

                                    // For example, status true with code "AB12" shows the panel,
                                    // but status true with a blank code, or status false, shows
                                    // the generate button.
                                    if (data != null && data.status){

                                        if (!referralCode.isNullOrBlank()){

                                            clReferralCodeInfo.visibility = View.VISIBLE
                                            bGenerateCode.visibility = View.GONE

                                            tvReferralCode.text = referralCode

                                            // The code is placed inside fixed Bengali text, and
                                            // this same string is what gets shared and copied.
                                            referralMessage = "ভিডিও কলে সরাসরি চিকিৎসক এর পরামর্শ নিতে " +
                                                    "গুগল প্লে স্টোর থেকে Raldatia এপ ডাউনলোড করুন। $referralCode এই কোর্ড ব্যবহার করলে " +
                                                    "ডিসকাউন্ট পাবেন।"
                                            tvReferralCodeMessage.text = referralMessage

                                        }else{
                                            clReferralCodeInfo.visibility = View.GONE
                                            bGenerateCode.visibility = View.VISIBLE

                                        }
                                    }else{
                                        clReferralCodeInfo.visibility = View.GONE
                                        bGenerateCode.visibility = View.VISIBLE

                                    }
                                }
                                else -> {
                                    clReferralCodeInfo.visibility = View.GONE
                                    bGenerateCode.visibility = View.VISIBLE
                                    // Message fallback: first the response body's message, then
                                    // the Resource's own message, then a fixed English text.
                                    var message = result.data?.message
                                    if (message == null) {
                                        message = result.message
                                    }
                                    if (message == null) {
                                        message = "Something went wrong"
                                    }
                                    Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
                                }

                            }
                            // The loader is hidden after any result handled while started. A
                            // result skipped by the state check leaves it showing.
                            llLoader.visibility = View.GONE
                        }
                    }

                }

                bShareCode.setOnClickListener {

                    // Without a non-blank code, tapping share does nothing.
                    if (!referralCode.isNullOrBlank()){

                        Intent().apply {
                            this.action = Intent.ACTION_SEND
                            this.putExtra(Intent.EXTRA_TEXT, referralMessage)
                            this.type = "text/plain"
                            // The chooser uses the full share message as its title as well as its
                            // text.
                            startActivity(Intent.createChooser(this,referralMessage))
                        }
                    }

                }

                bCopyCode.setOnClickListener {
                    // If the clipboard service is unavailable, the safe call skips setting the
                    // clip, but the toast still reports a copy.
                    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                    val clip = ClipData.newPlainText("Referral Code", referralMessage)
                    clipboard?.setPrimaryClip(clip)
                    Toast.makeText(context,"Copied to Clipboard",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Asks for an existing code rather than a new one and handles responseGetReferralCode with the
     * same branches as the generate button. It needs binding and token to be set already, so it is
     * called from onViewCreated.
     */
    private fun getReferralCode(){
        binding.apply {

            referralViewModel.getReferralCode(token)
            llLoader.visibility = View.VISIBLE
            referralViewModel.responseGetReferralCode.observe(viewLifecycleOwner){ result ->
                // Only touch the views while the fragment's view is started
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
                    when(result) {

                        is Resource.Success-> {
                            val data = result.data
                            referralCode = (data?.data as ReferralRequestResponse?)?.code

                            // Same rule as for a generated code: the panel needs both status true
                            // and a non-blank code.
                            if (data != null && data.status){
                                if (!referralCode.isNullOrBlank()){
                                    clReferralCodeInfo.visibility = View.VISIBLE
                                    bGenerateCode.visibility = View.GONE

                                    tvReferralCode.text = referralCode

                                    referralMessage = "ভিডিও কলে সরাসরি চিকিৎসক এর পরামর্শ নিতে " +
                                            "গুগল প্লে স্টোর থেকে Raldatia এপ ডাউনলোড করুন। $referralCode এই কোর্ড ব্যবহার করলে " +
                                            "ডিসকাউন্ট পাবেন।"
                                    tvReferralCodeMessage.text = referralMessage

                                }else{
                                    clReferralCodeInfo.visibility = View.GONE
                                    bGenerateCode.visibility = View.VISIBLE

                                }
                            }else{
                                clReferralCodeInfo.visibility = View.GONE
                                bGenerateCode.visibility = View.VISIBLE

                            }

                        }
                        else -> {
                            clReferralCodeInfo.visibility = View.GONE
                            bGenerateCode.visibility = View.VISIBLE
                            // Same three-step message fallback as the generate handler.
                            var message = result.data?.message
                            if (message == null) {
                                message = result.message
                            }
                            if (message == null) {
                                message = "Something went wrong"
                            }
                            Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Hidden only when the result is handled while started.
                    llLoader.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The fragment's own toolbar, whose navigation icon navigates up, replaces the activity action
     * bar while the fragment is started; the double-bang throws if the activity has no support
     * action bar.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    /**
     * Restores the action bar hidden in onStart, so other screens get it back.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    /**
     * Releases what onCreateView set up: the binding is cleared so views are not retained, and the
     * Realm instance opened there is closed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        realm.close()
    }

}
