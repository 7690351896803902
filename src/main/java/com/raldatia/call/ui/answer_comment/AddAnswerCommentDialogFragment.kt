/*
 * Shows the comments on one answer in a full-screen dialog and lets the signed-in user post new
 * ones, and edit or delete their own. The answer comes from the fragment arguments. The user and
 * the bearer token come from the first Users record in the default Realm, which is opened in
 * onViewCreated and closed in onDestroyView. A long press on the user's own comment opens a bottom
 * sheet, and its delete or edit callbacks change the adapter's list at the pressed position. New
 * comments go through AnswerCommentViewModel, and a confirmed one is built locally and appended to
 * the list.
 */
package com.raldatia.call.ui.answer_comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.AnswerCommentsAdapter
import com.raldatia.call.databinding.DialogFragmentAddAnswerCommentBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.answer.AnswerComment
import com.raldatia.call.models.answer.AnswerCommentResponse
import com.raldatia.call.models.singleQues.Answer
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.AnswerCommentViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class AddAnswerCommentDialogFragment() : Hilt_AddAnswerCommentDialogFragment() {
    // The answer goes in the arguments, so the system can make the dialog again after a rotation.
    constructor(answer: Answer) : this() {
        arguments = bundleOf("answer" to answer)
    }
    /**
     * The answer is read from the arguments on every access, so it throws if the arguments or the
     * "answer" key are missing.
     */
    val answer: Answer get() = requireArguments().getParcelable("answer")!!
    private var _binding: DialogFragmentAddAnswerCommentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, where _binding is set and then cleared.
     */
    private val binding get() = _binding!!

    private val answerCommentViewModel: AnswerCommentViewModel by viewModels()
    private lateinit var realm: Realm
    private var user: Users? = null
    private lateinit var token: String
    /**
     * Set by checkInputFields and then sent by save, so it holds the text as it was at validation
     * time.
     */
    private var answerComment = ""

    private lateinit var answerCommentsAdapter: AnswerCommentsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the full-screen
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentAddAnswerCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        realm = Realm.getDefaultInstance()

        user = realm.where(Users::class.java).findFirst()
        // If no Users record is stored, this throws, because user is force-unwrapped.
        token = "Bearer ${user!!.token}"

        binding.tbAnswerComment.setOnMenuItemClickListener {
            if (it.itemId == R.id.mi_close) {
                dismiss()
                true
            } else {
                false
            }
        }

        answerCommentsAdapter = AnswerCommentsAdapter(object : AnswerCommentsAdapter.EventListener {
            override fun onLongClick(answerComment: AnswerComment, position: Int) {
                val commentUserId = answerComment.user_id.toLongOrNull()
                // A user_id that is not numeric becomes null, so no sheet opens for it, and only
                // comments owned by the signed-in user pass.
                if (commentUserId != null && commentUserId == user?.user_id) {
                    showBottomSheetAnswerComment(answerComment, position)
                }
            }
        })

        if (!answer.comments.isNullOrEmpty()) {
            // The cast does not copy the list, so the adapter works on the same list object as the
            // answer's comments.
            answerCommentsAdapter.answerCommentList = answer.comments as MutableList<AnswerComment>
            answerCommentsAdapter.notifyItemRangeInserted(0, answerCommentsAdapter.itemCount)
        }

        binding.rvAnswerComments.apply {
            layoutManager = LinearLayoutManager(binding.rvAnswerComments.context)
            adapter = answerCommentsAdapter
        }

        binding.fabComment.setOnClickListener { save() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This closes the Realm opened in onViewCreated, so each view creation and destruction
        // stays paired.
        realm.close()
        _binding = null
    }

    private fun showBottomSheetAnswerComment(answerComment: AnswerComment, position: Int) {
        val ft = activity?.supportFragmentManager
        val newFragment = AnswerCommentBottomSheetDialogFragment(answerComment, object : AnswerCommentBottomSheetDialogFragment.EventListener {
            override fun onDelete(answerComment: AnswerComment) {
                // The item is removed by equality, but the notification uses the position captured
                // at the long press.
                answerCommentsAdapter.answerCommentList.remove(answerComment)
                answerCommentsAdapter.notifyItemRemoved(position)
            }

            override fun onEdit(answerComment: AnswerComment) {
                showEditDialog(answerComment, position)
            }
        })
        if (ft != null) {
            newFragment.show(ft, "dialog")
        }
    }

    private fun showEditDialog(answerComment: AnswerComment, position: Int) {
        val ft = activity?.supportFragmentManager

        val newFragment = EditAnswerCommentDialogFragment(answerComment, object : EditAnswerCommentDialogFragment.EventListener {
            override fun onUpdate(answerComment: AnswerComment) {
                // Replaces the item at the index captured when the bottom sheet was opened.
                answerCommentsAdapter.answerCommentList[position] = answerComment
                answerCommentsAdapter.notifyItemChanged(position)
            }
        })
        if (ft != null) {
            newFragment.show(ft, "dialog")
        }
    }


    private fun checkInputFields(): Boolean {
        answerComment = binding.etAnswerComment.text.toString()
        var result = false
        var invalidField: EditText? = null

        // Only an empty string fails, so text of only spaces passes this check as it stands.
        if (answerComment.isNotEmpty()) {
            binding.tilAnswerComment.error = null
            result = true
        } else {
            answerComment = ""
            binding.tilAnswerComment.error = "Comment is required"
            invalidField = binding.etAnswerComment
        }

        invalidField?.requestFocus()
        return result
    }

    private fun save() {
        if (checkInputFields()) {
            // The button stays disabled and the progress indicator shows until the observer below
            // gets a response.
            answerCommentViewModel.addAnswerComment(token, answer.answer_id, answerComment)
            binding.fabComment.isEnabled = false
            binding.lpiAnswerComment.visibility = View.VISIBLE
            // A new observer is added to the same LiveData on each valid save call.
            answerCommentViewModel.responseAddAnswerComment.observe(viewLifecycleOwner) {
                binding.lpiAnswerComment.visibility = View.GONE
                binding.fabComment.isEnabled = true
                when (it) {
                    is Resource.Success -> {
                        // Success needs a non-null body with status true and a non-blank
                        // comment_id, and every other case gives the failure message.
                        val message: String = if (it.data != null && (it.data as ApiResponse).status) {
                            if (!((it.data as ApiResponse).data as AnswerCommentResponse?)?.comment_id.isNullOrBlank()) {
                                // Taken before the add, so with 3 comments shown the new one goes
                                // in at index 3.
                                val position = answerCommentsAdapter.itemCount
                                // Only the ID comes from the server, the rest is filled from local
                                // data, and fields not known here are empty strings with
                                // call_permit 0.
                                val newComment = AnswerComment(
                                    comment_id = ((it.data as ApiResponse).data as AnswerCommentResponse?)?.comment_id.toString(),
                                    answer_id = answer.answer_id,
                                    user_id = user?.user_id.toString(),
                                    comment_body = answerComment,
                                    notified = "",
                                    created_at = "",
                                    last_updated = "",
                                    under_review = "",
                                    username = user?.username.toString(),
                                    full_name = user?.full_name.toString(),
                                    tagline = "",
                                    dp_62 = user?.dp_62.toString(),
                                    call_permit = 0
                                )
                                answerCommentsAdapter.answerCommentList.add(newComment)
                                answerCommentsAdapter.notifyItemInserted(position)
                                "Comment Added Successfully"
                            } else {
                                "Comment wasn't Added Successfully"
                            }
                        } else {
                            "Comment wasn't Added Successfully"
                        }

                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        // The field is cleared on any Success result, even when the server
                        // reported a failure status.
                        resetInputFields()
                    }
                    else -> Toast.makeText(context, it.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun resetInputFields() {
        // The comment field is cleared but its error state is left as it is.
        binding.etAnswerComment.setText("")
    }
}
