package com.raldatia.call.util

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The lessons' web view. Full-screen video is handled by [VideoEnabledWebChromeClient].
 */
class VideoEnabledWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)
}
