/*
 * Plays a course lesson's web page in a WebView that can switch to fullscreen video. onViewCreated
 * reads the Lesson from the navigation arguments and builds a VideoEnabledWebChromeClient over the
 * non-video layout, the video layout, the loading view and the WebView. It then registers a
 * callback that changes the activity window's flags whenever fullscreen is toggled, installs the
 * client and loads the lesson URL. Setup errors are reported and printed instead of being thrown,
 * and the binding is released in onDestroyView.
 */
package com.raldatia.call.ui.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.raldatia.call.databinding.FragmentViewCourseContentLessonVimeoVideoBinding
import com.raldatia.call.models.course.Lesson
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.VideoEnabledWebChromeClient

class ViewCourseContentLessonVimeoVideoFragment : Fragment() {
    private var _binding: FragmentViewCourseContentLessonVimeoVideoBinding? = null
    private val binding get() = _binding!!
    private val localClassName = javaClass.simpleName
    /**
     * Reads the lesson from this fragment's arguments bundle on first access.
     */
    private val vimeoVideoFragmentArgs: ViewCourseContentLessonVimeoVideoFragmentArgs by navArgs()
    private var currentLesson: Lesson? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentViewCourseContentLessonVimeoVideoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            currentLesson = vimeoVideoFragmentArgs.lesson
            var videoEnabledWebChromeClient: VideoEnabledWebChromeClient


            val nonVideoLayout = binding.nonVideoLayout
            val videoLayout = binding.videoLayout
            val loading = binding.videoLoading
            val webView = binding.webView




            // Overrides onProgressChanged with an empty body and no super call, so page progress
            // is ignored here.
            videoEnabledWebChromeClient = object : VideoEnabledWebChromeClient(
                nonVideoLayout, videoLayout, loading, webView
            ) {
                override fun onProgressChanged(view: WebView?, progress: Int) {

                }
            }

            videoEnabledWebChromeClient.setOnToggledFullscreen(object :
                VideoEnabledWebChromeClient.ToggledFullscreenCallback {
                // Runs later than onViewCreated, outside its try block, and needs the fragment to
                // still be attached for activity!! to succeed.
                override fun toggledFullscreen(fullscreen: Boolean) {
                    // Entering fullscreen ORs in FLAG_FULLSCREEN, which hides the status bar, and
                    // FLAG_KEEP_SCREEN_ON, which keeps the display awake during playback; low
                    // profile dims the system bars.
                    if (fullscreen) {
                        val attrs = this@ViewCourseContentLessonVimeoVideoFragment.activity!!.window.attributes
                        attrs.flags =
                            attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                        attrs.flags =
                            attrs.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON

                        // Edits to the attributes object take effect only when it is assigned back
                        // to the window.
                        this@ViewCourseContentLessonVimeoVideoFragment.activity!!.window.attributes = attrs
                        this@ViewCourseContentLessonVimeoVideoFragment.activity!!.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LOW_PROFILE
                    } else {
                        val attrs: WindowManager.LayoutParams = this@ViewCourseContentLessonVimeoVideoFragment.activity!!.window.attributes
                        // ANDing with the inverted flag clears only that bit and leaves the
                        // window's other flags as they were.
                        attrs.flags =
                            attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                        attrs.flags =
                            attrs.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
                        this@ViewCourseContentLessonVimeoVideoFragment.activity!!.window.attributes = attrs
                        this@ViewCourseContentLessonVimeoVideoFragment.activity!!.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_VISIBLE
                    }
                }
            })

            // Installed before loadUrl, so fullscreen requests from the page while it loads
            // already reach the client.
            binding.webView.webChromeClient = videoEnabledWebChromeClient
            // currentLesson!! throws if the arguments held no lesson, which the catch below
            // handles; a null url inside the template becomes the literal text "null".
            webView.loadUrl("${currentLesson!!.url}")


        } catch (e: Exception) {
            // Covers setup errors such as a missing lesson; the view stays in place without loaded
            // content.
            HelperUtils.errorFirebaseCrashlytics(e, localClassName, "onViewCreated")
            e.printStackTrace()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
