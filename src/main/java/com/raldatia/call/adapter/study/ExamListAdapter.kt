/*
 * Shows a list of exams that can grow page by page, where a null entry in the list stands for a
 * loading row at the end. getItemViewType maps each entry to one of two view-type codes,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only exam rows
 * through showMCQItem. Callers replace the list with newData, append pages with addData, and place
 * a loading row with addLoadingView before a fetch and take it away with removeLoadingView
 * afterwards.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvExamListItemBinding
import com.raldatia.call.databinding.ProgressBinding
import com.raldatia.call.models.study.ExamListItem

class ExamListAdapter(private val context: Context, private val listener: EventListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewExam and viewTypeLoading are the codes that getItemViewType returns, and
     * onCreateViewHolder compares them; any code other than viewExam gets a loading row.
     */
    private var viewExam: Int = 0
    private val viewTypeLoading: Int = 1
    /**
     * A null entry marks the loading row, and each non-null entry is an exam row.
     */
    private val examList = mutableListOf<ExamListItem?>()

    inner class ExamItemViewHolder(val binding: LayoutRvExamListItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ProgressBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onStartClick(examListItem: ExamListItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == viewExam) {
            val binding =
                LayoutRvExamListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ExamItemViewHolder(binding)
        } else {
            val progressBinding = ProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = LoadingViewHolder(progressBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ExamItemViewHolder) {
            showMCQItem(viewHolder, position)
        }
    }

    /**
     * The !! holds because onBindViewHolder calls this only for an ExamItemViewHolder, which is
     * created only for positions whose entry is non-null.
     */
    private fun showMCQItem(holder: ExamItemViewHolder, position: Int) {
        val item = examList[position]!!
        val binding = holder.binding
        // A null or blank subtitle or chapter is left out. For example, title "Algebra" with
        // subtitle "Set A" gives "Algebra | Set A", and with no subtitle it gives just "Algebra".
        val title = "${item.title}${if (!item.subtitle.isNullOrBlank()) " | ${item.subtitle}" else ""}"
        val subject = "${item.subject}${if (!item.chapter.isNullOrBlank()) " (${item.chapter})" else ""}"
        binding.tvTitle.text = title
        binding.tvSubject.text = subject
        binding.tvQuestionsCount.text = "${item.total_questions} Questions"
        binding.tvTotalMarks.text = "${item.marks} marks"
        // The time is read as milliseconds and divided by 60000 in whole numbers. So "5400000"
        // shows "90 mins", "90000" shows "1 mins", and text that is not a number shows "0 mins".
        binding.tvDuration.text = "${(item.time.toLongOrNull() ?: 0L) / 60000} mins"
        binding.tvStartTime.text = "Start: ${item.start_time}"
        binding.tvEndTime.text = "End: ${item.end_time}"
        binding.llStart.setOnClickListener {
            listener.onStartClick(item)
        }
    }

    override fun getItemCount(): Int {
        return examList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (examList[position] == null) {
            viewTypeLoading
        } else {
            viewExam
        }
    }

    /**
     * Drops every entry, including a loading row, and redraws the whole list.
     */
    fun newData(examItems: List<ExamListItem>) {
        examList.clear()
        examList.addAll(examItems)
        notifyDataSetChanged()
    }

    fun addData(examItems: List<ExamListItem>) {
        // The new items are reported as inserted starting at the old end of the list.
        val previousItemCount = itemCount
        examList.addAll(examItems)
        notifyItemRangeInserted(previousItemCount, examItems.size)
    }

    fun addLoadingView() {
        val previousItemCount = itemCount
        examList.add(null)
        notifyItemInserted(previousItemCount)
    }

    /**
     * The loading row is removed only when it is the last entry. If addData runs first, the null
     * stays in the middle of the list, so call this before appending. The size check stops an
     * empty list from being read at index -1.
     */
    fun removeLoadingView() {
        val position = itemCount - 1
        if (examList.size > 0 && examList[position] == null) {
            examList.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
