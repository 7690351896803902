/*
 * Shows a full-screen dialog for reporting an answer: the answer travels in the fragment
 * arguments, and the user's token comes from the first Realm Users row. QuesShowViewModel loads
 * the report categories and the adapter lists them, and tapping one writes it into the shared
 * ReportQuestionAnswer. Submit validates that object, fills in the details text and sends it
 * through the same view model. The awaitingReport flag lets only a reply to this submission close
 * the dialog. Realm and the view binding are opened in onCreateView and released in onDestroyView.
 */
package com.raldatia.call.ui.related_question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment.STYLE_NORMAL
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.AnswerReportCategoriesAdapter
import com.raldatia.call.databinding.DialogFragmentAnswerReportBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.report_question_answer.ReportQuestionAnswer
import com.raldatia.call.models.report_question_answer.ReportQuestionAnswerCategories
import com.raldatia.call.models.singleQues.Answer
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.QuesShowViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class AnswerReportDialogFragment() : Hilt_AnswerReportDialogFragment() {
    // The answer goes in the arguments, so the system can make the dialog again after a rotation.
    constructor(answer: Answer) : this() {
        arguments = bundleOf("answer" to answer)
    }
    /**
     * Throws if the fragment was made without an "answer" Parcelable, for example through the bare
     * constructor with no arguments set.
     */
    val answer: Answer get() = requireArguments().getParcelable("answer")!!
    private val quesShowViewModel: QuesShowViewModel by viewModels()
    private lateinit var answerReportCategoriesAdapter: AnswerReportCategoriesAdapter
    private lateinit var realm: Realm
    private var user: Users? = null
    private var _binding: DialogFragmentAnswerReportBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * span.
     */
    private val binding get() = _binding!!
    private var token: String = ""
    private lateinit var reportQuestionAnswer: ReportQuestionAnswer
    /**
     * False until a request is sent, so a value that LiveData replays to a fresh observer is
     * ignored.
     */
    private var awaitingReport = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, because the style must be in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        realm = Realm.getDefaultInstance()
        val results = realm.where(Users::class.java)
        user = results.findFirst()
        // Builds the Authorization value from the first stored user, so both the category load and
        // the report depend on a Realm row existing.
        token = "Bearer ${user?.token}"

        // The report targets this answer by id with the type "answer"; flagged_as is filled only
        // by the category click listener below.
        reportQuestionAnswer = ReportQuestionAnswer(answer.answer_id, "answer", "", "")

        _binding =
            DialogFragmentAnswerReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the toolbar
        with(binding.tbReportAnswer) {
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.mi_close -> {
                        dismiss()
                        true
                    }
                    else -> false
                }
            }
        }

        // Close button
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Submit button
        binding.btnSubmit.setOnClickListener {
            save()
        }

        answerReportCategoriesAdapter =
            AnswerReportCategoriesAdapter(object : AnswerReportCategoriesAdapter.EventListener {
                override fun onItemClick(
                    reportAnswerCategoriesItem: String,
                    position: Int
                ) {
                    // Each tap overwrites the previous choice, so the last category tapped is the
                    // one that gets sent.
                    reportQuestionAnswer.flagged_as = reportAnswerCategoriesItem
                }
            })

        // Set up recyclerView
        with(binding.rvAnswerReportCategories) {
            layoutManager = LinearLayoutManager(context)
            adapter = answerReportCategoriesAdapter
        }

        // The loader stays visible and the form stays hidden until the observer below receives any
        // result.
        quesShowViewModel.loadQuestionAnswerReportCategories(token)
        binding.llLoader.visibility = View.VISIBLE
        binding.svReportAnswer.visibility = View.GONE

        quesShowViewModel.questionAnswerReportCategories.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    answerReportCategoriesAdapter.reportAnswerCategories.apply {
                        val categories = resource.data?.data as ReportQuestionAnswerCategories?
                        if (categories != null && !categories.answer.isEmpty()) {
                            this.addAll(categories.answer)
                            // Inserts from position 0, so five categories become positions 0 to 4
                            // in the list the adapter owns.
                            answerReportCategoriesAdapter.notifyItemRangeInserted(
                                0,
                                categories.answer.size
                            )
                        }
                    }
                }
                else -> {
                    // Any non-success resource, including loading, is shown as a toast with its
                    // message.
                    Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
                }
            }
            // Runs after success and failure alike, so the form is shown even when the categories
            // failed to load.
            binding.llLoader.visibility = View.GONE
            binding.svReportAnswer.visibility = View.VISIBLE
        }
    }

    // Check input fields are filled or not
    private fun checkInputFields(): Boolean {
        with(binding) {
            var isValid = true
            if (reportQuestionAnswer.flagged_as.isBlank()) {
                Toast.makeText(
                    context,
                    "Please select a report category",
                    Toast.LENGTH_SHORT
                ).show()
                isValid = false
            }
            // Copies the details text whether or not a category was chosen; only the category
            // decides validity.
            reportQuestionAnswer.details = etReportDetails.text.toString()
            return isValid
        }
    }

    // Submit the report
    private fun save() {
        with(binding) {
            // Check inputs
            val isInputOk = checkInputFields()

            if (isInputOk) {
                awaitingReport = false
                // Removing the old observer first keeps repeated submits from stacking handlers
                // that would each show a toast and dismiss.
                quesShowViewModel.questionAnswerReportResponse.removeObservers(viewLifecycleOwner)
                // LiveData delivers its last value as soon as this observer is attached, and
                // awaitingReport is still false at that moment, so an old result is skipped.
                quesShowViewModel.questionAnswerReportResponse.observe(viewLifecycleOwner) {
                    if (!awaitingReport) return@observe
                    awaitingReport = false
                    lpiReportAnswer.visibility = View.GONE
                    btnSubmit.isEnabled = true
                    when (it) {
                        is Resource.Success -> {
                            Toast.makeText(
                                context,
                                it.data?.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                            resetInputFields()
                            dismiss()
                        }
                        else -> {
                            Toast.makeText(
                                context,
                                it.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                // Set only after the observer is attached and before the call, so the next emitted
                // value is taken as this request's reply.
                awaitingReport = true
                quesShowViewModel.reportQuestionAnswer(token, reportQuestionAnswer)
                // Disabled until a reply arrives, and the observer re-enables it whatever the
                // outcome.
                btnSubmit.isEnabled = false
                lpiReportAnswer.visibility = View.VISIBLE
            }
        }
    }

    // Reset all input fields
    private fun resetInputFields() {
        with(binding) {
            etReportDetails.setText("")
        }
    }


    // Clear binding when the view is destroyed
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Closes the Realm instance that onCreateView opened, so each view lifecycle opens and
        // closes exactly one instance.
        realm.close()
    }
}
