/*
 * Lists study packages and lets the user buy one, either from the account balance or through a
 * separate purchase screen. When the fragment is created it copies the first stored user out of
 * Realm to build a bearer token, which every view-model request then uses. When the view is
 * created it normally loads the balance and the package list, switching between loader, list and
 * empty-state views. Clicking a package asks for confirmation, then either subscribes directly or
 * stores the package in the activity-scoped payment helper and navigates to the buy screen. When
 * the view comes back and that shared helper reports "payment_success" for a package, it
 * subscribes at once instead of loading the list.
 */
package com.raldatia.call.ui.study

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.study.StudyPackageAdapter
import com.raldatia.call.databinding.FragmentStudyPackageListBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.study.StudyPackage
import com.raldatia.call.models.study.StudyPackageSubscribeBody
import com.raldatia.call.models.userbalance.UserBalanceModel
import com.raldatia.call.models.userbalance.UserBalanceResponse
import com.raldatia.call.util.Resource
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.StudyViewModel
import com.raldatia.call.viewModel.UserShowViewModel
import com.raldatia.call.viewModel.payment.PaymentHelperViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class StudyPackageListFragment : Hilt_StudyPackageListFragment() {

    private var _binding: FragmentStudyPackageListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is
     * nulled there.
     */
    private val binding get() = _binding!!
    private val studyViewModel: StudyViewModel by viewModels()
    private val userViewModel: UserShowViewModel by viewModels()
    /**
     * Scoped to the activity so the payment status, item and coupon outlive this fragment's view
     * while the buy screen is shown.
     */
    private val paymentHelperViewModel: PaymentHelperViewModel by activityViewModels()
    private lateinit var sharedPref: SharedPref
    private lateinit var studyPackageAdapter: StudyPackageAdapter
    private var user: Users? = null
    private var token: String = ""
    /**
     * Stays 0.0 until a balance response arrives, so any package priced above zero goes to the
     * purchase screen before then.
     */
    private var balance: Double = 0.0
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val realm = Realm.getDefaultInstance()
        // copyFromRealm detaches the object so it can still be read after the Realm is closed on
        // the next line.
        user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        token = "Bearer ${user?.token}"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentStudyPackageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = context
        mContext?.let {
            sharedPref = SharedPref(it)

            showHideRecyclerView(pbVisible = true, rvVisible = false, noRecord = false)

            // Returning from a successful payment: finish the pending subscription
            if (paymentHelperViewModel.paymentStatus.value != null &&
                paymentHelperViewModel.paymentStatus.value == "payment_success" &&
                paymentHelperViewModel.item.value != null &&
                paymentHelperViewModel.item.value is StudyPackage
            ) {

                subscribeStudyPackage(paymentHelperViewModel.item.value as StudyPackage, true)

            } else {

                initView()

            }
        }
    }

    private fun showBalance() {
        // Throws if no user was found in Realm during onCreate.
        val body = UserBalanceModel(user!!.user_id.toString())
        userViewModel.getBalance(token, body)
        // An unsuccessful response leaves balance unchanged. A body of "12.50" gives 12.5, and a
        // missing or unparsable value gives 0.0.
        userViewModel.balanceResponse.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful && response.body() != null) {
                val balanceResponse = response.body() as UserBalanceResponse?
                val balanceStr = balanceResponse?.balance
                val balanceDouble = balanceStr?.toDoubleOrNull()
                balance = balanceResponse?.let {
                    balanceStr?.let {
                        balanceDouble
                    }
                } ?: 0.0
            }
        }
    }

    private fun initView() = with(binding) {
        showBalance()

        studyPackageAdapter = StudyPackageAdapter(object : StudyPackageAdapter.EventListener {
            override fun onPackageClick(studyPackage: StudyPackage) {
                // mContext is set in onViewCreated before initView can run.
                MaterialAlertDialogBuilder(mContext!!)
                    .setMessage("Are you sure you want to buy this package")
                    .setPositiveButton("Yes") { dialog, _ ->

                        val amount = studyPackage.price?.toDoubleOrNull() ?: 0.0

                        // Pay from balance if enough, otherwise go to the purchase screen
                        if (balance >= amount) {
                            subscribeStudyPackage(studyPackage, false)
                        } else {
                            // Resets the shared helper, then stores the package that onViewCreated
                            // checks for after the payment returns here.
                            paymentHelperViewModel.clearData()
                            paymentHelperViewModel.setItem(studyPackage)

                            val action = StudyPackageListFragmentDirections.actionStudyPackageListFragmentToBuyStudyPackageFragment(
                                studyPackage
                            )

                            // Navigates only while this fragment is still the current destination,
                            // because the action is defined only for it and a second quick tap
                            // would otherwise try to navigate from the buy screen.
                            val currentDestination = findNavController().currentDestination
                            if (currentDestination != null && currentDestination.id == R.id.studyPackageListFragment
                            ) {
                                findNavController().navigate(action)
                            }

                        }

                        dialog.dismiss()

                    }
                    .setNegativeButton("No") { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
        })
        rvStudyPackages.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = studyPackageAdapter
        }

        studyViewModel.getStudyPackages(token)

        // The loader is shown before observing, because the LiveData may hand over a cached value
        // as soon as the observer is added.
        showHideRecyclerView(pbVisible = true, rvVisible = false, noRecord = false)
        studyViewModel.responseStudyPackages.observe(viewLifecycleOwner) {
            val response = it.data as ApiResponse?
            val data = response?.data
            // A null response, a null list and an empty list all show the no-records view.
            val noRecords = data.isNullOrEmpty()
            showHideRecyclerView(pbVisible = false, rvVisible = noRecords.not(), noRecord = noRecords)
            if (noRecords.not()) {
                studyPackageAdapter.setData((it.data as ApiResponse).data!!)
            }
        }
    }

    private fun subscribeStudyPackage(studyPackage: StudyPackage, redirectedFromPaymentFragment: Boolean) {

        // Uses the coupon held in the shared helper, or an empty string when none is set.
        val couponId = paymentHelperViewModel.coupon.value as String? ?: ""
        val body = StudyPackageSubscribeBody(studyPackage.id, couponId)
        // LiveData hands its last value to each new observer, so the old result is saved and the
        // old observers removed. The new observer then reacts only to the reply to this request.
        val previousResult = studyViewModel.responseStudySubscription.value
        studyViewModel.responseStudySubscription.removeObservers(viewLifecycleOwner)
        studyViewModel.subscribeStudyPackage(token, body)
        studyViewModel.responseStudySubscription.observe(viewLifecycleOwner) {
            if (previousResult != null && it === previousResult) return@observe
            val response = it.data as ApiResponse?
            val message = response?.message ?: it.message
            val isSuccess = it is Resource.Success
            if (isSuccess) {
                paymentHelperViewModel.clearData()
                // Stores 1 after a successful subscription and 0 after a failed one, then leaves
                // this screen on success.
                sharedPref.setStudyPackageSubscriptionStatus(1)
                findNavController().popBackStack()
            } else {
                sharedPref.setStudyPackageSubscriptionStatus(0)
                // On the return-from-payment path the list was never loaded, so a failed
                // subscription loads it now.
                if (redirectedFromPaymentFragment) {
                    initView()
                }
            }
            // Shows the server message when present, otherwise a fixed success or failure text.
            Toast.makeText(mContext, message ?: (if (isSuccess) "Subscription Done." else "Something went wrong."), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Sets each of the three views from its own flag, so callers choose which ones are visible.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) = with(binding) {
        clLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
        rvStudyPackages.visibility = if (rvVisible) View.VISIBLE else View.GONE
        tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
