/*
 * Shows a question's comments in a full-screen dialog and lets the current user post, edit and
 * delete comments. onCreateView reads the first stored Users record from Realm to get the current
 * user and build a bearer token. onViewCreated fills the adapter from the question's own comment
 * list and wires the close menu item and the send button. save checks the text, sends it through
 * the view model and, when the response carries a new id, appends a locally built comment to the
 * adapter. A long press on one of the user's own comments opens a bottom sheet, whose delete and
 * edit callbacks change the same adapter list at the position captured at press time.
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
import com.raldatia.call.adapter.QuestionCommentAdapter
import com.raldatia.call.databinding.DialogFragmentQuestionCommentBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ques.QuestionComment
import com.raldatia.call.models.ques.QuestionCommentBody
import com.raldatia.call.models.singleQues.Question
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.QuestionCommentViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class QuestionCommentDialogFragment() : Hilt_QuestionCommentDialogFragment() {
    // The question goes in the arguments, so the system can make the dialog again after a rotation.
    constructor(question: Question) : this() {
        arguments = bundleOf("question" to question)
    }
    /**
     * Reads the arguments on every access, so it throws if the fragment was built without a
     * "question" entry.
     */
    val question: Question get() = requireArguments().getParcelable("question")!!

    private var _binding: DialogFragmentQuestionCommentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var realm: Realm
    private lateinit var token: String
    private var user: Users? = null
    private val questionCommentViewModel by viewModels<QuestionCommentViewModel>()
    private lateinit var questionCommentAdapter: QuestionCommentAdapter
    /**
     * Reused for every send: checkInputFields overwrites comment_body each time, and the response
     * observer reads it again to build the new list row.
     */
    private var questionCommentBody = QuestionCommentBody()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This Realm instance stays open for the view's lifetime and is closed in onDestroyView.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // The !! throws if no Users row is stored, so the dialog needs a logged-in user before it
        // opens.
        token = user!!.token.toString()
        token = "Bearer $token"

        _binding = DialogFragmentQuestionCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tbQuestionComment.setOnMenuItemClickListener {
            if (it.itemId == R.id.mi_close) {
                dismiss()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
        val eventListener = object : QuestionCommentAdapter.EventListener {
            override fun onLongClick(questionComment: QuestionComment, position: Int) {
                // The comment's user_id is a string; if it is not numeric, toLongOrNull gives null
                // and the sheet never opens. For example, "42" matches a stored user_id of 42.
                val authorId = questionComment.user_id.toLongOrNull()
                if (authorId != null && authorId == user?.user_id) {
                    showBottomSheetAnswerComment(questionComment, position)
                }
            }
        }
        // This local shadows the field and is assigned to it before the RecyclerView reads it
        // through the qualified this.
        val questionCommentAdapter = QuestionCommentAdapter(eventListener)
        if (!question.comments.isNullOrEmpty()) {
            // The cast hands the adapter the question's list as a MutableList, so the later add,
            // remove and set calls work on it.
            questionCommentAdapter.questionComments = question.comments as MutableList<QuestionComment>
            questionCommentAdapter.notifyItemRangeInserted(0, questionCommentAdapter.itemCount)
        }
        this.questionCommentAdapter = questionCommentAdapter
        with(binding.rvQuestionComments) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@QuestionCommentDialogFragment.questionCommentAdapter
        }

        binding.fabComment.setOnClickListener {
            save()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        realm.close()
    }

    /**
     * Copies the field into questionCommentBody and reports whether it may be sent. Only an empty
     * string fails, so text of spaces alone passes.
     */
    private fun checkInputFields(): Boolean {
        var view: View? = null
        questionCommentBody.comment_body = binding.etQuestionComment.text.toString()
        val isValid: Boolean
        if (questionCommentBody.comment_body.isNotEmpty()) {
            binding.tilQuestionComment.error = null
            isValid = true
        } else {
            binding.tilQuestionComment.error = "Comment is required"
            view = binding.etQuestionComment
            isValid = false
            questionCommentBody.comment_body = ""
        }
        // Focus moves to the field only when validation failed and set the view.
        view?.requestFocus()
        return isValid
    }

    private fun save() {
        with(binding) {
            if (checkInputFields()) {
                questionCommentViewModel.addQuestionComment(
                    token,
                    question.question_id,
                    questionCommentBody
                )
                // The button stays disabled and the progress bar visible until the observer below
                // gets a response.
                fabComment.isEnabled = false
                lpiQuestionComment.visibility = View.VISIBLE
                // Any response, success or failure, hides the progress bar and enables the button
                // again before the result is handled.
                questionCommentViewModel.responseAddQuestionComment.observe(viewLifecycleOwner) { response ->
                    lpiQuestionComment.visibility = View.GONE
                    fabComment.isEnabled = true
                    when (response) {
                        is Resource.Success -> {
                            // A row is added only when status is true and a non-blank comment_id
                            // came back. The toast and the input reset below run for every
                            // Success.
                            if (response.data?.status == true && !response.data.data?.comment_id.isNullOrBlank()) {
                                // Taken before the add, so it is the new row's index: with 3 rows,
                                // the comment goes in at 3.
                                val position = questionCommentAdapter.itemCount
                                // Fields the server did not return stay empty strings. The user
                                // fields come from the Realm record, and string templates turn a
                                // missing user into the text "null".
                                val questionComment = QuestionComment(
                                    comment_id = "${response.data.data?.comment_id}",
                                    user_id = "${user?.user_id}",
                                    comment_body = questionCommentBody.comment_body,
                                    notified = "",
                                    created_at = "",
                                    last_updated = "",
                                    under_review = "",
                                    username = "${user?.username}",
                                    full_name = "${user?.full_name}",
                                    tagline = "",
                                    dp_62 = "${user?.dp_62}",
                                    call_permit = "",
                                )
                                questionCommentAdapter.questionComments.add(questionComment)
                                questionCommentAdapter.notifyItemInserted(position)
                            }
                            Toast.makeText(
                                context,
                                response.data?.message ?: "Something went wrong",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Cleared only on Success, so on an error the typed text stays for
                            // another try.
                            resetInputFields()
                        }
                        else -> {
                            Toast.makeText(
                                context,
                                response.message ?: "Something went wrong",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    private fun resetInputFields() {
        binding.etQuestionComment.setText("")
    }

    private fun showBottomSheetAnswerComment(questionComment: QuestionComment, position: Int) {
        // Uses the activity's fragment manager and silently does nothing if the fragment is no
        // longer attached.
        val fragmentManager = activity?.supportFragmentManager ?: return
        val bottomSheetDialogFragment =
            QuestionCommentBottomSheetDialogFragment(
                questionComment,
                object : QuestionCommentBottomSheetDialogFragment.EventListener {
                    override fun onDelete(questionComment: QuestionComment) {
                        // Removal matches by object, but notifyItemRemoved uses the position
                        // captured at long-press time.
                        questionCommentAdapter.questionComments.remove(questionComment)
                        questionCommentAdapter.notifyItemRemoved(position)
                    }

                    override fun onEdit(questionComment: QuestionComment) {
                        showEditDialog(questionComment, position)
                    }
                })
        bottomSheetDialogFragment.show(fragmentManager, "dialog")
    }

    private fun showEditDialog(questionComment: QuestionComment, position: Int) {
        val fragmentManager = activity?.supportFragmentManager ?: return
        val editQuestionCommentDialogFragment =
            EditQuestionCommentDialogFragment(
                questionComment,
                object : EditQuestionCommentDialogFragment.EventListener {
                    override fun onUpdate(questionComment: QuestionComment) {
                        // Replaces the row at the position captured when the bottom sheet was
                        // opened.
                        questionCommentAdapter.questionComments[position] = questionComment
                        questionCommentAdapter.notifyItemChanged(position)
                    }
                })
        editQuestionCommentDialogFragment.show(fragmentManager, "dialog")
    }
}
