/*
 * Shows the splash layout with a bounce-in logo and, three seconds later, decodes the launching
 * intent and looks up a stored Users record in Realm. handleIntent turns deep-link path segments
 * or notification extras into the shared type, id, ln, senderId and receiverId fields, which
 * onNewIntent can also rewrite.
 */
package com.raldatia.call

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.databinding.ActivityMainBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.viewModel.LoginUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import org.json.JSONObject
import render.animations.Bounce
import render.animations.Render

@AndroidEntryPoint
class SplashScreen : Hilt_SplashScreen() {


    private val viewModel:LoginUserViewModel by viewModels()
    private var binding: ActivityMainBinding? = null
    private var messageTV:TextView? = null
    private lateinit var realm:Realm
    private var firebase_token:String? = null
    private var WAKE_LOCK_REQUEST_CODE = 1

    private var header = hashMapOf<String, String>()

    /**
     * Set by handleIntent and only overwritten, never reset, so values from an earlier intent can
     * remain.
     */
    private var id = ""
    private var type = ""
    private var senderId = ""
    private var receiverId = ""
    private var ln = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        val imageView = findViewById<ImageView>(R.id.logo)

        Render(this).apply {
            setAnimation(Bounce().InDown(imageView))
            start()
        }
        // Posted to the current thread's looper, so handleLogin runs on the main thread after 3000
        // ms.
        Handler().postDelayed({
            handleLogin()
        },3000)


    }

    /**
     * With no data URI, the fallback branch reads extras from this intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleLogin(){

        var intent: Intent = intent

        // getIntent is still the launching intent because setIntent is never called, so decoding
        // it after the delay can overwrite fields that onNewIntent set meanwhile.
        handleIntent(intent)
            if (null != checkUserIsLoggedIn()){
                checkUserIsLoggedIn()?.token.toString()
            }

    }

    private fun forgetOldLogin(){
        // Deletes the first stored Users object, if any, in one write transaction, then closes the
        // instance.
        Realm.getDefaultInstance().apply {
            realm = this
            realm.beginTransaction()
            val result:Users? = realm.where(Users::class.java).findFirst()
            result?.deleteFromRealm()
            realm.commitTransaction()
            close()
        }
    }

    private fun handleIntent(intent: Intent) {
        try {
            intent.data?.let {
                val path = it.pathSegments
                // Needs at least two segments, so a path like /brand changes nothing.
                if (path.size > 1) {
                    if (path[0] == "brand") {
                        type = "brand"
                        // For /brand/en/42, ln is "en" and id is "42"; for /brand/42, ln is empty.
                        ln = if (path.size == 3) path[path.size - 2] else ""
                        id = path[path.size - 1]
                    }

                    else if (path[0] == "q") {
                        type = "question"
                        id = path[path.size - 1]
                    }

                    else if (path[0] == "user") {
                        type = "profile"
                        id = path[path.size - 1]
                    }
                }
            } ?: run {
                // Push notification extras are read from the given intent
                val activityIntent: Intent? = intent
                // getString yields null for a missing key and toString turns that into "null", so
                // a missing type reaches the else branch.
                if (activityIntent?.extras?.getString("type").toString() == "chat"){
                    senderId = activityIntent?.extras?.getString("sender_id").toString()
                    receiverId = activityIntent?.extras?.getString("receiver_id").toString()
                    type = activityIntent?.extras?.getString("type").toString()

                } else {
                    val detail = activityIntent?.extras?.getString("detail")
                    if (detail != null && detail.contains("message")) {
                        // A JSONException from malformed text or a missing key is caught below,
                        // possibly after senderId was already set.
                        val json = JSONObject(activityIntent?.extras?.getString("message").toString())
                        senderId = json.getString("sender_id").toString()
                        receiverId = json.getString("receiver_id").toString()
                        type = "chat"
                    } else {
                        // Every other notification is treated as a question; without an id extra,
                        // id becomes the text "null".
                        id = activityIntent?.extras?.getString("id").toString()
                        type = "question"
                    }
                }

            }
        } catch (e: Exception) {
            // Failures are only printed, and fields keep whatever values were assigned before the
            // exception.
            println(e.message)

        }
    }

    private fun checkUserIsLoggedIn(): Users? {
        realm = Realm.getDefaultInstance()
        // copyFromRealm detaches the object so it stays readable after close; the result is null
        // when no user is stored.
        val user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        return user
    }

}
