package com.raldatia.call

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.adapter.ImageSliderAdapter
import com.raldatia.call.databinding.ActivityImageviewBinding

/**
 * Full-screen pager over a report's images, opened at the tapped one. The extras "images" (the
 * image URLs) and "index" come from PrescriptionReportAdapter.
 */
class Imageview : AppCompatActivity() {
    private lateinit var binding: ActivityImageviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val images = intent.getStringArrayListExtra("images") ?: arrayListOf()
        val index = intent.getIntExtra("index", 0)

        val imageSliderAdapter = ImageSliderAdapter(this)
        imageSliderAdapter.setData(images)
        binding.viewPagerMain.adapter = imageSliderAdapter
        binding.viewPagerMain.currentItem = index
    }
}
