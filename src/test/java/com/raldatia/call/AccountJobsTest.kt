package com.raldatia.call

import android.view.View
import com.raldatia.call.local_models.Users
import com.raldatia.call.ui.activity.ViewPagerActivity
import io.realm.Realm
import io.realm.kotlin.where
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class AccountJobsTest : AppTest() {
    @Test
    fun launchWithNoStoredUserOpensLogin() {
        val login = follow(launch(), MainActivity::class.java)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.loginBox).visibility)
    }

    @Test
    fun logInWithEmailAndPasswordOpensHomeAndStoresTheUser() {
        val home: ViewPagerActivity = logIn("rahim@example.com", "rahim123")
        val user = Realm.getDefaultInstance().where<Users>().findFirst()
        assertNotNull(user)
        assertEquals(backend.store().userForToken(user!!.token).get("email").asString, "rahim@example.com")
        assertNotNull(home)
    }
}
