/*
 * Shows a bottom sheet with a question's title and a report action. Tapping the action opens
 * QuestionReportDialogFragment for the same question from the activity's fragment manager, then
 * dismisses the sheet. When its view is made, the sheet opens Realm and builds a bearer token from
 * the stored user, and it closes Realm when the view is destroyed.
 */
package com.raldatia.call.ui.related_question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.raldatia.call.databinding.BottomSheetDialogFragmentRelatedQuestionBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.singleQues.SingleQuesResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.realm.Realm

class RelatedQuestionBottomSheetDialogFragment() : BottomSheetDialogFragment() {
    // The question goes in the arguments, so the system can make the sheet again after a rotation.
    constructor(singleQuesResponse: SingleQuesResponse) : this() {
        arguments = bundleOf("singleQuesResponse" to singleQuesResponse)
    }
    /**
     * Read from the arguments on each access; throws if no question was passed in.
     */
    private val singleQuesResponse: SingleQuesResponse get() = requireArguments().getParcelable("singleQuesResponse")!!
    private var _binding: BottomSheetDialogFragmentRelatedQuestionBinding? = null
    private val binding get() = _binding!!
    private lateinit var realm: Realm
    private var user: Users? = null
    private var token: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Needs a stored Users row; with none, the !! throws and the sheet cannot open.
        token = "Bearer ${user!!.token}"
        _binding = BottomSheetDialogFragmentRelatedQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tvQuestion.text = singleQuesResponse.question.title
            tvReportQuestion.setOnClickListener {
                showQuestionReportDialog()
                // The report dialog is shown first, on the activity's manager rather than this
                // sheet's, so dismissing the sheet does not take the dialog with it.
                dismiss()
            }
        }
    }

    private fun showQuestionReportDialog() {
        // If the sheet is no longer attached to an activity, no dialog is shown.
        activity?.let {
            val questionReportDialogFragment = QuestionReportDialogFragment(singleQuesResponse)
            questionReportDialogFragment.show(it.supportFragmentManager, "dialog")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Closes the Realm opened in onCreateView, once per view lifetime.
        realm.close()
    }
}
