package com.raldatia.call.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.MedicineGenericQuestionAnswerBinding
import com.raldatia.call.models.modicine.GenericQa

class MedicineGenericQAAdapter(
    private val context: Context
) : RecyclerView.Adapter<MedicineGenericQAAdapter.MyViewHolder>() {
    val genericQAs:MutableList<GenericQa> = ArrayList()

    //set data for adapter
    fun setData(data:List<GenericQa>){
        // This appends, so each call adds to the rows already held.
        genericQAs.addAll(data)
    }

    inner class MyViewHolder(val binding: MedicineGenericQuestionAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        return MyViewHolder(
            MedicineGenericQuestionAnswerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentQA = genericQAs[position]
        holder.binding.apply {
            textViewGenericQuestion.text=currentQA?.question
            // fromHtml decodes the markup first. removeHtml then strips tags that were left as
            // literal text, e.g. an encoded &lt;b&gt; that decoding turned into <b>.
            textViewGenericQuestionAnswer.text= removeHtml(Html.fromHtml(currentQA?.answer).toString())
        }

    }

    override fun getItemCount(): Int {
        return genericQAs.size
    }

    private fun removeHtml(html_str: String): String {
        var html_str = html_str
        // The match is lazy, so each <...> becomes one space, e.g. "a<b>c" gives "a c".
        html_str = html_str.replace("<(.*?)\\>".toRegex(), " ") //Removes all items in brackets
        html_str =
            html_str.replace("<(.*?)\\\n".toRegex(), " ")
        // The text is decoded already, so a '>' left in it is the answer's own, e.g. "fever > 38".
        // Only a cut tag's tail at the very start, a run without spaces up to '>', becomes one
        // space, e.g. "p> y" gives "  y".
        html_str = html_str.replaceFirst(
            "^[^\\s<>]*\\>".toRegex(),
            " "
        ) //Removes a tag's tail left at the start
        // Both entities become a space, e.g. "A &amp; B" gives "A   B".
        html_str = html_str.replace("&nbsp;".toRegex(), " ")
        html_str = html_str.replace("&amp;".toRegex(), " ")
        return html_str
    }
}
