/*
 * Shows a dialog for editing the text of an answer comment and sending the new text to the server
 * through AnswerCommentViewModel. onCreateView opens Realm, builds a bearer token from the first
 * stored Users record and fills the field with the current body. Submitting validates the text,
 * starts the update and watches the view model's response. On a true status it writes the new text
 * into the same AnswerComment object and passes it to the listener.
 */
package com.raldatia.call.ui.answer_comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentEditAnswerCommentDialogBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.answer.AnswerComment
import com.raldatia.call.models.answer.UpdateAnswerComment
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.AnswerCommentViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class EditAnswerCommentDialogFragment() : Hilt_EditAnswerCommentDialogFragment() {
	// After a rotation or a restore the system makes the dialog again with no arguments. Its
	// listener belongs to the screen behind, which is made anew, so such a dialog closes.
	constructor(answerComment: AnswerComment, listener: EventListener) : this() {
		this.answerComment = answerComment
		this.listener = listener
	}
	private lateinit var answerComment: AnswerComment
	private lateinit var listener: EventListener

	private var _binding: FragmentEditAnswerCommentDialogBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView, when _binding is set; any other access
	 * throws.
	 */
	private val binding get() = _binding!!
	private lateinit var realm: Realm
	private var user: Users? = null
	private var token = ""
	private var comment = ""
	private val answerCommentViewModel: AnswerCommentViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Dismissing from onCreate keeps the later lifecycle methods from reading the lateinit
		// fields.
		if (!::listener.isInitialized) dismiss()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		// This Realm instance stays open while the view exists and is closed in onDestroyView.
		realm = Realm.getDefaultInstance()
		user = realm.where(Users::class.java).findFirst()
		token = "Bearer ${user?.token}"
		comment = answerComment.comment_body
		_binding = FragmentEditAnswerCommentDialogBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding) {
			with(etAnswerComment) {
				setText(answerComment.comment_body)
				requestFocus()
			}
			tbAnswerComment.setOnMenuItemClickListener {
				when (it.itemId) {
					R.id.mi_close -> {
						dismiss()
						true
					}
					else -> false
				}
			}
			btnClose.setOnClickListener { dismiss() }
			btnSubmit.setOnClickListener { save() }
		}
	}

	override fun onResume() {
		super.onResume()
		dialog?.window?.apply {
			// Keeps the keyboard shown for the edit field, which takes focus in onViewCreated.
			setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
			setLayout(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
		// Matches the getDefaultInstance call in onCreateView.
		realm.close()
	}

	private fun checkInputFields(): Boolean {
		return with(binding) {
			// Stores the text that save sends. Only an empty field fails, so text made only of
			// spaces still passes.
			comment = etAnswerComment.text.toString()
			if (comment.isNotEmpty()) {
				tilAnswerComment.error = null
				true
			} else {
				tilAnswerComment.error = "Comment is required"
				etAnswerComment.requestFocus()
				comment = ""
				false
			}
		}
	}

	private fun save() {
		val errorMsg = "Something went wrong"
		with(binding) {
			if (checkInputFields()) {
				val answerComment1 = UpdateAnswerComment(
					comment
				)
				answerCommentViewModel.updateAnswerComment(
					token,
					answerComment.comment_id,
					answerComment1
				)
				btnSubmit.isEnabled = false
				lpiAnswerComment.visibility = View.VISIBLE
				// Bound to viewLifecycleOwner, so the observer is removed when the view is
				// destroyed.
				answerCommentViewModel.responseUpdateAnswerComment.observe(viewLifecycleOwner) {
					lpiAnswerComment.visibility = View.GONE
					btnSubmit.isEnabled = true
					when (it) {
						is Resource.Success -> {
							// Falls back to the generic text when the response has no data or no
							// message.
							val msg = it.data?.message ?: errorMsg
							if (it.data?.status == true) {
								// Updates the shared object in place, so the listener gets the
								// same instance it gave, now with the new body.
								answerComment.apply { comment_body = comment }.also { ac -> listener.onUpdate(ac) }
								dismiss()
							}
							Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
							dismiss()
						}
						else -> Toast.makeText(context, it.message ?: errorMsg, Toast.LENGTH_SHORT).show()
					}
				}
			}
		}
	}

	// region listener
	interface EventListener {
		fun onUpdate(answerComment: AnswerComment)
	}
}
