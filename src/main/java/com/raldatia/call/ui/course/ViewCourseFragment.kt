/*
 * Shows one course's details, price and lesson list, and lets the user buy it from their account
 * balance or go to a payment screen. onCreateView reads the stored user from Realm to build the
 * bearer token and requests the balance. onViewCreated wires the lesson adapter and requests the
 * full course info; when that succeeds it fills the header views, sets the buy button label,
 * attaches the buy handler and then requests the lesson contents. The balance and the course info
 * can arrive in either order, so both response handlers call updatePaymentButton. courseFullInfo
 * and userBalance are shared by the label logic and buyCourse, while two loading flags drive the
 * loader.
 */
package com.raldatia.call.ui.course

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.CourseContentAdapter
import com.raldatia.call.databinding.FragmentViewCourseBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.course.Course
import com.raldatia.call.models.course.CourseContentsItem
import com.raldatia.call.models.course.CourseFullInfo
import com.raldatia.call.models.course.Lesson
import com.raldatia.call.models.userbalance.UserBalanceModel
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.raldatia.call.viewModel.UserShowViewModel
import com.raldatia.call.viewModel.course.CourseViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class ViewCourseFragment : Hilt_ViewCourseFragment() {

    /**
     * This ViewCourseFragment detail view of a single course
     * A single course with all lessons
     */

    private val TAG = javaClass.simpleName
    /**
     * Holds views only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: FragmentViewCourseBinding? = null
    private val binding get() = _binding!!

    /**
     * courseArg's id keys both the full-info request and the contents request.
     */
    private val viewCourseFragmentArgs: ViewCourseFragmentArgs by navArgs()

    private lateinit var argsCourse: Course
    private val courseViewModel: CourseViewModel by viewModels()
    private val userViewModel: UserShowViewModel by viewModels()
    private val profileShowViewModel: ProfileShowViewModel by viewModels()
    private lateinit var courseContentAdapter: CourseContentAdapter

    /**
     * Opened in onCreateView and closed in onDestroyView, so it lives exactly as long as the view
     * binding.
     */
    private lateinit var realm: Realm
    private var user: Users? = null
    /**
     * The "Bearer " prefix plus the stored token, passed as auth to every view model call here.
     */
    private lateinit var token: String

    /**
     * Stays 0.0 until a successful balance response, so before that every positive price counts as
     * more than the balance.
     */
    private var userBalance = 0.0

    /**
     * Null until the full-info request succeeds; the label logic and both purchase paths read
     * price and id from it.
     */
    private var courseFullInfo: CourseFullInfo? = null

    /**
     * Each flag is cleared by its own response; showHideLoader reads both.
     */
    private var loadingUserBalance = true
    private var loadingUserCourseFullInfo = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentViewCourseBinding.inflate(inflater, container, false)

        // Requires a stored Users row, because the !! on the token line throws when findFirst
        // finds none.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user!!.token}"

        argsCourse = viewCourseFragmentArgs.courseArg
        // Requested before the view exists, so the balance may come back before or after the
        // course info.
        getBalance()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mContext: Context = context ?: return

        // The toolbar's navigation icon pops this screen.
        binding.tbViewCourseTitle.setNavigationOnClickListener { findNavController().navigateUp() }
        // Both flags are still true here, so the loader shows until either response clears its
        // flag.
        showHideLoader()
        var animation = AnimationUtils.loadAnimation(mContext, R.anim.button_shake)

        //setup up adapter
        courseContentAdapter = CourseContentAdapter(
            context = mContext,
            listener = object : CourseContentAdapter.CourseContentAdapterEventListener {
                override fun onContentsItemClick(courseContentsItem: CourseContentsItem) {
                }

                override fun onContentsItemsLessonClick(
                    courseContentsItem: CourseContentsItem,
                    lesson: Lesson
                ) {
                    // A lesson whose access is the string "0" is not opened; the buy button shakes
                    // instead to point the user to it.
                    if (lesson.access == "0") {
                        binding.btnBuyCourse.startAnimation(animation);
                    } else {
                        // A url containing "youtube" in any case opens the video player activity;
                        // any other url, including null, opens the web view activity. The lesson
                        // goes along as the "lesson" extra in both cases.
                        if (lesson.url?.contains("youtube", ignoreCase = true) == true) {
                            val intent = Intent(mContext, ViewCourseContentLessonYoutubeVideoActivity::class.java)
                            intent.putExtra("lesson", lesson)
                            startActivity(intent)
                        }else{
                            val intent = Intent(mContext, ViewCourseContentLessonWebViewActivity::class.java)
                            intent.putExtra("lesson", lesson)
                            startActivity(intent)
                        }
                    }
                }
            })
        binding.rvCourseContents.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = courseContentAdapter
        }

        loadCourseFullInfo()

    }

    private fun loadCourseFullInfo() {
        binding
        // Requests by the navigation argument's id, the same id getCourseContents uses through
        // argsCourse.
        courseViewModel.loadCourseFullInfo(
            auth = this@ViewCourseFragment.token, courseId = viewCourseFragmentArgs.courseArg.id
        )
        courseViewModel.courseFullInfo.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // The flag is cleared only on success; a failed response shows its message as a
                // toast and leaves the flag set.
                loadingUserCourseFullInfo = false
                showHideLoader()
                courseFullInfo = resource.data
                // Both images fall back to bundled drawables when loading fails or the url is
                // null.
                Glide.with(requireContext()).load(courseFullInfo?.thumbnail).centerCrop()
                    .error(R.drawable.noimage_found).into(binding.ivViewCourseThumbnail)

                Glide.with(requireContext())
                    .load(courseFullInfo?.instructor?.image)
                    .fitCenter()
                    .error(R.drawable.user)
                    .into(binding.ivInstructorImage)

                binding.tvCourseTitle.text = courseFullInfo?.title
                binding.tvInstructorName.text = courseFullInfo?.instructor?.name
                binding.tvInstructorTitle.text = courseFullInfo?.instructor?.title
                binding.tvInstructorAbout.text = courseFullInfo?.instructor?.description
                binding.tvCourseInstructorAboutShowHide.setOnClickListener {
                    // MAX_VALUE marks the expanded state, so a tap collapses the text to 3 lines
                    // and shows "read more"; any other value expands it and shows "read less".
                    if (binding.tvInstructorAbout.maxLines == Integer.MAX_VALUE) {
                        binding.tvInstructorAbout.maxLines = 3
                        (it as TextView).text = resources.getString(R.string.read_more)
                    } else {
                        binding.tvInstructorAbout.maxLines = Integer.MAX_VALUE
                        (it as TextView).text = resources.getString(R.string.read_less)
                    }
                }

                // With old_price "1000" and discount "20", this renders a large red struck-through
                // "1000 Tk" followed by a small green "20%".
                val oldPrice = StringBuilder().append("<big><font color='red'><strike>")
                    .append(courseFullInfo?.old_price).append(" Tk").append("</strike></font> ")
                    .append("<small> <font color='#28a745'>").append(courseFullInfo?.discount)
                    .append("%</font></small>").append("</big>")
                binding.tvOldPriceDiscount.text = HtmlCompat.fromHtml(oldPrice.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

                val newPrice = StringBuilder().append("<big>").append(courseFullInfo?.price).append(" Tk")
                    .append("</big>")
                binding.tvNewPrice.text = HtmlCompat.fromHtml(newPrice.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

                binding.tvCourseDescriptionDetail.text = courseFullInfo?.description
                // Called here as well as in the balance handler, so the label is right whichever
                // response lands last.
                updatePaymentButton()

                binding.tvCourseDescriptionDetailShowHide.setOnClickListener {
                    if (binding.tvCourseDescriptionDetail.maxLines == Integer.MAX_VALUE) {
                        binding.tvCourseDescriptionDetail.maxLines = 2
                        (it as TextView).text = resources.getString(R.string.read_more)
                    } else {
                        binding.tvCourseDescriptionDetail.maxLines = Integer.MAX_VALUE
                        (it as TextView).text = resources.getString(R.string.read_less)
                    }
                }

                // The purchase handler is attached only after course info has loaded, so buyCourse
                // always sees a non-null courseFullInfo when clicked.
                binding.btnBuyCourse.setOnClickListener { buyCourse() }
                // Lesson contents are requested only after the full info succeeds.
                getCourseContents()
            } else {
                Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showHideLoader() {
        // The loader stays up only while both requests are pending; once either one clears its
        // flag, it hides.
        binding.rlLoaderViewCourse.visibility = if (loadingUserBalance && loadingUserCourseFullInfo) View.VISIBLE else View.GONE
    }

    private fun getBalance() {
        val userBalanceModel = UserBalanceModel(user_id = "${user!!.user_id}")
        userViewModel.getBalance(auth = token, userBalanceModel = userBalanceModel)
        // Any response, failed or with an empty body, clears the balance flag; the balance then
        // keeps its earlier value.
        userViewModel.balanceResponse.observe(viewLifecycleOwner) {
            if (it.isSuccessful && it.body() != null) {
                userBalance = it.body()!!.balance.toDouble()
                // The course may have come first; its button label then follows the balance.
                if (courseFullInfo != null) updatePaymentButton()
            }
            loadingUserBalance = false
            showHideLoader()
        }
    }

    private fun updatePaymentButton() {
        // The price string is parsed here; a null or non-numeric price leaves "Buy Course".
        // Examples: price "0" gives "Enroll now"; price "500" with balance 200 gives "Pay & Buy
        // Course"; price "500" with balance 800 stays "Buy Course".
        val price: Double? = courseFullInfo?.price?.toDoubleOrNull()
        var buttonText = "Buy Course"
        if (price != null) {
            if (price == 0.0) {
                buttonText = "Enroll now"
            } else if (price > userBalance) {
                buttonText = "Pay & Buy Course"
            }
        }
        binding.btnBuyCourse.text = buttonText
    }

    /**
     * Mirrors updatePaymentButton: a price above the balance goes to the payment screen; otherwise
     * the course is bought from the balance. An unparsable price does nothing. A price of 0 takes
     * the balance path unless the balance is negative.
     */
    private fun buyCourse() {
        try {
            binding
            val token = "Bearer ${user!!.token}"
            val price = courseFullInfo?.price?.toDoubleOrNull()
            if (price != null) {
                if (price > userBalance) goToPaymentGateway()
                else {
                    courseFullInfo?.let {
                        courseViewModel.purchaseCourse(auth = token, courseId = it.id)
                        // On success, shows the server message, asks the host activity to refresh
                        // its balance and then moves to the user's course list. Any other result
                        // shows the resource message.
                        courseViewModel.purchaseCourseResponse().observe(viewLifecycleOwner) { resource ->
                            when (resource) {
                                is Resource.Success -> {
                                    Toast.makeText(
                                        context,
                                        resource.data?.msg.toString(),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    (activity as ViewPagerActivity?)?.updateBalance()
                                    // Navigation happens only while this screen is still the
                                    // current destination, so this screen is popped before the
                                    // course list opens.
                                    if (findNavController().currentDestination?.id == R.id.viewCourseFragment) {
                                        findNavController().navigateUp()
                                        findNavController().navigate(R.id.myCoursesFragment)
                                    }
                                }
                                else -> Toast.makeText(
                                    context,
                                    resource.message.toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
        }catch (e: Exception){
            // Exceptions thrown while setting up the purchase show a generic toast and are sent to
            // the crash reporter through HelperUtils.
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            HelperUtils.errorFirebaseCrashlytics(e, TAG, "buyCourse")
        }

    }

    private fun goToPaymentGateway() {
        try {
            binding
            // The raw price string is sent on, with surrounding spaces trimmed.
            val amount = courseFullInfo?.price
            // Only called when the price parsed as a number, so amount is not null here.
            // "buy_course" tells the payment screen what the payment is for; the course id rides
            // as patientId to the success screen, which buys the course.
            val action = ViewCourseFragmentDirections.actionViewCourseFragmentToPaymentMethodFragment(
                    user!!.user_id.toString(),
                    amount.toString().trim(),
                    "buy_course",
                    courseFullInfo!!.id.toString(),
                    null,
                    null,
                    null,
                    null
            )
            // A failure here is only reported to the crash reporter, without any message to the
            // user.
            findNavController().navigate(action)
        }catch (e: Exception){
            HelperUtils.errorFirebaseCrashlytics(e, TAG, "goToPaymentGateway")
        }
    }

    /**
     * Shows the small progress bar, then either the list or the no-record view. A null or empty
     * list and a failed response both end on the no-record view, and a failure also shows a toast.
     */
    private fun getCourseContents() {
        try {
            showHideRecyclerView(true, false, false)
            courseViewModel.loadCourseContents(auth = token, courseId = argsCourse.id)
            courseViewModel.courseContents.observe(viewLifecycleOwner) { resource ->
                if (resource is Resource.Success) {
                    if (resource.data == null || resource.data!!.isEmpty()) {
                        showHideRecyclerView(false, false, true)
                    } else {
                        // The whole list is replaced, so the adapter redraws every row.
                        courseContentAdapter.courseContentItems = resource.data!!
                        showHideRecyclerView(false, true, false)
                        courseContentAdapter.notifyDataSetChanged()
                    }
                } else {
                    showHideRecyclerView(false, false, true)
                    Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
                }
            }
        }catch (e: Exception){
            HelperUtils.errorFirebaseCrashlytics(e, TAG, "getCourseContents")
        }
    }

    private fun showDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setCancelable(false)
        alertDialog.setTitle("Notice")
        alertDialog.setMessage("This feature is only available in website. Please visit www.courses.example")
        alertDialog.setPositiveButton("Got It"
        ) { dialog, _ -> dialog.cancel() }
        alertDialog.show()
    }

    /**
     * Callers pass exactly one true flag, so only one of the progress bar, list or no-record view
     * is visible at a time.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.pbCourseContents.visibility = if (pbVisible) View.VISIBLE else View.GONE
        binding.rvCourseContents.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.rlRvNoRecord.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    /**
     * This screen uses its own toolbar, so the activity's action bar is hidden while it is resumed
     * and shown again in onStop for the other screens.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    /**
     * Releases the views so the fragment does not hold them after they are destroyed, and closes
     * the Realm instance opened in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        realm.close()
    }


}
