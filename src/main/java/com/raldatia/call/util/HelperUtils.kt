/*
 * Shared helpers for URL validation, crash reporting through Firebase Crashlytics, pulling an
 * error message out of an API error body, the theme's small progress drawable, and showing or
 * hiding the soft keyboard. The error paths of isValidUrl and handleApiError feed into
 * errorFirebaseCrashlytics. Its overloads swallow their own exceptions, so reporting never throws
 * back into the caller.
 */
package com.raldatia.call.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import androidx.core.content.res.getDrawableOrThrow
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.ResponseBody
import org.json.JSONObject

object HelperUtils {
    /**
     * For viewModelScope launches whose request may not complete (offline, timed out): that
     * failure leaves the live data as it was instead of crashing the app; any other exception is
     * thrown on as before.
     */
    val networkFailureHandler = CoroutineExceptionHandler { _, e -> if (e !is IOException) throw e }

    /**
     * Returns true only when both URLUtil and the WEB_URL pattern accept the string. An exception
     * during the check is reported and counts as invalid.
     */
    fun isValidUrl(urlString: String): Boolean {
        try {
            // Check if URL is valid
            if (!URLUtil.isValidUrl(urlString)) {
                return false
            }

            // Check if URL matches a valid web URL pattern
            if (!Patterns.WEB_URL.matcher(urlString).matches()) {
                return false
            }
            return true
        } catch (e: Exception) {
            errorFirebaseCrashlytics(e, localClassName, "isValidUrl")
            return false
        }
    }

    private val localClassName = HelperUtils::class.java.simpleName

    /**
     * The text goes only into the log line. The recorded exception is a new RuntimeException
     * naming just the class and function, so its stack trace points here.
     */
    fun errorFirebaseCrashlytics(
        ex: String,
        className: String,
        functionName: String
    ) {
        try {
            Firebase.crashlytics.log("$className : $functionName : $ex")
            FirebaseCrashlytics.getInstance()
                .recordException(RuntimeException("$className : $functionName"))
        } catch (_: Exception) {
        }
    }

    /**
     * The exception is recorded with its original stack trace.
     */
    fun errorFirebaseCrashlytics(
        ex: Exception,
        className: String,
        functionName: String
    ) {
        try {
            Firebase.crashlytics.log("$className : $functionName : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (_: Exception) {
        }
    }

    /**
     * Covers throwables that are not Exceptions, such as Errors; Exception arguments resolve to
     * the overload above.
     */
    fun errorFirebaseCrashlytics(
        ex: Throwable,
        className: String,
        functionName: String
    ) {
        try {
            Firebase.crashlytics.log("$className : $functionName : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (_: Exception) {
        }
    }

    fun handleApiError(
        baseResponse: ResponseBody?,
        key: String,
        className: String,
        functionName: String
    ): String {
        val errorResponse = try {
            // The body can be read only once. A null body gives an empty string. A missing key or
            // non-JSON text throws, is reported, and also gives an empty string.
            baseResponse?.string()?.let { JSONObject(it).getString(key) } ?: ""
        } catch (e: Exception) {
            errorFirebaseCrashlytics(e, className, functionName + " handleApiError")
            ""
        }
        // Example: body {"message":"Expired"} with key message returns Expired, while a blank
        // value falls back to the generic text.
        return errorResponse.ifBlank { "Something went wrong" }
    }

    fun Context.getProgressBarDrawable(): Drawable {
        val value = TypedValue()
        // resolveRefs is false, so value.data holds the style reference itself, and
        // obtainStyledAttributes then reads the indeterminate drawable from that style.
        theme.resolveAttribute(android.R.attr.progressBarStyleSmall, value, false)

        val array = obtainStyledAttributes(
            value.data,
            intArrayOf(android.R.attr.indeterminateDrawable)
        )
        val drawable = array.getDrawableOrThrow(0)
        array.recycle()
        return drawable
    }

    fun Fragment.hideKeyboard() {
        // A fragment without a view has no window token to pass, so nothing happens.
        val view = view ?: return
        activity?.hideKeyboard(view)
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun Fragment.showKeyboard(view: View) {
        activity?.showKeyBoard(view)
    }

    fun Context.showKeyBoard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
