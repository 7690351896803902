/*
 * Drives account flows end to end through the real screens: launching, logging in, signing up by
 * form or with Google, resetting a password, and the refusals each screen shows. Each test starts
 * from launch() and moves between activities with follow(), which waits until the current screen
 * starts the next one. Each test then checks both what the screen shows and what the backend's
 * store holds afterwards. storedUser reads the session saved in Realm, which is what decides where
 * a launch leads.
 */
package com.raldatia.call

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.SignInHubActivity
import com.google.android.material.textfield.TextInputLayout
import com.raldatia.call.local_models.Users
import com.raldatia.call.ui.ForgetPasswordActivity
import com.raldatia.call.ui.RequestResetPasswordActivity
import com.raldatia.call.ui.SignUpActivity
import com.raldatia.call.ui.activity.ViewPagerActivity
import io.realm.Realm
import io.realm.kotlin.where
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * AppTest's rule starts a fresh backend for each test, so accounts created or changed here do not
 * carry over to the next test.
 */
class AccountJobsTest : AppTest() {
    @Test
    fun launchRoutesByTheStoredSession() {
        // With no stored session, a launch must lead to the login screen with its login box
        // visible.
        val login = follow(launch(), MainActivity::class.java)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.loginBox).visibility)
        typeLogin(login, "rahim@example.com", "rahim123")
        follow(login, ViewPagerActivity::class.java)

        // With the user now stored in Realm, a second launch skips login and goes straight home.
        follow(launch(), ViewPagerActivity::class.java)

        // The token is ended on the server without the app taking part, so only the next launch
        // can notice it.
        endSessionOnServer(storedUser()!!.token!!)
        follow(launch(), MainActivity::class.java)
        // That launch falls back to login and also discards the stored user.
        assertNull(storedUser())
    }

    @Test
    fun logInWithEmailAndPasswordOpensHomeShowingTheFeed() {
        val home = logIn("rahim@example.com", "rahim123")
        // Checks that the token saved locally maps, on the server, to the account just used, not
        // merely that some user was stored.
        assertEquals("rahim@example.com", backend.store().userForToken(storedUser()!!.token).get("email").asString)
        val feed = home.findViewById<RecyclerView>(R.id.quesRecyclerViewId)
        val titles = backend.store().table("questions").map { it.get("title").asString }
        // The feed fills after a reply arrives, so the check polls until any visible text matches
        // a question title in the store.
        waitUntil("the feed to show a question") { visibleTexts(feed).any { it in titles } }
    }

    @Test
    fun signUpWithEmailMakesAnAccountThatCanLogIn() {
        val signUp = openSignUp()
        fillSignUp(signUp, "Sadia Islam", "sadia@example.com", "sadia123", "sadia123")
        signUp.viewWithText("Female").tap()
        signUp.findViewById<CheckBox>(R.id.tos).tap()
        signUp.viewWithText("Sign up").tap()

        // Sign-up leads back to the login screen rather than logging in, so the test then logs in
        // with the new credentials.
        val login = follow(signUp, MainActivity::class.java)
        val account = backend.store().userByEmail("sadia@example.com")
        assertEquals("Sadia Islam", account.get("username").asString)
        assertEquals("f", account.get("gender").asString)
        // The year comes from the date that fillSignUp picks.
        assertEquals("1995", account.get("birth_year").asString)
        typeLogin(login, "sadia@example.com", "sadia123")
        follow(login, ViewPagerActivity::class.java)
        // Comparing ids shows that the session belongs to the account sign-up created.
        assertEquals(account.get("user_id").asLong, storedUser()!!.user_id)
    }

    @Test
    fun googleSignUpThenSignInStoresTheUserAndOpensHome() {
        val signUp = openSignUp()
        // The terms box must be checked first; signUpChecksTheFormAndRefusesATakenEmail shows that
        // the Google button starts nothing otherwise.
        signUp.findViewById<CheckBox>(R.id.tos).tap()
        signUp.viewWithText("Google").tap()
        chooseGoogleAccount(signUp, "mitu@example.com", "Mitu", "Akter")
        val login = follow(signUp, MainActivity::class.java)
        val account = backend.store().userByEmail("mitu@example.com")
        assertEquals("Mitu Akter", account.get("full_name").asString)

        // Waits for the login button to become enabled, the same signal typeLogin waits for,
        // before the Google option is tapped.
        waitUntil("the FCM token") { login.findViewById<View>(R.id.loginButton).isEnabled }
        login.viewWithText("Login with Google").tap()
        chooseGoogleAccount(login, "mitu@example.com", "Mitu", "Akter")
        follow(login, ViewPagerActivity::class.java)
        val user = storedUser()!!
        assertEquals(account.get("user_id").asLong, user.user_id)
        assertEquals("mitu@example.com", backend.store().userForToken(user.token).get("email").asString)
        // Signing in with Google after signing up must not add a second user row for the same
        // email.
        assertEquals(1, backend.store().where("users", "email", "mitu@example.com").size)
    }

    @Test
    fun resetPasswordWithTheEmailedCodeThenLogIn() {
        val login = follow(launch(), MainActivity::class.java)
        login.viewWithText("Forgot password?").tap()
        val request = follow(login, RequestResetPasswordActivity::class.java)
        request.findViewById<TextView>(R.id.editTextEmailAddressRP).text = "rahim@example.com"
        request.findViewById<View>(R.id.buttonResetPassword).tap()

        val reset = follow(request, ForgetPasswordActivity::class.java)
        // The reset screen receives the email typed on the request screen, along with the notice
        // that a code was sent.
        assertEquals("rahim@example.com", text(reset, R.id.editTextEmailAddressRP))
        assertEquals("We have emailed your password reset code.", text(reset, R.id.textviewAlertRP))
        // The code is read from the backend's record of the last code sent to that address, as the
        // user would read it from the email.
        fillReset(reset, backend.lastResetCode("rahim@example.com")!!, "rahim456", "rahim456")
        reset.findViewById<View>(R.id.buttonResetPassword).tap()

        val loginAgain = follow(reset, MainActivity::class.java)
        // The store keeps the password exactly as typed, so equality shows the reset reached the
        // server.
        assertEquals("rahim456", backend.store().userByEmail("rahim@example.com").get("password").asString)
        typeLogin(loginAgain, "rahim@example.com", "rahim456")
        follow(loginAgain, ViewPagerActivity::class.java)
        assertEquals("rahim@example.com", storedUser()!!.email)
    }

    // ---- the rules and refusals the jobs rest on

    @Test
    fun logInShowsWhyItRefuses() {
        val login = follow(launch(), MainActivity::class.java)
        // An email made only of spaces counts as empty, so the refusal happens locally and is
        // shown at once, without waiting.
        typeLogin(login, "  ", "")
        assertEquals("Email and password required", text(login, R.id.loginAlertTextview))

        typeLogin(login, "rahim@example.com", "wrong")
        // Server refusals arrive later, so these checks poll, unlike the local ones.
        waitUntil("the server's answer") { text(login, R.id.loginAlertTextview) == "The password is incorrect." }

        typeLogin(login, "nobody@example.com", "nobody123")
        waitUntil("the server's answer") { text(login, R.id.loginAlertTextview) == "No account found with this email." }

        // Once offline, login refuses before any request: nothing is stored and no activity is
        // started.
        goOffline()
        typeLogin(login, "rahim@example.com", "rahim123")
        assertEquals("Internet connection required", text(login, R.id.loginAlertTextview))
        assertNull(storedUser())
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun signUpChecksTheFormAndRefusesATakenEmail() {
        val signUp = openSignUp()
        signUp.viewWithText("Sign up").tap()
        // On an empty form, the error lands on the name field, and the text matches the app's
        // exactly, double space included.
        assertEquals("Enter your  name", signUp.findViewById<TextView>(R.id.etName).error)

        fillSignUp(signUp, "Karima", "karima@example.com", "karima999", "karima998")
        signUp.viewWithText("Sign up").tap()
        assertEquals("does not match password", signUp.findViewById<TextView>(R.id.etConfirmPassword).error)

        signUp.findViewById<TextView>(R.id.etConfirmPassword).text = "karima999"
        signUp.viewWithText("Sign up").tap()
        // With the form valid but the terms unchecked, a toast and an error icon appear, and the
        // Google button then starts nothing either.
        assertEquals("You must have to accept our terms of service", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, signUp.findViewById<View>(R.id.iv_tos_error).visibility)
        signUp.viewWithText("Google").tap()
        assertNull(shadowOf(signUp).peekNextStartedActivity())

        signUp.findViewById<CheckBox>(R.id.tos).tap()
        signUp.viewWithText("Sign up").tap()
        // With the terms accepted, the request reaches the server, which refuses the taken email,
        // and the error icon is hidden again.
        waitUntil("the server's refusal") { ShadowToast.getTextOfLatestToast() == "The email has already been taken." }
        assertEquals(View.GONE, signUp.findViewById<View>(R.id.iv_tos_error).visibility)
        // The existing account keeps its password, so the refused sign-up did not overwrite it.
        assertEquals("karima123", backend.store().userByEmail("karima@example.com").get("password").asString)
        assertNull(shadowOf(signUp).peekNextStartedActivity())
    }

    @Test
    fun resetPasswordChecksTheEmailAndTheCode() {
        val login = follow(launch(), MainActivity::class.java)
        login.viewWithText("Forgot password?").tap()
        val request = follow(login, RequestResetPasswordActivity::class.java)
        val email = request.findViewById<TextView>(R.id.editTextEmailAddressRP)
        // An address without a top-level domain is refused locally, before any request.
        email.text = "rahim@example"
        request.findViewById<View>(R.id.buttonResetPassword).tap()
        assertEquals("Valid Email is required", text(request, R.id.textviewAlertRP))

        email.text = "nobody@example.com"
        request.findViewById<View>(R.id.buttonResetPassword).tap()
        waitUntil("the server's refusal") {
            text(request, R.id.textviewAlertRP) == "We can't find a user with that email address."
        }

        email.text = "rahim@example.com"
        request.findViewById<View>(R.id.buttonResetPassword).tap()
        val reset = follow(request, ForgetPasswordActivity::class.java)
        // Only one start of the reset screen may be queued; a second would mean the earlier
        // refusal had opened it too.
        assertNull("the reset screen opens once after a refusal", shadowOf(request).peekNextStartedActivity())
        fillReset(reset, backend.lastResetCode("rahim@example.com")!!, "rahim456", "rahim457")
        reset.findViewById<View>(R.id.buttonResetPassword).tap()
        // A mismatched confirmation is caught locally and shown on the layout's error, not sent to
        // the server.
        assertEquals("password did not match", reset.findViewById<TextInputLayout>(R.id.tilConfirmPasswordRP).error)

        fillReset(reset, "wrong", "rahim456", "rahim456")
        reset.findViewById<View>(R.id.buttonResetPassword).tap()
        waitUntil("the server's refusal") { text(reset, R.id.textviewAlertRP) == "This password reset code is invalid." }
        // The wrong code leaves the stored password unchanged, and the reset screen stays open.
        assertEquals("rahim123", backend.store().userByEmail("rahim@example.com").get("password").asString)
        assertFalse(reset.isFinishing)
    }

    // ---- steps

    private fun storedUser(): Users? = Realm.getDefaultInstance().where<Users>().findFirst()

    /** The session ends on the server's side (as a logout elsewhere would end it). */
    private fun endSessionOnServer(token: String) {
        // elsewhere runs the call on another thread while the test waits on the store's lock; the
        // test holds that lock, so the backend could not answer otherwise.
        elsewhere {
            OkHttpClient().newCall(
                okhttp3.Request.Builder().url("${backend.url()}/api/logout").header("Authorization", "Bearer $token").build()
            ).execute().close()
        }
    }

    private fun goOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Replaces the active network's capabilities with an empty set, undoing the internet
        // capability that AppTest's setup added.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    private fun openSignUp(): SignUpActivity {
        val login = follow(launch(), MainActivity::class.java)
        login.viewWithText("Sign up").tap()
        return follow(login, SignUpActivity::class.java)
    }

    /** Types the fields and picks 20 May 1995 in the date picker. */
    private fun fillSignUp(signUp: SignUpActivity, name: String, email: String, password: String, confirm: String) {
        signUp.findViewById<TextView>(R.id.etName).text = name
        signUp.findViewById<TextView>(R.id.etEmail).text = email
        signUp.findViewById<TextView>(R.id.etPassword).text = password
        signUp.findViewById<TextView>(R.id.etConfirmPassword).text = confirm
        // The date field opens a DatePickerDialog; its month is zero-based, so 4 is May, which the
        // field shows as 20-5-1995.
        signUp.findViewById<View>(R.id.text_view_date_1).tap()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1995, 4, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Idling the main looper lets the picker's listener write the date before the field is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("20-5-1995", text(signUp, R.id.text_view_date_1))
    }

    private fun fillReset(reset: ForgetPasswordActivity, code: String, password: String, confirm: String) {
        reset.findViewById<TextView>(R.id.editTextResetCodeRP).text = code
        reset.findViewById<TextView>(R.id.editTextPasswordRP).text = password
        reset.findViewById<TextView>(R.id.editTextConfirmPasswordRP).text = confirm
    }

    /** In the sign-in stand-in's form that [from] opened: types the account and signs in; [from] gets the result. */
    private fun chooseGoogleAccount(from: Activity, email: String, givenName: String, familyName: String) {
        waitUntil("the Google sign-in form") {
            // Google sign-in starts SignInHubActivity; this waits until that start is queued on
            // [from].
            shadowOf(from).peekNextStartedActivity()?.component?.className == SignInHubActivity::class.java.name
        }
        val request = shadowOf(from).nextStartedActivity
        // The sign-in activity is built from the queued intent so that its form can be filled by
        // its field labels.
        val form = Robolectric.buildActivity(SignInHubActivity::class.java, request).setup().get()
        form.viewWithText("Email").text = email
        form.viewWithText("First name").text = givenName
        form.viewWithText("Last name").text = familyName
        form.viewWithText("Sign in").tap()
        assertTrue(form.isFinishing)
        // Delivers the form's result code and intent back to [from], as the system's
        // activity-result callback would.
        shadowOf(from).receiveResult(request, shadowOf(form).resultCode, shadowOf(form).resultIntent)
    }
}
