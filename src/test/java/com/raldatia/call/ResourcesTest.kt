package com.raldatia.call

import android.app.Application
import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resource APK that aapt builds is the one Robolectric loads: the app theme resolves and themes Material views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun appThemeStylesMaterialViews() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Call", app.getString(R.string.app_name))
        val button = MaterialButton(ContextThemeWrapper(app, R.style.AppTheme))
        button.text = app.getString(R.string.app_name)
        assertEquals("Call", button.text.toString())
    }
}
