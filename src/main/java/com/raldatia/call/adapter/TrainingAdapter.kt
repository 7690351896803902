/*
 * Lists training entries in a RecyclerView, each showing institution, title and a start to end
 * year range. onCreateViewHolder reads the first stored Users record from the default Realm into
 * the user field, and onBindViewHolder uses it to show the edit and delete icons only on entries
 * whose user_id matches that user. Taps on those icons go to the TrainingItemClickListener, and
 * the list shown is the one passed at construction.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.Training

import io.realm.Realm

class TrainingAdapter(
    private val trainingList: List<Training>,
    private val listener: TrainingItemClickListener
) : RecyclerView.Adapter<TrainingAdapter.TrainingViewHolder>() {
    inner class TrainingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val instituteName: TextView =
            itemView.findViewById(R.id.profile_training_institution) as TextView
        val instituteGroup: TextView =
            itemView.findViewById(R.id.profile_training_institution_group) as TextView
        val trainingDate: TextView =
            itemView.findViewById(R.id.profile_training_institution_date) as TextView
        val trainingItemEdit: ImageView =
            itemView.findViewById(R.id.iv_edit_training) as ImageView
        val trainingItemDelete: ImageView =
            itemView.findViewById(R.id.iv_delete_training) as ImageView

        override fun onClick(v: View?) {
            val adapterPosition = adapterPosition
            val training = trainingList[adapterPosition]
        }


    }

    private lateinit var realm: Realm
    private var user: Users? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        realm = Realm.getDefaultInstance()
        // copyFromRealm makes a detached copy, so user stays readable after realm.close() on the
        // next line; with no stored Users record user becomes null.
        user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.trining_item, parent, false)
        return TrainingViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentTraningItem = trainingList[position]
        holder.instituteName.text = currentTraningItem.training_institution
        holder.instituteGroup.text = currentTraningItem.training_title
        // A null or blank end year shows as Present, so start 2018 with a blank end gives "2018 -
        // Present".
        val endDate =
            if (currentTraningItem.training_end_year.isNullOrBlank()) "Present" else currentTraningItem.training_end_year
        holder.trainingDate.text =
            "${currentTraningItem.training_start_year} - $endDate"
        // When user is null the let yields null, which is not true, so the icon is hidden; the
        // same test drives the delete icon below.
        holder.trainingItemEdit.visibility = if (user?.let { it.user_id == currentTraningItem.user_id.toLong() } == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.trainingItemDelete.visibility = if (user?.let { it.user_id == currentTraningItem.user_id.toLong() } == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.trainingItemEdit.setOnClickListener {
            listener.onEditClick(currentTraningItem)
        }
        holder.trainingItemDelete.setOnClickListener {
            // position is the value passed to this bind, handed back with the entry.
            listener.onDeleteClick(position, currentTraningItem)
        }
    }

    override fun getItemCount(): Int {
        return trainingList.size
    }

    /**
     * Edit receives the entry; delete also receives the position it was bound at.
     */
    interface TrainingItemClickListener {
        fun onEditClick(training: Training)
        fun onDeleteClick(position: Int, training: Training)
    }
}
