package com.raldatia.call

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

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
