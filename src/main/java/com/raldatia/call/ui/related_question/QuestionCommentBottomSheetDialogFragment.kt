package com.raldatia.call.ui.related_question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.raldatia.call.databinding.BottomSheetDialogFragmentQuestionCommentBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ques.QuestionComment
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.QuestionCommentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

/**
 * Actions on one of the user's own question comments: delete it (after a confirmation) through
 * qc/{id}/delete, or hand it back to the listener for editing.
 */
@AndroidEntryPoint
class QuestionCommentBottomSheetDialogFragment() : Hilt_QuestionCommentBottomSheetDialogFragment() {
    // After a rotation or a restore the system makes the sheet again with no arguments. Its
    // listener belongs to the screen behind, which is made anew, so such a sheet closes.
    constructor(questionComment: QuestionComment, listener: EventListener) : this() {
        this.questionComment = questionComment
        this.listener = listener
    }
    private lateinit var questionComment: QuestionComment
    private lateinit var listener: EventListener
    private lateinit var realm: Realm
    private var user: Users? = null
    private var token = ""

    interface EventListener {
        fun onDelete(questionComment: QuestionComment)
        fun onEdit(questionComment: QuestionComment)
    }

    private var _binding: BottomSheetDialogFragmentQuestionCommentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val questionCommentViewModel: QuestionCommentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Needs a stored Users row; with none, user!! throws and the sheet never opens.
        token = "Bearer " + user!!.token

        _binding =
            BottomSheetDialogFragmentQuestionCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvComment.text = questionComment.comment_body
            tvDeleteComment.setOnClickListener {
                val builder = MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Confirm")
                    .setMessage("Do you want to Delete?")
                    .setNegativeButton("No") { _, _ ->

                    }
                    .setPositiveButton("Yes") { _, _ ->
                        questionCommentViewModel.deleteQuestionComment(token, questionComment.comment_id)
                        questionCommentViewModel.responseDeleteQuestionComment.observe(viewLifecycleOwner) {
                            if (it is Resource.Success) {
                                // Only a body reporting status true removes the comment and
                                // closes the sheet.
                                if (it.data != null && it.data.status) {
                                    listener.onDelete(questionComment)
                                    dismiss()
                                }
                            } else {
                                Toast.makeText(context, it.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                builder.show()
            }
            tvEditComment.setOnClickListener {
                // The listener opens the edit dialog; the sheet only hands back the comment.
                listener.onEdit(questionComment)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        realm.close()
    }
}
