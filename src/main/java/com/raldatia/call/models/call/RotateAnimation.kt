/*
 * Endless flip animation: each second the view turns from 0 to 180 degrees around its vertical
 * axis through its own centre, then starts again. initialize creates the camera and must run
 * before applyTransformation.
 */
package com.raldatia.call.models.call

import android.graphics.Camera
import android.graphics.Matrix
import android.view.animation.Animation
import android.view.animation.Transformation

class RotateAnimation: Animation() {
    private var mCenterX  = 0f
    private var mCenterY  = 0f

    lateinit var mCamera: Camera

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        mCamera = Camera()
        // Integer halving, so a width of 201 gives a centre at 100.
        this.mCenterX = (width / 2).toFloat()
        this.mCenterY = (height / 2).toFloat()

        duration = 1000;
        repeatCount = Animation.INFINITE;
        repeatMode = Animation.RESTART;
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)

        // For example, at interpolatedTime 0.5 the view is edge-on at 90 degrees.
        val degrees: Float = (180 * interpolatedTime)
        val matrix: Matrix? = t?.matrix

        mCamera.save();
        mCamera.rotateY(degrees);
        mCamera.getMatrix(matrix);
        mCamera.restore();

        // Moves the pivot to the centre, so a view 200 wide turns about x = 100 and not about its
        // left edge.
        matrix?.preTranslate(-mCenterX, -mCenterY);
        matrix?.postTranslate(mCenterX, mCenterY);
    }
}
