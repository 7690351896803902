/*
 * Gives a card view a loading state: activation blocks clicks and shows a spinner with a wait
 * label, and finishing reverses both and restores the given name.
 */
package com.raldatia.call.ui

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.raldatia.call.R
import com.google.android.material.card.MaterialCardView

class ProgressButton(
    private val mContext: Context,
    view: View,
    private val mName: String
) {
    private var materialCardView: MaterialCardView

    private var progressBar: ProgressBar

    private var textView: TextView

    init {
        // The view must be a MaterialCardView; any other type makes the cast throw.
        materialCardView = view as MaterialCardView
        progressBar = view.findViewById(R.id.pb_progress_button)

        textView = view.findViewById(R.id.tv_progress_button)
        textView.text = mName
    }

    fun buttonActivated() {
        materialCardView.isClickable = false
        progressBar.visibility = View.VISIBLE

        textView.text = "Please wait..."
    }

    fun buttonFinished() {
        materialCardView.isClickable = true
        progressBar.visibility = View.GONE

        textView.text = mName
    }
}
