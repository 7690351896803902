/*
 * Shows the screen that follows a payment and sends one follow-up request chosen by the
 * payment_for argument: a call-back request with a coupon, a saved appointment, or a course
 * purchase. onCreateView reads the first Users row from Realm to build a bearer token, reads the
 * arguments, starts the request and observes its LiveData. While the request runs, a loader
 * replaces the back button and animation. On success the balance is refreshed through
 * ViewPagerActivity and navigation moves on. The Realm opened in onCreateView is closed in
 * onDestroyView, so the two must stay paired.
 */
package com.raldatia.call.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.raldatia.call.R
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.appointment.TakeAppointmentFormData
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.IOnBackPressed
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.appointment.AppointmentViewModel
import com.raldatia.call.viewModel.course.CourseViewModel
import com.raldatia.call.viewModel.payment.PaymentViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class SucessFragment : Hilt_SucessFragment(), IOnBackPressed {
    lateinit var button: MaterialButton
    lateinit var loader: LinearLayout
    lateinit var loaderText: TextView
    lateinit var animation: LottieAnimationView
    lateinit var profileID: String
    /**
     * Opened in onCreateView and closed in onDestroyView. user is read from it, so user should not
     * be touched after the view is destroyed.
     */
    lateinit var realm: Realm
    var user: Users? = null
    var takeAppointmentFormData: TakeAppointmentFormData? = null
    private val paymentViewModel: PaymentViewModel by viewModels()
    private val appointmentViewModel: AppointmentViewModel by viewModels()
    private val courseViewModel: CourseViewModel by viewModels()
    /**
     * Built as "Bearer " plus the user's token. If no Users row exists, the template produces
     * "Bearer null".
     */
    var token: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user?.token}"
        val view = inflater.inflate(R.layout.fragment_sucess, container, false)
        button = view.findViewById(R.id.back)
        loader = view.findViewById<LinearLayout>(R.id.ll_loader)
        loaderText = view.findViewById(R.id.tv_loader_text)
        animation = view.findViewById<LottieAnimationView>(R.id.animation_view)
        // The string template turns a missing argument into the text "null" instead of null. The
        // same applies to patient_id, amount and coupon below.
        profileID = "${requireArguments().getString("profile_id")}"
        // If this is null, the take_appointment branch does nothing and only the back button is
        // shown.
        takeAppointmentFormData =
            requireArguments().getParcelable<TakeAppointmentFormData>("take_appointment")

        // Matching ignores case. If payment_for matches none of the values, no request is sent and
        // only the back button is shown.
        when {
            "${
                requireArguments().getString("payment_for")
            }".contentEquals("send_call_request", true) -> {
                // The result arrives later on responseSendCallBackWithCoupon, which is observed
                // below.
                paymentViewModel.sendCallBackRequestWithCoupon(
                    token,
                    profileID,
                    "${requireArguments().getString("patient_id")}",
                    "${requireArguments().getString("amount")}",
                    "${requireArguments().getString("coupon")}"
                )
                // The loader is shown, and the back button and animation are hidden, until a
                // response is handled.
                loaderText.text = "Processing call request\nPlease wait..."
                loader.visibility = View.VISIBLE
                button.visibility = View.GONE
                animation.visibility = View.GONE
                paymentViewModel.responseSendCallBackWithCoupon.observe(viewLifecycleOwner) { response ->
                    if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        when (response) {
                            is Resource.Success -> {
                                val loginData = response.data
                                // A Success resource can still carry status false. That case gets
                                // the same toast as a failure.
                                if (loginData?.status == true) {
                                    val activity = activity as ViewPagerActivity?
                                    activity?.updateBalance()
                                    // Popping up to successFragment inclusive takes this screen
                                    // off the back stack, so back from call history does not
                                    // return here.
                                    val navOptions: NavOptions =
                                        NavOptions.Builder().setPopUpTo(
                                            R.id.successFragment,
                                            true
                                        )
                                            .build()
                                    val currentDestination = findNavController().currentDestination
                                    // Navigation only happens while this screen is still the
                                    // current destination. A later emission after the user has
                                    // already left does not navigate a second time.
                                    if (currentDestination != null && currentDestination.id == R.id.successFragment) {
                                        activity?.findNavController(R.id.nav_host_fragment)
                                            ?.navigate(
                                                R.id.callHistoryFragment,
                                                null,
                                                navOptions
                                            )
                                    }
                                } else {
                                    // The message falls back from the body's message to the
                                    // resource message, then to a fixed text.
                                    Toast.makeText(
                                        context,
                                        response.data?.message ?: response.message
                                        ?: "Something went wrong",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            else -> {
                                Toast.makeText(
                                    context,
                                    response.data?.message ?: response.message
                                    ?: "Something went wrong",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // Runs after every handled response, success included, to restore the back
                        // button and animation.
                        loader.visibility = View.GONE
                        button.visibility = View.VISIBLE
                        animation.visibility = View.VISIBLE
                    }
                }
            }

            "${
                requireArguments().getString("payment_for")
            }".contentEquals("take_appointment", true) -> {
                takeAppointmentFormData?.let {
                    appointmentViewModel.saveAppointment(
                        token,
                        it.doctor_chamber_id,
                        it.appointment_date,
                        it.patient_name,
                        it.patient_mobile,
                        it.patient_age,
                        it.patient_gender,
                        it.patient_problem
                    )
                    loaderText.text = "Processing appointment\nPlease wait..."
                    loader.visibility = View.VISIBLE
                    button.visibility = View.GONE
                    animation.visibility = View.GONE
                    // This response exposes isSuccessful, body and errorBody directly rather than
                    // a Resource. On failure, the error body's "message" field is handed to
                    // HelperUtils.
                    appointmentViewModel.responseSaveAppointment.observe(viewLifecycleOwner) { resource ->
                        if (resource.isSuccessful && resource.body() != null)
                            Toast.makeText(requireContext(), resource.body()!!.message, Toast.LENGTH_SHORT)
                                .show()
                        else
                            HelperUtils.handleApiError(resource.errorBody(), "message", "SucessFragment", "onCreateView take_appointment")
                        // Touches on the activity window are re-enabled and the screen navigates
                        // up on both success and failure. The loader shown above is not hidden in
                        // this branch.
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        activity?.findNavController(R.id.nav_host_fragment)?.navigateUp()
                    }
                }
            }
            "${
                requireArguments().getString("payment_for")
            }".contentEquals("buy_course", true) -> {
                // The course id comes as patient_id; the topped-up balance now pays for the course.
                courseViewModel.purchaseCourse(token, "${requireArguments().getString("patient_id")}".toLong())
                // The toLong above throws NumberFormatException when patient_id is missing or not
                // numeric, because the template yields "null". A toast appears for every emission,
                // but only Success refreshes the balance and opens my courses with this screen
                // popped.
                courseViewModel.purchaseCourseResponse().observe(viewLifecycleOwner) { resource ->
                    Toast.makeText(context, resource.data?.msg ?: resource.message, Toast.LENGTH_SHORT).show()
                    if (resource is Resource.Success) {
                        (activity as ViewPagerActivity?)?.updateBalance()
                        findNavController().navigate(R.id.myCoursesFragment, null,
                            NavOptions.Builder().setPopUpTo(R.id.successFragment, true).build())
                    }
                }
            }
        }

        // Goes back one step only, unlike the success paths, which pop this screen and jump to a
        // fixed destination.
        button.setOnClickListener {
            findNavController().navigateUp()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the Realm opened in onCreateView, so a new one is fetched each time the view is
        // recreated.
        realm.close()
    }

    override fun onBackPressed(): Boolean {
        // Delegates to the fragment with id profileFragment if it implements IOnBackPressed.
        // Returns false when there is no such fragment or it does not implement the interface.
        val fragment1 = fragmentManager?.findFragmentById(R.id.profileFragment)
        return (fragment1 as? IOnBackPressed)?.onBackPressed() ?: false
    }
}
