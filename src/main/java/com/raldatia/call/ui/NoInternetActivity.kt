/*
 * Full-screen notice shown while the device is offline. It starts with the "internet off" Lottie
 * animation and observes NetworkStatusHelper. When a status is Available, it switches to the
 * "internet on" animation and closes itself once that animation ends. Back only sends the task to
 * the background, so while offline the screen can't be dismissed.
 */
package com.raldatia.call.ui

import android.animation.Animator
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.R
import com.raldatia.call.databinding.ActivityNoInternetBinding
import com.raldatia.call.util.NetworkStatus
import com.raldatia.call.util.NetworkStatusHelper

class NoInternetActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoInternetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoInternetBinding.inflate(layoutInflater)
        val view = binding.root

        // Shows the offline state before any status arrives; Unavailable events leave it as it is.
        prepareLottieAnimation(false)
        NetworkStatusHelper(this@NoInternetActivity).observe(this, { status ->
            when(status){
                is NetworkStatus.Available -> prepareLottieAnimation(true)
                is NetworkStatus.Unavailable -> {}
                else -> {}
            }
        })

        setContentView(view)
    }

    /**
     * For the connected case, an animator listener finishes the activity when the animation ends.
     * The playAnimation call after the branch is what starts the offline animation.
     */
    private fun prepareLottieAnimation(isConnected: Boolean) {
        if (isConnected){
            binding.lottieNetworkConnection.apply {
                setAnimation(R.raw.internet_on)
                addAnimatorListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        finish()
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                playAnimation()
            }

            binding.tvMessage.setText(R.string.internet_connected)
        }else{
            binding.lottieNetworkConnection.apply {
                setAnimation(R.raw.internet_off)
            }
            binding.tvMessage.setText(R.string.internet_disconnected)
        }
        binding.lottieNetworkConnection.playAnimation()
    }

    override fun onBackPressed() {
        // Sends the app to the background instead of leaving this screen
        moveTaskToBack(true)
    }
}
