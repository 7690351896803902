/*
 * Shows a full-screen dialog where the user flags a question with a report category and optional
 * details, then sends the report through QuesShowViewModel. When the view is made, it reads the
 * first stored user from Realm to build a bearer token, prepares a ReportQuestionAnswer for the
 * question, and asks the view model for the category list. The categories observer fills the
 * adapter and swaps the loader for the form. A category tap writes into the shared report, and
 * submit checks it, copies in the details and sends it. The button stays disabled until the
 * response observer runs, and that observer dismisses the dialog on success.
 */
package com.raldatia.call.ui.related_question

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
import com.raldatia.call.adapter.QuestionReportCategoriesAdapter
import com.raldatia.call.databinding.DialogFragmentQuestionReportBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.report_question_answer.ReportQuestionAnswer
import com.raldatia.call.models.singleQues.SingleQuesResponse
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.QuesShowViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class QuestionReportDialogFragment() :
    Hilt_QuestionReportDialogFragment() {
    // The question goes in the arguments, so the system can make the dialog again after a rotation.
    constructor(singleQuesResponse: SingleQuesResponse) : this() {
        arguments = bundleOf("singleQuesResponse" to singleQuesResponse)
    }
    /**
     * Read from the arguments on each access; throws if the dialog was made through the
     * no-argument constructor without arguments being set.
     */
    private val singleQuesResponse: SingleQuesResponse get() = requireArguments().getParcelable("singleQuesResponse")!!
    private val quesShowViewModel: QuesShowViewModel by viewModels()
    private var _binding: DialogFragmentQuestionReportBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var questionReportCategoriesAdapter: QuestionReportCategoriesAdapter
    private lateinit var realm: Realm
    private var user: Users? = null
    private var token: String = ""
    /**
     * The draft report shared by the category click, checkInputFields and save; rebuilt on each
     * onCreateView, so a new view starts with no category chosen.
     */
    private lateinit var reportQuestionAnswer: ReportQuestionAnswer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each view lifetime opens one Realm, closed again in onDestroyView.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user?.token}"
        // Only the question id and the "question" type are fixed here; the category and details
        // are set later by the item click and checkInputFields.
        reportQuestionAnswer = ReportQuestionAnswer(
            singleQuesResponse.question.question_id,
            "question",
            "",
            ""
        )
        _binding = DialogFragmentQuestionReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reportQuestionDialogToolbarSetup()

        questionReportCategoriesAdapter =
            QuestionReportCategoriesAdapter(object : QuestionReportCategoriesAdapter.EventListener {
                override fun onItemClick(
                    reportQuestionCategoriesItem: String,
                    position: Int
                ) {
                    // Each tap overwrites the previous choice, so the last tapped category is the
                    // one sent.
                    reportQuestionAnswer.flagged_as = reportQuestionCategoriesItem
                }
            })
        binding.rvQuestionReportCategories.apply {
            layoutManager =
                LinearLayoutManager(this.context)
            adapter = questionReportCategoriesAdapter
        }

        quesShowViewModel.loadQuestionAnswerReportCategories(token)

        // The form stays hidden until the first category response arrives, whether it succeeds or
        // not.
        binding.llLoader.visibility = View.VISIBLE
        binding.svReportQuestion.visibility = View.GONE
        quesShowViewModel.questionAnswerReportCategories.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                response.data?.data?.let {
                    if (it.question.isNotEmpty()) {
                        questionReportCategoriesAdapter.reportQuestionCategories.addAll(it.question)
                        // The range starts at 0, so it matches the added items when the list was
                        // empty before, e.g. 5 categories notify positions 0 to 4.
                        questionReportCategoriesAdapter.notifyItemRangeInserted(
                            0,
                            it.question.size
                        )
                    }
                }
            } else {
                // Any result other than Success shows its message, and the form is still revealed
                // below.
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
            binding.llLoader.visibility = View.GONE
            binding.svReportQuestion.visibility = View.VISIBLE
        }

        // Every result re-enables submit and hides the progress indicator, so a failed report can
        // be sent again; only success clears the details and closes.
        quesShowViewModel.questionAnswerReportResponse.observe(viewLifecycleOwner) { response ->
            binding.lpiReportQuestion.visibility = View.GONE
            binding.btnSubmit.isEnabled = true
            if (response is Resource.Success) {
                Toast.makeText(context, response.data?.message.toString(), Toast.LENGTH_SHORT)
                    .show()
                resetInputFields()
                dismiss()
            } else {
                Toast.makeText(context, response.message.toString(), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Both the close menu item and the close button dismiss the dialog, and submit goes through
     * save.
     */
    private fun reportQuestionDialogToolbarSetup() {
        binding.tbReportQuestion.apply {
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.mi_close -> {
                        dismiss()
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnSubmit.setOnClickListener {
            save()
        }
    }

    /**
     * Only the category is required. The details are optional and are copied into the report even
     * when the check fails.
     */
    private fun checkInputFields(): Boolean {
        var isInputValid = true
        with(binding) {
            when {
                reportQuestionAnswer.flagged_as.isBlank() -> {
                    Toast.makeText(context, "Please select a report category", Toast.LENGTH_SHORT)
                        .show()
                    isInputValid = false
                }
            }
            reportQuestionAnswer.details = etReportDetails.text.toString()
            return isInputValid
        }
    }

    private fun save() {
        with(binding) {
            if (checkInputFields()) {
                quesShowViewModel.reportQuestionAnswer(token, reportQuestionAnswer)
                // Disabled after the call so repeated taps cannot send duplicates before the
                // response observer enables it again.
                binding.btnSubmit.isEnabled = false
                lpiReportQuestion.visibility = View.VISIBLE
            }
        }
    }

    private fun resetInputFields() {
        with(binding) {
            etReportDetails.setText("")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding and closing Realm here balance what onCreateView opened.
        _binding = null
        realm.close()
    }
}
