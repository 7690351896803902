/*
 * Shows one question received as a navigation argument, with its answers and related questions in
 * two vertical lists and a button that opens the answer screen. onViewCreated stores the argument
 * in que before setRv runs, because setRv fills the header views from it. setRv then asks the
 * activity-scoped AnswerShowViewModel to fetch answers and related questions, and observes its two
 * responses. The binding exists only between onCreateView and onDestroyView.
 */
package com.raldatia.call.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.raldatia.call.R
import com.raldatia.call.adapter.AnswerShowAdapter
import com.raldatia.call.adapter.RelatedQuesShowAdapter
import com.raldatia.call.databinding.FragmentQuesDetailsBinding
import com.raldatia.call.models.ques.Ques
import com.raldatia.call.models.ques.QuesResponseItem
import com.raldatia.call.viewModel.AnswerShowViewModel

class QuesDetailsFragment : Fragment() {
    private var _binding: FragmentQuesDetailsBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so it is
     * only used while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so the same instance and its stored responses are shared
     * with other fragments of that activity.
     */
    private val viewModel: AnswerShowViewModel by activityViewModels()
    private lateinit var answerShowAdapter: AnswerShowAdapter
    private lateinit var relatedQuesShowAdapter: RelatedQuesShowAdapter
    /**
     * Assigned in onViewCreated from the navigation argument; setRv and the button listener both
     * read it, so it must be set before setRv runs.
     */
    private lateinit var que: QuesResponseItem
    private val args: QuesDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentQuesDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment, which can stay alive on the back stack, stops
        // holding the destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        que = args.ques
        setRv()

        binding.btnAns.setOnClickListener {
            // Passes only the question id and title to the answer screen, wrapped in a Ques.
            val action =
                QuesDetailsFragmentDirections.actionQuesDetailsFragmentToAnswerFragment(
                    Ques(
                        id = que.question_id,
                        question = que.title
                    )
                )
            // Only navigate while still on this screen, so double taps don't navigate twice
            if (findNavController().currentDestination?.id != R.id.quesDetailsFragment) return@setOnClickListener
            findNavController().navigate(action)
        }
    }

    private fun setRv() {
        answerShowAdapter = AnswerShowAdapter(requireContext())
        relatedQuesShowAdapter = RelatedQuesShowAdapter()

        binding.rvPostRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = answerShowAdapter
        }

        binding.rvRelatedQues.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = relatedQuesShowAdapter
        }

        binding.titlePostId.text = que.title
        binding.namePostId.text = que.username
        binding.descripPostId.text = que.description

        // Shows the answer count followed by a fixed suffix, so an ans_count of 3 is shown as "3"
        // plus that suffix.
        binding.button.text = "${que.ans_count}টি উত্তর"
        binding.datePostId.text = que.created_at
        binding.datePostId.text = que.created_at

        // With an empty dp_62 the bundled user drawable is shown; otherwise Coil loads dp_62 into
        // the avatar.
        if (que.dp_62 == "") {
            binding.avatarImageView.load(R.drawable.user)
        } else {
            binding.avatarImageView.load(que.dp_62)
        }

        viewModel.getAnswerShow(que.question_id)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on the next onViewCreated.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                Log.d("message", response.toString())
                Log.d("body", response.body().toString())
                // Replaces the whole list: it is cleared, then filled, and a null body or null
                // answers adds nothing; notifyDataSetChanged then redraws every row.
                answerShowAdapter.answerShows.clear()
                answerShowAdapter.answerShows.addAll(response.body()?.answers.orEmpty())
                answerShowAdapter.notifyDataSetChanged()

            } else {
                // For an unsuccessful response only the HTTP status code is shown, e.g. "404", and
                // the answer list is left unchanged.
                Toast.makeText(requireContext(), response.code().toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.getRelatedQuesShow(que.question_id)
        // Each emitted value goes straight to the adapter with no success check.
        viewModel.responseRelatedQues.observe(viewLifecycleOwner) { response ->
            relatedQuesShowAdapter.setRelatedShows(response)

        }
    }
}
