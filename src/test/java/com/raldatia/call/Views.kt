package com.raldatia.call

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The view and every view below it, in drawing order. */
fun View.tree(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()

/** The texts a user sees under [root]: each shown view's text, or its hint while it has none. */
fun visibleTexts(root: View): List<String> = root.tree().filter { it.isShown && it is TextView }.mapNotNull {
    val view = it as TextView
    (view.text?.toString()?.takeIf(String::isNotBlank) ?: view.hint?.toString()?.takeIf(String::isNotBlank))
}

/** The shown view of [activity] whose text (or, for an empty field, hint) is [text]. */
fun Activity.viewWithText(text: String): TextView =
    window.decorView.tree().filterIsInstance<TextView>().firstOrNull {
        it.isShown && (it.text.toString() == text || (it.text.isEmpty() && it.hint?.toString() == text))
    } ?: throw AssertionError("no \"$text\" on ${javaClass.simpleName}: ${visibleTexts(window.decorView)}")

/** The texts of the shown TextViews under [view]. */
fun texts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    if (view is TextView) return listOf(view.text.toString())
    if (view !is ViewGroup) return emptyList()
    return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
}

/** Whether a shown text under [view] contains [text]. */
fun shows(view: View, text: String) = texts(view).any { it.contains(text) }

/** The laid-out row of [list] that shows [text]. */
fun row(list: RecyclerView, text: String): View =
    (0 until list.childCount).map { list.getChildAt(it) }.first { shows(it, text) }

/**
 * Taps the view as a user would: once its window is laid out, and only when it shows and has size (a control that
 * a user can't see or reach fails the test instead of acting).
 */
fun View.tap(): Boolean {
    repeat(10) { if (rootView.isLayoutRequested) shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()) }
    val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)
    if (!isShown) throw AssertionError("$name is not shown")
    if (width <= 0 || height <= 0) throw AssertionError("$name has no size (${width}x$height)")
    return performClick()
}
