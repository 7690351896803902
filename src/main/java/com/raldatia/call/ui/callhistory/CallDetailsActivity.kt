/*
 * Shows a call's details screen and swaps header views as its app bar scrolls between expanded and
 * collapsed. onCreate inflates the view binding and then handleToolBar registers one offset
 * listener, so binding is always set before the listener first fires. The listener picks one of
 * three states from the vertical offset that the AppBarLayout reports.
 */
package com.raldatia.call.ui.callhistory

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.R
import com.raldatia.call.databinding.ActivityCallDetailsBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import kotlin.math.abs

class CallDetailsActivity : AppCompatActivity() {

    private  lateinit var binding: ActivityCallDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleToolBar()
    }

    fun handleToolBar(){
        binding.appBar.addOnOffsetChangedListener(object : OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                // AppBarLayout reports 0 when fully expanded and a negative offset as it scrolls,
                // and abs compares that offset against totalScrollRange. With a range of 200, an
                // offset of -200 counts as collapsed and -120 falls to the last branch.
                if (i == 0) {
                    binding.coll.visibility = View.GONE
                    binding.logo.visibility = View.VISIBLE
                    binding.appBar.setBackgroundColor(resources.getColor(R.color.hint_color))
                } else if (abs(i) >= appBarLayout!!.totalScrollRange) {
                    // Fully collapsed
                    binding.coll.visibility = View.VISIBLE
                    binding.logo.visibility = View.GONE
                    binding.appBar.setBackgroundColor(resources.getColor(R.color.hint_color))
                } else {

                    binding.coll.visibility = View.GONE
                    binding.logo.visibility = View.VISIBLE
                    binding.appBar.setBackgroundColor(resources.getColor(R.color.hint_color))
                }
            }
        })
    }


}
