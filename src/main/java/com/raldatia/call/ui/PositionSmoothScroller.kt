package com.raldatia.call.ui

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls to the position fixed at construction, whatever target is set later, at a speed derived
 * from the screen density.
 */
class PositionSmoothScroller(private val position: Int, context: Context) :
    LinearSmoothScroller(context) {
    val speed = 1000f

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // Always scroll toward the stored position, ignoring the requested target
        return super.computeScrollVectorForPosition(position)
    }

    /**
     * Milliseconds per pixel: at 480 dpi this is 1000 / 480, about 2.08 ms. Throws if
     * displayMetrics is null.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Return a custom scroll speed per pixel
        return speed / displayMetrics!!.densityDpi
    }
}
