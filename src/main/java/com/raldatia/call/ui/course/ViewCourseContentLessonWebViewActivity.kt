/*
 * Shows a course lesson's web page in a VideoEnabledWebView, taking the page URL and title from a
 * Lesson passed as the "lesson" intent extra. onCreate inflates the binding, reads the extra,
 * attaches a VideoEnabledWebChromeClient built over the non-video layout, the video layout, the
 * loading view and the web view, and then loads the URL. A fullscreen callback on that client
 * switches the window between landscape fullscreen and portrait normal mode. onBackPressed
 * restores portrait normal mode before the activity closes.
 */
package com.raldatia.call.ui.course

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.databinding.ActivityViewCourseContentLessonWebviewBinding
import com.raldatia.call.models.course.Lesson
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.VideoEnabledWebChromeClient
import com.raldatia.call.util.VideoEnabledWebView

class ViewCourseContentLessonWebViewActivity : AppCompatActivity() {

    // view binding
    private lateinit var binding: ActivityViewCourseContentLessonWebviewBinding

    // course lesson object
    private var currentVideoLesson: Lesson? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // view binding
        binding =
            ActivityViewCourseContentLessonWebviewBinding.inflate(layoutInflater)
        try {
            if (intent != null && intent.extras != null && intent.hasExtra("lesson")) {
                // The extra is cast to Lesson?, so an extra of another type throws, and the catch
                // below reports that error.
                currentVideoLesson = intent.extras!!.get("lesson") as Lesson?
                if (currentVideoLesson != null) {
                    binding.tvLessonTitle.text = currentVideoLesson?.title
                    val nonVideoLayout: ViewGroup = binding.nonVideoLayout
                    val videoLayout: ViewGroup = binding.videoLayout
                    val loadingView: View = binding.videoLoading
                    val webView: VideoEnabledWebView = binding.webView

                    // Keeps the activity in a local value because inside the anonymous callback
                    // object `this` refers to the callback, not the activity.
                    val activity = this;
                    val webChromeClient: VideoEnabledWebChromeClient =
                        object : VideoEnabledWebChromeClient(
                            nonVideoLayout,
                            videoLayout,
                            loadingView,
                            webView
                        ) {
                            // Overridden with an empty body, so progress updates cause no action
                            // in this screen.
                            override fun onProgressChanged(
                                view: WebView,
                                progress: Int
                            ) {
                            }
                        }
                    webChromeClient.setOnToggledFullscreen(object :
                        VideoEnabledWebChromeClient.ToggledFullscreenCallback {
                        override fun toggledFullscreen(fullscreen: Boolean) {
                            // Switch orientation, window flags and system UI with the fullscreen state
                            if (fullscreen) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                val attrs: WindowManager.LayoutParams = activity.window.attributes
                                // OR-ing each flag sets that bit and keeps the window's other
                                // flags unchanged.
                                attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                                attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                activity.window.attributes = attrs
                                // Low profile dims the system bars while video is fullscreen.
                                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
                            } else {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                val attrs: WindowManager.LayoutParams = activity.window.attributes
                                // AND-ing with the inverted flag clears only that bit. For
                                // example, flags holding FULLSCREEN and KEEP_SCREEN_ON lose both
                                // bits after these two lines, and all other bits stay set.
                                attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                                attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
                                activity.window.attributes = attrs
                                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                            }
                        }
                    })
                    binding.webView.webChromeClient = webChromeClient
                    // With a null url, Kotlin's toString on a nullable value gives the text
                    // "null", and that text is what gets loaded.
                    binding.webView.loadUrl(currentVideoLesson?.url.toString())
                }
            }
        } catch (ex: Exception) {
            // Reports the exception together with this class's name and a method label.
            HelperUtils.errorFirebaseCrashlytics(ex, localClassName, "onViewCreated")
        }
        // The content view is set after the try, so the layout still appears when setup throws or
        // when no lesson was passed.
        setContentView(binding.root)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // Applies the same state as the callback's non-fullscreen branch, so the window leaves
        // portrait with both flags cleared even if back is pressed during fullscreen video.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val attrs: WindowManager.LayoutParams = window.attributes
        attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
        window.attributes = attrs
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

        super.onBackPressed()
    }
}
