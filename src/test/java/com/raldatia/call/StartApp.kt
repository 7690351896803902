package com.raldatia.call

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the backend stand-in runs, the app starts from its launcher (RealmApp, then
 * SplashScreenActivity) and the first screens are shown: the visible text of their views on the console and in
 * target/start/NAME.txt, and a picture of each in target/start/NAME.png.
 * Not a test of the suite: its name keeps it out of surefire's default run; `-Dtest=StartApp` runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp : AppTest() {
    @Test
    fun start() {
        val splash = launch()
        show("splash", splash)
        val login = follow(splash, MainActivity::class.java)
        waitUntil("the login button to be enabled") { login.findViewById<View>(R.id.loginButton).isEnabled }
        show("login", login)
    }

    private fun show(name: String, activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val lines = root.tree().filter { it.isShown && it is TextView }.mapNotNull {
            val view = it as TextView
            when {
                view.text.isNotBlank() -> "${view.javaClass.simpleName}: ${view.text}"
                view is EditText && !view.hint.isNullOrBlank() -> "${view.javaClass.simpleName}: [${view.hint}]"
                else -> null
            }
        }
        val dir = File("target/start").apply { mkdirs() }
        val text = "${activity.javaClass.name}\n" + lines.joinToString("\n") { "  $it" }
        File(dir, "$name.txt").writeText(text + "\n")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(dir, "$name.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("\n==== $text\n  (picture: ${png.path}, ${bitmap.width}x${bitmap.height})\n")
    }
}
