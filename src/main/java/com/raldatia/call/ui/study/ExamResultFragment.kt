/*
 * Shows a finished exam from its navigation argument alone, with the score fields taken from the
 * server's result and the counts and answer list worked out locally from each question's chosen
 * option. Three predicates put every question into exactly one of skipped, correct or wrong. The
 * stat line and the chip filter both use them, so each count matches what its chip shows. The
 * adapter is built once per view and handed a new list through addData on each chip change.
 */
package com.raldatia.call.ui.study

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.study.ResultMCQAnswerListAdapter
import com.raldatia.call.databinding.FragmentExamResultBinding
import com.raldatia.call.models.study.ExamMCQItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The result of a submitted exam. ExamQuestionFragment passes the exam with its questions, the
 * chosen option of each (selectedOptionId) and the server's result, so nothing is loaded here.
 * The chips filter the answer list; back returns to the exam list.
 */
class ExamResultFragment : Fragment() {
    private var _binding: FragmentExamResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val examResultFragmentArgs: ExamResultFragmentArgs by navArgs()
    private lateinit var resultMCQAnswerListAdapter: ResultMCQAnswerListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val examInfo = examResultFragmentArgs.examInfo
        // A null question list becomes empty, so every count reads zero and the list shows nothing
        // instead of throwing.
        val questions = examInfo.questions ?: listOf()

        binding.tvTitle.text = examInfo.title
        binding.tvSubject.text = examInfo.subject
        // With no server result, the three score fields keep whatever text the layout gives them.
        examInfo.examMCQResult?.let { result ->
            binding.tvTotalAnswered.text = "${result.total_answers}/${result.total_questions}"
            binding.tvTotalCorrectAnswered.text = result.correct_answers
            binding.tvTotalMarks.text = "${result.score}/${result.total_marks}"
        }
        binding.tvStat.text =
            "Correct: ${questions.count { isCorrect(it) }}  " +
                    "Wrong: ${questions.count { isWrong(it) }}  " +
                    "Skipped: ${questions.count { isSkipped(it) }}"

        resultMCQAnswerListAdapter = ResultMCQAnswerListAdapter(
            requireContext(),
            object : ResultMCQAnswerListAdapter.EventListener {
                override fun onRightOptionClick(examMCQItem: ExamMCQItem) {
                    // A tap on the right option explains it with the question's description.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(examMCQItem.title)
                        .setMessage(examMCQItem.description)
                        .setPositiveButton("Got it") { _, _ ->
                        }
                        .show()
                }
            })
        binding.rvAnswerList.layoutManager = LinearLayoutManager(context)
        binding.rvAnswerList.adapter = resultMCQAnswerListAdapter
        resultMCQAnswerListAdapter.addData(questions)

        // Any checked id that is not one of the three chips, such as the id reported when no chip
        // is checked, shows the whole list.
        binding.cgFilterAnswer.setOnCheckedChangeListener { _, checkedId ->
            resultMCQAnswerListAdapter.addData(
                when (checkedId) {
                    R.id.chip_correct -> questions.filter { isCorrect(it) }
                    R.id.chip_wrong -> questions.filter { isWrong(it) }
                    R.id.chip_skipped -> questions.filter { isSkipped(it) }
                    else -> questions
                }
            )
        }

        // The exam is over, so back leads to the exam list instead of the submitted exam.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is tied to viewLifecycleOwner, so it is removed with the view and
                // never fires for a later screen.
                override fun handleOnBackPressed() {
                    findNavController().navigate(
                        ExamResultFragmentDirections.actionExamResultFragmentFragmentToExamListFragment()
                    )
                }
            })
    }

    /**
     * A null, empty or whitespace-only selectedOptionId counts as skipped, so a blank selection
     * never reaches the answer match.
     */
    private fun isSkipped(examMCQItem: ExamMCQItem) = examMCQItem.selectedOptionId.isNullOrBlank()

    /**
     * For answers a (is_correct true) and b (false), selecting b gives wrong and selecting a gives
     * correct; an is_correct of null also counts as not correct.
     */
    private fun isCorrect(examMCQItem: ExamMCQItem) = !isSkipped(examMCQItem) &&
            examMCQItem.answers.any { it.id == examMCQItem.selectedOptionId && it.is_correct == true }

    /**
     * Any answered question that is not correct counts as wrong, including a selection that
     * matches no answer id.
     */
    private fun isWrong(examMCQItem: ExamMCQItem) = !isSkipped(examMCQItem) && !isCorrect(examMCQItem)

    /**
     * Clearing the binding here stops the fragment from holding the destroyed view tree while it
     * sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
