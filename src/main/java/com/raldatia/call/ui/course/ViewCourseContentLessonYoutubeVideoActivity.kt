/*
 * Plays a course lesson's YouTube video through the android-youtube-player library, taking the
 * Lesson from the "lesson" intent extra. onCreate starts the player only when the lesson has a
 * non-blank url. In every other case it hides the player and shows a not-available text. When the
 * player reports ready, the listener installs a default UI controller with no YouTube button and
 * no title, links fullscreen to screen orientation, and loads the video id cut from the url.
 * Fullscreen and orientation drive each other: entering fullscreen requests landscape, and turning
 * to landscape enters fullscreen, and the same holds in reverse for portrait.
 */
package com.raldatia.call.ui.course

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.databinding.ActivityViewCourseContentLessonVideoBinding
import com.raldatia.call.models.course.Lesson
import com.raldatia.call.util.HelperUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class ViewCourseContentLessonYoutubeVideoActivity : AppCompatActivity() {

    // view binding
    private lateinit var binding: ActivityViewCourseContentLessonVideoBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // view binding
        binding =
            ActivityViewCourseContentLessonVideoBinding.inflate(layoutInflater)
        try {
            if (intent != null && intent.extras != null && intent.hasExtra("lesson")) {
                // Stored in the public field at the end of the class. An extra of another type
                // throws here, and the catch below reports it.
                currentVideoLesson = intent.extras!!.get("lesson") as Lesson?
                binding.tvVideoNotAvailable.visibility = View.GONE
                // The player is set up only for a non-blank url. A null or blank url shows the
                // not-available text and initializes no player.
                if (currentVideoLesson != null && currentVideoLesson?.url != null && !currentVideoLesson?.url!!.isBlank()) {
                    binding.tvLessonTitle.text = currentVideoLesson?.title

                    val listener: YouTubePlayerListener =
                        object : AbstractYouTubePlayerListener() {
                            // Called by the library once the initialize call below has finished
                            // setting up the player, so all player setup is done here.
                            override fun onReady(youTubePlayer: YouTubePlayer) {
                                val controller =
                                    DefaultPlayerUiController(binding.ytpvCourseLesson, youTubePlayer)
                                controller.showYouTubeButton(false)
                                controller.showVideoTitle(false)

                                // This listener is only added inside onReady, so before the player
                                // is ready, entering or leaving fullscreen does not change the
                                // orientation.
                                binding.ytpvCourseLesson.addFullScreenListener(object : YouTubePlayerFullScreenListener {
                                    override fun onYouTubePlayerEnterFullScreen() {
                                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                    }

                                    override fun onYouTubePlayerExitFullScreen() {
                                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    }
                                })
                                // Replaces the player's default interface with the controller's
                                // view, which has the YouTube button and title hidden.
                                binding.ytpvCourseLesson.setCustomPlayerUi(controller.rootView)

                                youTubePlayer.loadOrCueVideo(
                                    lifecycle,
                                    currentVideoLesson!!.url?.replace(
                                        "https://www.youtube.com/embed/","",true).toString(),
                                    0f
                                )
                            }
                        }

                    // Registers the player view as a lifecycle observer so it receives this
                    // activity's lifecycle events.
                    lifecycle.addObserver(binding.ytpvCourseLesson)

                    // controls(0) turns off the iframe's own controls, so only the custom
                    // controller set in onReady offers player controls.
                    val options = IFramePlayerOptions.Builder()
                        .controls(0)
                        .build()

                    binding.ytpvCourseLesson.initialize(listener, options)
                } else {
                    binding.tvVideoNotAvailable.visibility = View.VISIBLE
                    binding.ytpvCourseLesson.visibility = View.GONE
                }
            } else {
                // This is the case where no lesson extra was passed, and it gets the same
                // not-available display as an empty url.
                binding.tvVideoNotAvailable.visibility = View.VISIBLE
                binding.ytpvCourseLesson.visibility = View.GONE
            }
        } catch (ex: Exception) {
            HelperUtils.errorFirebaseCrashlytics(ex, localClassName, "onViewCreated")
        }
        // Set after the try, so the layout appears even when setup throws.
        setContentView(binding.root)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Enter or exit player fullscreen with the screen orientation
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Entering fullscreen here fires the fullscreen listener, which requests landscape
            // again. That keeps the rotation and the player state in agreement.
            binding.ytpvCourseLesson.enterFullScreen()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.ytpvCourseLesson.exitFullScreen()
        }
    }

    override fun onBackPressed() {
        // Forcing portrait first means back never leaves the previous screen locked in landscape
        // by this activity's fullscreen request.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onBackPressed()
    }

    // course lesson object
    var currentVideoLesson: Lesson? = null
}
