/*
 * Runs a timed multiple-choice exam screen. The header comes from the navigation argument, and the
 * questions come from the view model's exam info request. The exam info is cached on the view
 * model the first time it loads and shuffled once, so each rebuilt view reuses the same question
 * order and remaining time. A countdown timer started from that exam info lowers its stored time
 * every second and submits when it runs out; the submit button also submits, after a confirmation.
 * A successful submit stores the result on the cached exam info and navigates to the result screen
 * with it.
 */
package com.raldatia.call.ui.study

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.adapter.study.ExamMCQListAdapter
import com.raldatia.call.databinding.FragmentExamQuestionBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.study.ExamInfo
import com.raldatia.call.models.study.ExamMCQItem
import com.raldatia.call.models.study.ExamMCQOptionItem
import com.raldatia.call.models.study.ExamMCQResult
import com.raldatia.call.util.Resource
import com.raldatia.call.util.TimeUtils
import com.raldatia.call.viewModel.StudyViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class ExamQuestionFragment : Hilt_ExamQuestionFragment() {
    val TAG = ExamQuestionFragment::class.java.simpleName
    private var _binding: FragmentExamQuestionBinding? = null
    /**
     * Scoped to the fragment rather than its view, so the cached exam info and the chosen options
     * outlive view rebuilds while this fragment stays on the back stack.
     */
    private val studyViewModel: StudyViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; any use outside that window throws.
     */
    private val binding get() = _binding!!
    private val examQuestionFragmentArgs: ExamQuestionFragmentArgs by navArgs()
    private lateinit var examMCQListAdapter: ExamMCQListAdapter
    /**
     * Null whenever no timer belongs to the current view; startTimer checks this before creating
     * one.
     */
    private var countDownTimer: CountDownTimer? = null
    private var user: Users? = null
    /**
     * Filled in onCreateView, before onViewCreated starts the exam info request and before any
     * submit uses it.
     */
    private var token = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExamQuestionBinding.inflate(inflater, container, false)

        // The first stored Users record is copied out of Realm, so it stays readable after use
        // closes the instance.
        Realm.getDefaultInstance().use { realm ->
            user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        token = "Bearer " + user?.token

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val examListItem = examQuestionFragmentArgs.examListItem
        val context = context

        binding.tvTitle.text = examListItem.title
        binding.tvSubtitle.text = examListItem.subtitle
        binding.tvSubject.text = examListItem.subject
        binding.tvChapter.text = examListItem.chapter
        binding.tvMarks.text = "Marks : ${examListItem.marks}"
        // Treats the string as milliseconds. For example, "1799000" gives (1799000 + 1000) / 60000
        // = 30 minutes; a non-numeric value becomes 0 and shows 0 minutes.
        binding.tvTime.text = "Time : ${((examListItem.time.toLongOrNull() ?: 0) + 1000) / 60000} minutes"


        // The list and the exam request are set up only while the fragment has a context.
        if (context != null) setupRecyclerView(context)

        // Bound to the view lifecycle, so the callback is removed with the view and a rebuilt view
        // adds exactly one again.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Confirm")
                        .setMessage("Do you want to exit?")
                        .setNegativeButton("No") { dialog, which ->
                        }
                        .setPositiveButton("Yes") { dialog, which ->
                            findNavController().popBackStack()
                        }
                        .show()
                }
            })

        binding.tvSubmit.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Confirm")
                .setMessage("Do you want to submit?")
                .setNegativeButton("No") { dialog, which ->
                }
                .setPositiveButton("Yes") { dialog, which ->
                    submitAnswer()
                }
                .show()

        }
    }

    /**
     * Touches stay blocked until the observer below gets a response, which keeps answers from
     * changing mid-submit.
     */
    private fun submitAnswer() {
        // Block touches while the answers are being submitted
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        studyViewModel.submitExamAnswer(
            token,
            examQuestionFragmentArgs.examListItem.id
        )

        // Shows the loader and hides the questions while the submit is in flight.
        showHideRecyclerView(true, false, false)

        studyViewModel.responseSubmitExamAnswer.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // Navigates only when the response carries a result and the exam info is cached,
                // because the result screen receives that exam info with the result attached.
                if ((resource.data as ApiResponse?)?.data as ExamMCQResult? != null && studyViewModel.mExamInfo != null) {
                    // Setting the result here also keeps startTimer from creating a timer if this
                    // screen is shown again.
                    studyViewModel.mExamInfo?.examMCQResult =
                        ((resource.data as ApiResponse).data as ExamMCQResult)
                    val action = ExamQuestionFragmentDirections
                        .actionExamQuestionFragmentToExamResultFragmentFragment(studyViewModel.mExamInfo as ExamInfo)
                    findNavController().navigate(action)
                } else {
                    // On a missing result, the questions come back so the user can try again.
                    showHideRecyclerView(false, true, false)

                    Toast.makeText(
                        context,
                        (resource.data as ApiResponse?)?.message ?: "Result not found",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                showHideRecyclerView(false, true, false)

                Toast.makeText(
                    context,
                    (resource.data as ApiResponse?)?.message
                        ?: resource.message
                        ?: "Result not found",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Runs after every branch, so touches are always unblocked once a response arrives.
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private fun setupRecyclerView(context: Context) {
        examMCQListAdapter =
            ExamMCQListAdapter(object : ExamMCQListAdapter.EventListener {
                override fun onOptionClick(
                    examMCQItem: ExamMCQItem,
                    examMCQOptionItem: ExamMCQOptionItem
                ) {
                    // Keyed by question id, so choosing another option for the same question
                    // replaces the earlier choice.
                    studyViewModel.selectedExamMCQOptionIds[examMCQItem.id] = examMCQOptionItem.id
                }
            })

        binding.rvExamMcqList.layoutManager = LinearLayoutManager(context)
        binding.rvExamMcqList.adapter = examMCQListAdapter

        // The request is sent on every view creation, but its response is used only while no exam
        // info is cached yet.
        studyViewModel.getExamInfo(token, examQuestionFragmentArgs.examListItem.id)
        showHideRecyclerView(true, false, false)

        // Responses that arrive while the view is not resumed are ignored.
        studyViewModel.responseExamInfo.observe(viewLifecycleOwner) { resource ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

            // Null means this is the first load; otherwise the view was rebuilt and the cached,
            // already shuffled exam info is shown again.
            if (studyViewModel.mExamInfo == null) {
                if (resource is Resource.Success) {
                    // Only a response holding an ExamInfo with at least one question counts as
                    // loaded; anything else shows the empty state.
                    if ((resource.data as ApiResponse?)?.data as ExamInfo? != null && ((resource.data as ApiResponse).data as ExamInfo).questions?.isNotEmpty() == true) {
                        showHideRecyclerView(false, true, false)
                        studyViewModel.mExamInfo = ((resource.data as ApiResponse).data as ExamInfo)

                        studyViewModel.mExamInfo?.apply {
                            // Shuffled once, before caching, so a rebuilt view keeps the same
                            // order.
                            questions = studyViewModel.mExamInfo?.questions?.shuffled()
                        }

                        examMCQListAdapter.addData(studyViewModel.mExamInfo!!.questions!!)
                        // Starts the timer from the exam info's stored time.
                        startTimer(studyViewModel.mExamInfo!!)
                    } else {
                        showHideRecyclerView(false, false, true)
                        Toast.makeText(
                            context,
                            (resource.data as ApiResponse?)?.message
                                ?: resource.message
                                ?: "No data found",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    showHideRecyclerView(false, false, true)
                    Toast.makeText(
                        context,
                        (resource.data as ApiResponse?)?.message
                            ?: resource.message
                            ?: "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // A cached exam with questions restores the list and resumes the timer from its
                // already reduced time.
                if (studyViewModel.mExamInfo?.questions?.isNotEmpty() == true) {
                    showHideRecyclerView(false, true, false)
                    examMCQListAdapter.addData(studyViewModel.mExamInfo!!.questions!!)
                    startTimer(studyViewModel.mExamInfo!!)
                } else {
                    showHideRecyclerView(false, false, true)
                }
            }
        }
    }

    /**
     * Each call sets all three areas: loader, questions and empty message. The callers pass
     * exactly one true flag.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, mainContentVisible: Boolean, noRecord: Boolean) {
        binding.clLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
        binding.clMainContent.visibility = if (mainContentVisible) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    private fun startTimer(examInfo: ExamInfo) {
        // Only one timer runs per view; later calls do nothing until onDestroyView clears it. A
        // submitted exam (its result is set) gets no new timer, so coming back to it from the
        // result does not submit it again.
        if (countDownTimer == null && examInfo.examMCQResult == null) {
            countDownTimer = object : CountDownTimer(
                (examInfo.time ?: 0),
                1000
            ) {
                // The tick value is the time left until finish, which the timer text shows.
                override fun onTick(time: Long) {
                    // Lowering the stored time by 1000 per tick lets a rebuilt view resume. For
                    // example, 60000 becomes 50000 after ten ticks, and the next timer starts from
                    // 50000.
                    examInfo.time = (examInfo.time?.minus(1000))
                    binding.tvTimer.text = TimeUtils.convertSecondsToHMmSs(time)
                }

                override fun onFinish() {
                    // When time runs out, the current selections are submitted without a
                    // confirmation.
                    submitAnswer()
                    Toast.makeText(context, "Time up", Toast.LENGTH_SHORT).show()
                }
            }.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops ticks from writing to a binding that is about to be cleared. Clearing
        // the field lets the next view start its own timer.
        countDownTimer?.cancel()
        countDownTimer = null
        _binding = null
    }
}
