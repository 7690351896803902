/*
 * Lets the user send a paid gift to the answer or profile passed in as a navigation argument, with
 * the gift count raised and lowered through plus and minus buttons. The signed-in user is the
 * first Users row in Realm, and its token authorizes both the balance request and the gift
 * request. The fetched balance is compared with the view model's running total. If the total is
 * higher, the fragment opens a payment screen; otherwise it posts the gift and navigates up when
 * the post succeeds.
 */
package com.raldatia.call.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentGiftBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.gift.Gift
import com.raldatia.call.models.userbalance.UserBalanceModel
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.viewModel.AnswerShowViewModel
import com.raldatia.call.viewModel.GiftViewModel
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.raldatia.call.viewModel.UserShowViewModel
import io.realm.Realm
import io.realm.kotlin.where
import okhttp3.ResponseBody
import org.json.JSONObject

class GiftFragment : Fragment() {
    private val TAG = GiftFragment::class.java.simpleName

    // User's Balance
    private var user: Users? = null
    /**
     * Stays 0.0 until a successful balance response arrives, so until then any positive total
     * counts as exceeding the balance.
     */
    private var userBalance = 0.0
    /**
     * Filled in across callbacks: the target in onViewCreated, the anonymity flag by the checkbox,
     * and the type and amount in giveGifts.
     */
    var gift = Gift()


    private lateinit var giftViewModel: GiftViewModel
    private lateinit var binding: FragmentGiftBinding
    private val args: GiftFragmentArgs by navArgs()
    private lateinit var realm: Realm
    private val answerShowViewModel: AnswerShowViewModel by activityViewModels()
    private val userViewModel: UserShowViewModel by activityViewModels()
    private val profileShowViewModel:ProfileShowViewModel by activityViewModels()








    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the gift count starts over for each new fragment instance,
        // unlike the three activity-scoped view models.
        giftViewModel = ViewModelProvider(this).get(GiftViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiftBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        realm = Realm.getDefaultInstance()
        // Later code dereferences user with !!, so a Users row must already exist when this screen
        // opens.
        user = realm.where<Users>().findFirst()


        binding.apply {
            showBalance()
            // Both checks run on their own, so if both arguments were passed, the profile branch
            // overwrites the answer's target and text.
            if (args.answer != null) {


                val answer = args.answer

                gift.gifted_for = "answer"
                gift.entity_id = answer!!.answer_id.toInt()
                // The literal "Person Name" in the resource text is swapped for the recipient's
                // full name.
                tvGiftToPerson.text = requireContext().getString(R.string.standard_answer_encouragement_gift)
                    .replace("Person Name", answer.full_name)


            }
            if (args.profile != null) {


                val profile = args.profile

                gift.gifted_for = "profile"
                gift.entity_id = profile!!.user_id.toInt()
                tvGiftToPerson.text = requireContext().getString(R.string.profile_gift)
                    .replace("Person Name", profile.full_name)


            }

            // Each tap changes the count held in the view model, then refreshes the count label
            // and the button text from it.
            ibPlus.setOnClickListener {
                giftViewModel.addGift()
                updateGiftCalculation()
            }
            ibMinus.setOnClickListener {
                giftViewModel.removeGift()
                updateGiftCalculation()
            }
            // Stores 1 for a private gift and 0 otherwise; the value is sent with the gift.
            cbPrivateGift.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) gift.anonymous = 1
                else gift.anonymous = 0
            }
            bReward.setOnClickListener {
                giveGifts()
            }
        }
    }

    private fun showBalance() {
        // The result comes back asynchronously through balanceResponse, which is observed just
        // below.
        userViewModel.getBalance(
            "Bearer ${user!!.token}",
            UserBalanceModel(user!!.user_id.toString())
        )
        userViewModel.balanceResponse.observe(
            viewLifecycleOwner
        ) { response ->
            when {

                // Failed or empty responses are ignored, which leaves userBalance at its previous
                // value.
                response.isSuccessful && response.body() != null -> {

                    userBalance = response.body()!!.balance.toDouble()
                    // Every "0" character in the resource text is replaced with the balance
                    // string.
                    binding.tvAccountBalance.text =
                        requireContext().getString(R.string.account_balance_bd)
                            .replace("0", response.body()!!.balance)
                    // Recomputes the button label now that the real balance is known.
                    updateGiftCalculation()
                }

            }
        }

    }

    private fun giveGifts() {
        try {
            val authToken = "Bearer ${user!!.token}"
            gift.gift_type = 1
            gift.gift_amount = giftViewModel.rewardsItemCount

            // For example, a total of 150.0 against a balance of 100.0 opens payment with amount
            // "150.0" and purpose "give_gift". A total of 80.0 posts the gift directly.
            if (giftViewModel.rewardsTotalAmount > userBalance) {
                val action = GiftFragmentDirections.actionGiftFragmentToPaymentMethodFragment(
                    user!!.user_id.toString(),
                    giftViewModel.rewardsTotalAmount.toString().trim(),
                    "give_gift",
                    "",
                    null,
                    null,
                    null,
                    null
                )
                findNavController().navigate(action)
            } else {
                answerShowViewModel.giveGift(authToken, gift)
                binding.pbGift.visibility = View.VISIBLE
                // On success, shows the server's msg, asks the host activity to refresh its
                // balance and pops back. Otherwise it shows the error body's message.
                answerShowViewModel.responseGiveGift.observe(viewLifecycleOwner) { response ->
                    binding.pbGift.visibility = View.GONE
                    when {
                        response.isSuccessful && response.body() != null -> {
                            Toast.makeText(context, response.body()!!.msg, Toast.LENGTH_SHORT).show()
                            // The cast needs the host to be a ViewPagerActivity.
                            val activity = activity as ViewPagerActivity?
                            activity?.updateBalance()
                            findNavController().navigateUp()
                        }
                        else -> handleError(response.errorBody()!!)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in this flow, including a missing user, is logged to Crashlytics
            // rather than propagated.
            HelperUtils.errorFirebaseCrashlytics(e,TAG,"giveGifts")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the Realm instance opened in onViewCreated, tying its lifetime to the view.
        realm.close()
    }

    /**
     * Reads the error body as JSON and toasts its "msg" field, skipping the text "null". A body
     * that isn't JSON, or lacks msg, is logged instead.
     */
    private fun handleError(baseResponse: ResponseBody) {
        try {
            val jsonObject = JSONObject(baseResponse.string())
            val msg = jsonObject.getString("msg")
            if (msg != "null") Toast.makeText(
                context,
                msg,
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(e,TAG,"handleError")
            e.printStackTrace()
        }

    }

    /**
     * Button text reads "Pay & Reward" when the total exceeds the balance, matching the payment
     * route giveGifts will take.
     */
    private fun updateGiftCalculation() {
        binding.apply {
            tvGiftCount.text = giftViewModel.rewardsItemCount.toString()
            if (giftViewModel.rewardsTotalAmount > userBalance) {
                bReward.text = "Pay & Reward " + giftViewModel.rewardsTotalAmount + " BDT"
            } else {
                bReward.text = "Reward " + giftViewModel.rewardsTotalAmount + " BDT"
            }
        }
    }

    private fun checkUserIsLoggedIn(): Users? {
        realm = Realm.getDefaultInstance()
        return realm.where<Users>().findFirst()
    }
}
