/*
 * Shows a comment's text in a bottom sheet with two actions, and reports the chosen action to the
 * screen that opened it through EventListener. Delete asks for confirmation, calls the view model
 * with a bearer token and waits for its response before telling the listener. Edit hands the
 * comment straight to the listener. A Realm instance is opened when the view is built, to read the
 * stored user, and closed when the view is destroyed.
 */
package com.raldatia.call.ui.answer_comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.raldatia.call.databinding.FragmentAnswerCommentBottomSheetDialogBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.answer.AnswerComment
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.AnswerCommentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class AnswerCommentBottomSheetDialogFragment() : Hilt_AnswerCommentBottomSheetDialogFragment() {
    // After a rotation or a restore the system makes the sheet again with no arguments. Its
    // listener belongs to the screen behind, which is made anew, so such a sheet closes.
    constructor(answerComment: AnswerComment, listener: EventListener) : this() {
        this.answerComment = answerComment
        this.listener = listener
    }
    /**
     * Set only by the two-argument constructor, so every path below assumes that constructor was
     * used.
     */
    private lateinit var answerComment: AnswerComment
    private lateinit var listener: EventListener
    private lateinit var realm: Realm
    private var user: Users? = null
    /**
     * Filled in onCreateView as "Bearer " plus the first stored user's token; the !! throws if
     * Realm holds no Users row.
     */
    private var token = ""

    interface EventListener {
        fun onDelete(answerComment: AnswerComment)
       fun onEdit(answerComment: AnswerComment)
    }
    private var _binding: FragmentAnswerCommentBottomSheetDialogBinding? = null
    private val binding get() = _binding!!

    private val answerCommentViewModel: AnswerCommentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Opened here and closed in onDestroyView, so each view creation pairs one open with one
        // close.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer "+user!!.token

        _binding =
            FragmentAnswerCommentBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvComment.setText(answerComment.comment_body)
            tvDeleteComment.setOnClickListener {
                val builder = MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Confirm")
                    .setMessage("Do you want to Delete?")
                    .setNegativeButton("No") { d, i ->

                    }
                    .setPositiveButton("Yes") { d, i ->
                        answerCommentViewModel.deleteAnswerComment(token, answerComment.comment_id)
                        // Tied to viewLifecycleOwner, so updates stop reaching this code once the
                        // sheet's view is destroyed.
                        answerCommentViewModel.responseDeleteAnswerComment.observe(viewLifecycleOwner, Observer {
                            if (it is Resource.Success){
                                // The listener is told and the sheet closes only when a Success
                                // carries data whose status is true. A Success with false status
                                // changes nothing and shows no toast.
                                if (it.data != null && it.data.status){
                                    listener.onDelete(answerComment)
                                    dismiss()
                                }
                            }else{
                                // Any other Resource state shows its own message, or the fallback
                                // text when it has none.
                                Toast.makeText(context, it.message?:"Something went wrong",Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                builder.show()

            }
            tvEditComment.setOnClickListener {
                // Edit makes no network call here; the listener receives the comment and handles
                // it.
                listener.onEdit(answerComment)
                dismiss()

            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this makes the binding getter throw if the view is used after destruction.
        _binding = null
        realm.close()
    }


}
