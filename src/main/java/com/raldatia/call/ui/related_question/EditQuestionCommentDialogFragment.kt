/*
 * The dialog edits the text of one question comment and submits it through
 * QuestionCommentViewModel. The comment and a callback come in through the secondary constructor.
 * onCreateView reads the first stored Users record from Realm to build a bearer token, and
 * onViewCreated fills the text field and wires the close and submit controls. Submitting checks
 * the field, copies the text into a QuestionCommentBody and calls the view model, then observes
 * its response LiveData to update the comment, notify the listener and dismiss. The Realm instance
 * opened in onCreateView is closed in onDestroyView.
 */
package com.raldatia.call.ui.related_question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.raldatia.call.R
import com.raldatia.call.databinding.DialogFragmentEditQuestionCommentBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ques.QuestionComment
import com.raldatia.call.models.ques.QuestionCommentBody
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.QuestionCommentViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

@AndroidEntryPoint
class EditQuestionCommentDialogFragment() : Hilt_EditQuestionCommentDialogFragment() {
    // After a rotation or a restore the system makes the dialog again with no arguments. Its
    // listener belongs to the screen behind, which is made anew, so such a dialog closes.
    constructor(questionComment: QuestionComment, listener: EventListener) : this() {
        this.questionComment = questionComment
        this.listener = listener
    }
    private lateinit var questionComment: QuestionComment
    private lateinit var listener: EventListener

    private var _binding: DialogFragmentEditQuestionCommentBinding? = null
    private val binding get() = _binding!!
    private lateinit var realm: Realm
    private val questionCommentViewModel: QuestionCommentViewModel by viewModels()

    /*
     * get a user logged user detail.
     */
    private var user: Users? = null
    /**
     * Stays empty until onCreateView sets it to "Bearer " plus the stored user's token.
     */
    private var token = ""

    /**
     * The same body object is reused across submits, and checkInputFields overwrites its
     * comment_body each time.
     */
    private var questionCommentBody = QuestionCommentBody()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isInitialized reads the lateinit field without throwing, so the no-argument case can be
        // detected here.
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        realm = Realm.getDefaultInstance()
        // findFirst returns null when no Users record is stored, which leaves user null.
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer " + user?.token
        _binding = DialogFragmentEditQuestionCommentBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
       * if edit question comment data are available
      */
        binding.etQuestionComment.setText(questionComment.comment_body)
        // Together with the always-visible soft input mode set in onResume, this focus brings up
        // the keyboard on the field.
        binding.etQuestionComment.requestFocus()

        /*
        * listener for comment fragment top materialToolbar, button menu item,
       */
        binding.tbQuestionComment.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.mi_close -> {
                    dismiss()
                    true
                }
                else -> false
            }
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnSubmit.setOnClickListener {
            save()
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        // Runs in onResume, after the dialog window exists: the dialog fills the screen width and
        // its height wraps the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, the binding getter throws, so nothing may touch binding after this
        // point.
        _binding = null
        realm.close()
    }

    /**
     * Returns true only for non-empty text. Whitespace still counts, so "  " passes the check.
     */
    private fun checkInputFields(): Boolean {
        var view: View? = null
        var isValid = false

        /*
         * populate a model (questionBody) with layout (editText) values
         */
        questionCommentBody.comment_body = binding.etQuestionComment.text.toString()

        /*
         * checking input fields values are valid or not
         */
        if (questionCommentBody.comment_body.isNotEmpty()) {
            binding.tilQuestionComment.error = null
            isValid = true
        } else {
            binding.tilQuestionComment.error = "Comment is required"
            view = binding.etQuestionComment
            questionCommentBody.comment_body = ""
            isValid = false
        }

        // view is set only in the invalid branch, so focus moves to the field only when it shows
        // the error.
        view?.requestFocus()
        return isValid
    }

    private fun save() {
        // The local copy is what the observer lambda captures.
        val binding = this.binding

        /* first, check all field are valid or not
        * then request the comment update
        */
        if (checkInputFields()) {
            questionCommentViewModel.updateQuestionComment(
                token,
                questionComment.comment_id,
                questionCommentBody
            )
            // The button stays disabled and the progress indicator stays shown until the observer
            // receives a response, which undoes both.
            binding.btnSubmit.isEnabled = false
            binding.lpiQuestionComment.visibility = View.VISIBLE

            /*
            * observing UpdateQuestionComment response livedata.
            * then dismiss question comment fragment.
           */
            questionCommentViewModel.responseUpdateQuestionComment
                .observe(viewLifecycleOwner) { resource ->
                    binding.lpiQuestionComment.visibility = View.GONE
                    binding.btnSubmit.isEnabled = true
                    // On Success, a true status updates the comment and notifies the listener.
                    // Either status then shows the server message and dismisses. Any other
                    // resource shows its message and leaves the dialog open for another try.
                    if (resource is Resource.Success) {
                        if (resource.data!!.status) {
                            // Writes the new text into the shared QuestionComment so that onUpdate
                            // receives the edited body.
                            questionComment.comment_body = questionCommentBody.comment_body
                            listener.onUpdate(questionComment)
                            dismiss()
                        }
                        Toast.makeText(
                            context,
                            resource.data.message ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                        dismiss()
                    } else {
                        Toast.makeText(
                            context,
                            resource.message ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }
    }

    /**
     * The screen that opens the dialog implements this to receive the comment after a successful
     * update.
     */
    interface EventListener {
        fun onUpdate(questionComment: QuestionComment)
    }
}
