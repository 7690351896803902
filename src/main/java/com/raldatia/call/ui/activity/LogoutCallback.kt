package com.raldatia.call.ui.activity

import com.raldatia.call.local_models.Users
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Ends a logout once the request deleting the firebase call token has answered, or failed: the
 * stored user is deleted in the Realm transaction that logoutUser() opened, and the app returns to
 * MainActivity.
 */
class LogoutCallback(
    private val user: Users,
    private val activity: ViewPagerActivity
) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        clearUser()
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        clearUser()
    }

    private fun clearUser() {
        user.deleteFromRealm()
        activity.realm.commitTransaction()
        activity.gotoMainActivity()
    }
}
