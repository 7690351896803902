package com.raldatia.call

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every layout in src/main/res/layout inflates with the app theme from the resource APK that aapt builds, and the
 * binding class of each binds it: a layout naming a view class, resource or id that isn't there fails. The layouts
 * that include the nav host's `<fragment>` (whose start screen needs the Hilt activity) are left to ViewPagerActivity,
 * which inflates them whenever a job test signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun everyLayoutInflatesWithTheAppThemeAndBinds() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val failures = mutableListOf<String>()
        val layouts = File("src/main/res/layout").listFiles()!!.associate { it.name.removeSuffix(".xml") to it.readText() }
        val navHost = layouts.filterValues { "<fragment" in it }.keys.toMutableSet()
        while (layouts.any { (name, xml) -> name !in navHost && navHost.any { "@layout/$it\"" in xml } }) {
            navHost += layouts.filter { (_, xml) -> navHost.any { "@layout/$it\"" in xml } }.keys
        }
        for (name in layouts.keys.sorted() - navHost) {
            try {
                val merge = name == "content_video"
                val view = activity.layoutInflater.inflate(R.layout::class.java.getField(name).getInt(null),
                    FrameLayout(activity), merge)
                val binding = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
                val cls = try { Class.forName("com.raldatia.call.databinding.$binding") } catch (e: ClassNotFoundException) { null }
                if (cls != null && Modifier.isAbstract(cls.modifiers)) {
                    Class.forName(cls.name + "Impl").getConstructor(DataBindingComponent::class.java, View::class.java)
                        .newInstance(null, view)
                } else if (cls != null && !merge) {
                    cls.getMethod("bind", View::class.java).invoke(null, view)
                }
            } catch (e: Throwable) {
                var cause = e
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                failures += "$name: $cause"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
