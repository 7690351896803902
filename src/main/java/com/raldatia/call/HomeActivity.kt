/*
 * Hosts the home screen with a side navigation drawer and starts outgoing calls when a user-list
 * item is clicked. On creation it reads the first stored Users record from the default Realm to
 * build bearer-token request headers and remember the caller id, which the click and logout
 * handlers later reuse. Logout deletes that local record, asks UserService to remove the Firebase
 * call token, and returns to MainActivity whether that request succeeds or fails. The Realm
 * instance held in the realm field is closed in onDestroy.
 */
package com.raldatia.call

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.adapter.UserAdapter
import com.raldatia.call.databinding.ActivityHomeBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.FirebaseToken
import com.raldatia.call.models.profile.UserResponse
import com.raldatia.call.services.ServiceBuilder
import com.raldatia.call.services.UserService
import com.raldatia.call.ui.payment.RechargeActivity
import com.google.android.material.navigation.NavigationView
import io.realm.Realm
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivity : AppCompatActivity(), UserAdapter.onUserItemClickListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned by addTokenToHeader or logoutUser; onDestroy closes it only if it was ever assigned
     * and is still open.
     */
    private lateinit var realm : Realm
    /**
     * Headers sent with network calls; they stay empty when no Users record exists, because
     * addTokenToHeader fills them only in that case.
     */
    private val header = HashMap<String, String>()
    private var user : Users ?= null
    /**
     * Set only when a local user exists; onUserItemClick does nothing while it is null.
     */
    private var user_id : Long ?= null
    private lateinit var binding: ActivityHomeBinding
    private lateinit var toggle: ActionBarDrawerToggle
    lateinit var nav_view: NavigationView
    private val TAG : String = "HomeActivity"

    private var searchUserList: List<UserResponse> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        nav_view = findViewById(R.id.side_nav_view)

        // The toggle links the drawer to the action bar's home button, and syncState matches its
        // icon to the drawer's current open or closed state.
        toggle = ActionBarDrawerToggle(this, binding.drawerlayout, R.string.open, R.string.close)
        binding.drawerlayout.addDrawerListener(toggle)
        toggle.syncState()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        addTokenToHeader()
        nav_view.setNavigationItemSelectedListener(this)
        
        // Bring the navigation view to front to ensure it's on top
        nav_view.bringToFront()
    }

    override fun onDestroy() {
        // The isInitialized check avoids an exception on the lateinit field, and isClosed covers
        // the case where logoutUser already closed this instance.
        if (::realm.isInitialized && !realm.isClosed) {
            realm.close()
        }
        super.onDestroy()
    }

    private fun logoutUser(){
        realm = Realm.getDefaultInstance()

        // logout this user from the app
        realm.beginTransaction()
        val user = realm.where(Users::class.java).findFirst()
        // read the token before the object is deleted
        val token = user?.token
        user?.deleteFromRealm()
        realm.commitTransaction()

        // Close Realm
        realm.close()

        // delete firebase token from the database
        if(token!= null){
            // Only the token is sent, with null for the first FirebaseToken field; the header
            // still carries the bearer token read in onCreate.
            val token_data = FirebaseToken(null,token)
            ServiceBuilder.buildService(UserService::class.java)
                .deleteFirebaseCallToken(token_data, this.header).enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        // now go to the main activity
                        gotoMainActivity()
                    }

                    override fun onFailure(call: Call<String>, t: Throwable) {
                        // now go to the main activity
                        gotoMainActivity()
                    }

                })
        }
    }

    private fun gotoMainActivity(){
        val myIntent = Intent(this,MainActivity::class.java)
        startActivity(myIntent)
        // finish removes this activity, so back navigation from MainActivity does not return to
        // the home screen.
        finish()
    }

    private fun gotoWithdraw(){
        val myIntent = Intent(this,RechargeActivity::class.java)
        startActivity(myIntent)
        finish()
    }

    private fun closeKeyBoard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun addTokenToHeader(){
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()

        user?.let {
            val token = it.token
            user_id = user!!.user_id
            //add the token(bearer token) to the header
            header["Accept"]="application/json"
            header["Content-Type"]="application/json"
            // For example, a stored token abc yields the header value "Bearer abc".
            header["Authorization"]="Bearer $token"
        }
    }

    override fun onUserItemClick(item: UserResponse) {
        user_id?.let {
            val callee_id = item.user.user_id
            Log.i("User",item.toString())
            val myIntent = Intent(this@HomeActivity,DialingActivity::class.java)
             // calling activity over here
            myIntent.putExtra("callee_user", item as Serializable)
            myIntent.putExtra("caller_id",user_id.toString())
            myIntent.putExtra("caller",user?.username)

            startActivity(myIntent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The drawer toggle handles home-button taps first; any other item falls through to the
        // default handling.
        if (toggle.onOptionsItemSelected(item)) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (menuItem.itemId) {
            // The withdraw item only shows a toast and returns without marking the item checked.
            R.id.menuWithdraw -> {
                Toast.makeText(this@HomeActivity,"this is testing",Toast.LENGTH_SHORT).show()
                return true
            }

        }

        // Every other item is marked checked in the drawer and reported as handled.
        menuItem.isChecked = true
        return true
    }


}
