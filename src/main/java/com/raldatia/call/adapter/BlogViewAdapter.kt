/*
 * Shows a paged list of questions in a RecyclerView, where a null entry in the backing list stands
 * for a loading row with a progress bar. getItemViewType picks the row kind from whether the entry
 * is null, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills question
 * rows. Callers append pages through newData or setData and bracket a fetch with addLoadingView
 * and removeLoadingView, which add and drop the trailing null. Question rows get share, profile
 * and related-question click handlers.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.raldatia.call.R
import com.raldatia.call.databinding.ProsnoProbahoSingleLayoutBinding
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.ques.QuesResponseItem
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.ui.QuesFragmentDirections
import com.raldatia.call.ui.prosnoprobaho.QuesHolderFragmentDirections
import com.google.android.material.textview.MaterialTextView

class BlogViewAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "QuesShowViewAdapter"
    /**
     * These view type codes are returned by getItemViewType and checked in onCreateViewHolder,
     * where any code other than VIEW_TYPE_ITEM gets a loading row.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    /**
     * A null element marks the loading row, and indexes in this list match adapter positions one
     * to one.
     */
    private val quesShows: MutableList<QuesResponseItem?>

    init {
        quesShows = ArrayList()
    }

    fun getQuesShows(): List<QuesResponseItem?> {
        return quesShows
    }

    /**
     * Appends without any notify call, so the RecyclerView is not told about the new rows. newData
     * does the same append and also reports the inserted range.
     */
    fun setData(data: List<QuesResponseItem?>) {
        quesShows.addAll(data)
    }

    inner class MyViewHolder(val binding: ProsnoProbahoSingleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar

        init {
            progressBar = itemView.findViewById(R.id.progressBar)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type other than VIEW_TYPE_ITEM inflates R.layout.progress, and only
        // VIEW_TYPE_LOADING is ever produced.
        if (viewType == VIEW_TYPE_ITEM) {
            return MyViewHolder(
                ProsnoProbahoSingleLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.progress, parent, false)
            return LoadingViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MyViewHolder) {
            populateItemRows(viewHolder, position)
        } else if (viewHolder is LoadingViewHolder) {
            showLoadingView(viewHolder as LoadingViewHolder, position)
        }
    }

    private fun populateItemRows(holder: MyViewHolder, position: Int) {
        // The !! holds because getItemViewType returns VIEW_TYPE_ITEM only for non-null entries,
        // so a MyViewHolder is never bound to a null position.
        val currentQues = quesShows[position]!!
        val binding = holder.binding
        val qustinerName: MaterialTextView = binding.qustinerName
        qustinerName.setText(currentQues.full_name)
        binding.questinearDate.setText(currentQues.created_at)
        binding.title.setText(currentQues.title)
        binding.views.setText(currentQues.ans_count)

        // Listeners are reassigned on every bind, so a recycled holder captures the question it
        // shows now rather than an earlier one.
        binding.share.setOnClickListener { view: View? ->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://www.qa-portal.example/q/" + currentQues.question_id
            )
            shareIntent.type = "text/plain"
            // The chooser intent is wrapped in a new Intent, and its title text is the question's
            // link built from question_id.
            context.startActivity(
                Intent(
                    Intent.createChooser(
                        shareIntent,
                        "https://www.qa-portal.example/q/" + currentQues.question_id + "   Share to"
                    )
                )
            )
        }
        // An empty dp_62 loads the bundled user drawable, and any other value is passed to Coil as
        // the image source.
        if (currentQues.dp_62 == "") {
            binding.img.load(R.drawable.user) {
                crossfade(true)
                crossfade(1000)
            }
        } else {
            binding.img.load(currentQues.dp_62) {
                crossfade(true)
                crossfade(1000)
            }
        }
        // One ProfileArg is built per bind and shared by the name and image click handlers, which
        // open the same profile destination.
        val proArgs = ProfileArg()
        proArgs.username = currentQues.username
        proArgs.user_id = currentQues.user_id
        proArgs.dp_62 = currentQues.dp_62
        binding.qustinerName.setOnClickListener { view: View ->
            val direction: NavDirections =
                QuesFragmentDirections.actionQuesFragmentToProfileFragment(proArgs)
            view.findNavController().navigate(direction)
        }
        binding.img.setOnClickListener { view: View ->
            val direction: NavDirections =
                QuesFragmentDirections.actionQuesFragmentToProfileFragment(proArgs)
            view.findNavController().navigate(direction)
        }
        // A tap anywhere else on the row converts the question to a RelatedQuesResponseItem and
        // navigates with it. Navigation succeeds only when the current destination defines the
        // chosen action.
        holder.itemView.setOnClickListener { view: View ->
            val directions: NavDirections =
                QuesHolderFragmentDirections.actionQuesholderFragmentToRelatedQuesFragment(
                    currentQues.toRelatedQuesResponseItem()
                )
            view.findNavController().navigate(directions)
        }
    }

    /**
     * Fields are passed by position into RelatedQuesResponseItem's constructor, so their order
     * must follow that constructor's parameter order.
     */
    fun QuesResponseItem.toRelatedQuesResponseItem(): RelatedQuesResponseItem {
        return RelatedQuesResponseItem(ans_count, description, question_id, question_view_count, question_view_count, title)
    }

    override fun getItemCount(): Int {
        return quesShows.size
    }

    /**
     * For example, after addLoadingView on a list of 10 items, position 10 holds null and returns
     * VIEW_TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return if (quesShows[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    fun getItemAtPosition(position: Int): QuesResponseItem? {
        return quesShows[position]
    }

    /**
     * Handler() binds to the calling thread's looper, so the append and notify run in a later
     * message instead of inside the current call.
     */
    fun addLoadingView() {
        //Add loading item
        Handler().post {
            quesShows.add(null)
            notifyItemInserted(quesShows.size - 1)
        }
    }

    private fun showLoadingView(viewHolder: LoadingViewHolder, position: Int) {
        //ProgressBar would be displayed
    }

    /**
     * Removes whatever element is last, so the last entry must be the loading null. With 11
     * entries, index 10 is removed, the size becomes 10, and notifyItemRemoved(10) names that same
     * old position.
     */
    fun removeLoadingView() {
        //Remove loading item
        if (quesShows.size != 0) {
            quesShows.removeAt(quesShows.size - 1)
            notifyItemRemoved(quesShows.size)
        }
    }

    /**
     * The old size is recorded as the start of the insert. With 10 existing entries and a page of
     * 5, positions 10 to 14 are reported as inserted.
     */
    fun newData(list: List<QuesResponseItem?>) {
        val aniLength = quesShows.size
        quesShows.addAll(list)
        notifyItemRangeInserted(aniLength, list.size)
    }

    /**
     * Replaces each <…> span with a space, then a < run that reaches a newline, then the first
     * text ending in a > that has no matching <, and finally turns &nbsp; and &amp; into spaces.
     */
    private fun removeHtml(html: String): String {
        val html1 = html.replace("<(.*?)\\>".toRegex(), " ") //Removes all items in brackets
        var html2 = html1.replace("<(.*?)\\\n".toRegex(), " ")
        html2 = html2.replaceFirst("(.*?)\\>".toRegex(), " ") //Removes any connected item to the last bracket
        html2 = html2.replace("&nbsp;".toRegex(), " ")
        html2 = html2.replace("&amp;".toRegex(), " ")
        return html2
    }


}
