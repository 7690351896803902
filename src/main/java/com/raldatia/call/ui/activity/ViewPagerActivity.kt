/*
 * Hosts the signed-in home screen and routes drawer items, toolbar actions, header clicks and
 * notification intents either to destinations in the navigation host or to separate activities,
 * with navigateToFragment as the shared gate for fragment moves. On creation it reads the stored
 * user from Realm into the drawer header, fetches payment methods into SharedPref, watches
 * connectivity and registers a Firebase presence listener keyed by the user id. The realm field is
 * shared by getUserData, checkUserIsLoggedIn, logoutUser and onDestroy, and updateBalance and the
 * presence paths rely on the user field that getUserData fills. Notification count, balance and
 * logout results arrive through view-model LiveData observed with this activity as owner.
 */
package com.raldatia.call.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import coil.load
import com.raldatia.call.MainActivity
import com.raldatia.call.R
import com.raldatia.call.databinding.ActivityViewPagerBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.modicine.MedicineArg
import com.raldatia.call.models.profile.FirebaseToken
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.models.userbalance.UserBalanceModel
import com.raldatia.call.services.ServiceBuilder
import com.raldatia.call.services.UserService
import com.raldatia.call.ui.MessageActivity
import com.raldatia.call.ui.NoInternetActivity
import com.raldatia.call.ui.QuesFragmentDirections
import com.raldatia.call.ui.callhistory.CallLogActivity
import com.raldatia.call.ui.chamber.DoctorChamberActivity
import com.raldatia.call.ui.prescription.UserPresDetailsActivity
import com.raldatia.call.ui.userprescription.UserPrescriptionListActivity
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.NetworkStatus
import com.raldatia.call.util.NetworkStatusHelper
import com.raldatia.call.util.Resource
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.CallApplyViewModel
import com.raldatia.call.viewModel.LoginUserViewModel
import com.raldatia.call.viewModel.UserShowViewModel
import com.raldatia.call.viewModel.payment.PaymentViewModel
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

/**
 * Listens both to its own drawer menu and to the drawer header view (registered in onCreate), so
 * onNavigationItemSelected and onClick are both reached through this instance.
 */
@AndroidEntryPoint
class ViewPagerActivity : Hilt_ViewPagerActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    View.OnClickListener {

    lateinit var sharedPref: SharedPref

    /**
     * Opened on demand by getUserData, checkUserIsLoggedIn or logoutUser; getUserData and
     * logoutUser replace whatever instance is held, and onDestroy closes the current one if it is
     * still open.
     */
    internal lateinit var realm: Realm
    /**
     * Last non-zero unread count from the server; the badge shows at most 99 of it.
     */
    var mNotificationCount = 0
    private lateinit var drawer: DrawerLayout
    lateinit var navigationView: NavigationView
    lateinit var userName: MaterialTextView
    lateinit var userBalance: MaterialTextView
    lateinit var userPoint: MaterialTextView
    /**
     * Set from the stored user in getUserData; gotoUserPrescription sends it as a string, which
     * reads "null" while unset.
     */
    private var user_id: Long? = null
    lateinit var userImage: ImageView
    private lateinit var binding: ActivityViewPagerBinding
    lateinit var viewModel: UserShowViewModel
    lateinit var paymentViewModel: PaymentViewModel
    private lateinit var mGoogleSignInOptions: GoogleSignInOptions
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private val header: HashMap<String, String> = HashMap()
    private val TAG = "ViewPagerActivity"
    private var ref: DatabaseReference? = null
    private val loginUserViewModel by viewModels<LoginUserViewModel>()
    private val callApplyViewModel by viewModels<CallApplyViewModel>()
    /**
     * Badge view inside the notification item's action view, assigned in onCreateOptionsMenu, so
     * setupBadge and the notification click must run after the menu exists.
     */
    var textNotificationCount: TextView? = null
    private lateinit var navController: NavController
    /**
     * Detached copy of the last stored Users row, set by getUserData; updateBalance and the
     * presence paths read it.
     */
    internal var user: Users? = null
    private val database = Firebase.database

    /**
     * Order matters: the binding, drawer, navigation view and navController must exist before
     * handleDrawerActionBar and handleIntent navigate, and getUserData must run before the
     * presence references are built, because they embed user?.user_id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MobileAds.initialize(this) {}

        // Google sign in for logout
        mGoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, mGoogleSignInOptions)

        // Re-enables the Firebase connection, which logoutUser turns off with goOffline.
        database.goOnline()
        sharedPref = SharedPref(this)

        drawer = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.side_nav_view)
        viewModel = ViewModelProvider(this)[UserShowViewModel::class.java]
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        navController = findNavController(R.id.nav_host_fragment)
        handleDrawerActionBar()

        // The launching intent may come from a notification; onNewIntent routes later ones the
        // same way.
        if (intent != null) {
            handleIntent(intent)
        }

        binding.sideNavView.getHeaderView(0).setOnClickListener(this)
        getUserData()
        setPaymentMethods()
        // Losing the network covers the home screen with NoInternetActivity, which closes itself
        // once the network returns.
        NetworkStatusHelper(this).observe(this) { status ->
            if (status is NetworkStatus.Unavailable) startActivity(Intent(this, NoInternetActivity::class.java))
        }

        // Presence tracking through the Firebase connection state
        val myConnectionsRef = database.reference.child("online")

        // Built from the user loaded by getUserData a few lines above.
        val myConnectionsRef1 = database.getReference("connections/${user?.user_id}/available")

        // stores the timestamp of my last disconnect (the last time I was seen online)
        val lastOnlineRef = database.reference.child("lastConnected")

        val myLastOnlineRef = lastOnlineRef.child(user?.user_id.toString())
        // .info/connected is Firebase's built-in flag for this client's connection state; the
        // listener gets each change together with the three references.
        val connectedRef = database.getReference(".info/connected")
        connectedRef.addValueEventListener(
            ConnectionListener(
                myConnectionsRef,
                this,
                myConnectionsRef1,
                myLastOnlineRef
            )
        )

    }

    /**
     * Routes an intent by its "type" extra. Each extra is read with toString() on a possibly null
     * value, so a missing extra becomes the text "null", and an intent without extras matches no
     * branch. Example: type "chat" with senderId "42" starts MessageActivity with userId "42". Any
     * exception, such as a navigation action that is not valid from the current destination, is
     * printed, and the rest of the method is skipped.
     */
    private fun handleIntent(intent: Intent?) {
        try {
            val id = intent?.extras?.getString("id").toString()
            val senderId = intent?.extras?.getString("senderId").toString()
            val receiverId = intent?.extras?.getString("receiverId").toString()
            val type = intent?.extras?.getString("type").toString()
            val ln = intent?.extras?.getString("ln").toString()
            val drawerMenu = navigationView.menu
            Log.e(TAG, "onCreate type: $type")

            when (type) {
                "question" -> {
                    // Compares against "null" because a missing id arrives as that string, not as
                    // Kotlin null.
                    if (id != "null") {
                        // Only the third field carries the id; the others are blank.
                        val response = RelatedQuesResponseItem("", "", id, "", "", "")
                        val action =
                            QuesFragmentDirections.actionQuesFragmentToRelatedQuesFragment(
                                response
                            )
                        navController.navigate(action)
                    }

                }
                "chat" -> {
                    val intents = Intent(this, MessageActivity::class.java)
                    intents.putExtra("userId", senderId)
                    startActivity(intents)

                }
                "profile" -> {
                    // Only the first field carries the id.
                    val response = ProfileArg(id, "", "")
                    val action =
                        QuesFragmentDirections.actionQuesFragmentToProfileFragment(
                            response
                        )
                    navController.navigate(action)

                }

                "prescription" -> {
                    val args = Bundle()
                    args.putString("prescription_id", id)
                    val intent = Intent(this, UserPresDetailsActivity::class.java)
                    intent.putExtras(args)
                    startActivity(intent)
                }
                "brand" -> {
                    // ln and id fill the second and third fields; the first is blank.
                    val response = MedicineArg("", ln, id)
                    val action =
                        QuesFragmentDirections.actionQuesFragmentToMedicineDetailsFragment(
                            response
                        )
                    navController.navigate(action)
                }
                "call_history_notification" -> {
                    // Goes through navigateToFragment, so the exam guard applies here as well.
                    navigateToFragment(R.id.callHistoryFragment)
                }

            }
            // Bound here, after routing, so the button's listener is set each time an intent is
            // handled.
            binding.incAppBarMain.incContentMain.fabQuesHolder.setOnClickListener {
                navigateToFragment(R.id.quesholderFragment)
            }

        } catch (e: Exception) {
            println(e.message)
        }
    }

    /**
     * Called for intents delivered to an already running instance, so taps on later notifications
     * are routed like the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleIntent(intent)
        }
    }

    /**
     * Installs the toolbar as the action bar and ties an ActionBarDrawerToggle to the drawer;
     * syncState at the end sets the icon to match the drawer's current open state.
     */
    private fun handleDrawerActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Valid only because setSupportActionBar has just run.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        toolbar.inflateMenu(R.menu.menu)

        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.isDrawerIndicatorEnabled = true

        toggle.drawerArrowDrawable.color =
            resources.getColor(R.color.white)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle.setOnClickListener {
            // Popping quesFragment inclusively before navigating gives a fresh home screen instead
            // of stacking a second copy on the old one.
            navController.popBackStack(R.id.quesFragment, true)
            navController.navigate(R.id.quesFragment)
        }
        toggle.setToolbarNavigationClickListener { drawer.openDrawer(GravityCompat.START) }
        toggle.syncState()
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    /**
     * Back first closes an open drawer; it leaves the current screen only when the drawer is
     * closed.
     */
    override fun onBackPressed() {

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu, menu)
        val menuItem = menu!!.findItem(R.id.notification)
        val actionView = menuItem.actionView
        // The cast throws if the action view or the badge view is missing.
        textNotificationCount = actionView?.findViewById<View>(R.id.notification_badge) as TextView
        // Runs after textNotificationCount is assigned, because the observer writes to it with !!.
        // Each menu creation requests the count again and adds another observer.
        setupBadge()
        // A menu item with a custom action view does not pass its clicks to onOptionsItemSelected
        // by itself, so the action view forwards them.
        actionView!!.setOnClickListener { onOptionsItemSelected(menuItem) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.call_history -> {
                navigateToFragment(R.id.callHistoryFragment)
                true
            }
            R.id.notification -> {
                // Opening notifications hides the badge at once, before the server count changes.
                if (textNotificationCount!!.visibility != View.GONE) {
                    textNotificationCount!!.visibility = View.GONE
                }
                navigateToFragment(R.id.notificationFragment)

                true
            }
            R.id.search -> {

                navigateToFragment(R.id.topSearchFragment)

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Requests the unread count with the stored token and shows it on the badge. Example: a count
     * of 7 shows "7", 150 shows "99", and 0 hides the badge; any non-Success state also hides it.
     */
    private fun setupBadge() {
        val token = checkUserIsLoggedIn()
        // With no stored user this is null, and the header is sent as "Bearer null".
        val userToken = token?.token
        viewModel.getCountNotification("Bearer $userToken")
        viewModel.response_count_notification.observe(this) {
            when (it) {
                is Resource.Success -> {
                    val data = it.data
                    if (data != null && data.toInt() != 0) {
                        mNotificationCount = data.toInt()
                        textNotificationCount!!.text = Math.min(mNotificationCount, 99).toString()

                        if (textNotificationCount!!.visibility != View.VISIBLE) {
                            textNotificationCount!!.visibility = View.VISIBLE
                        }

                    } else {
                        if (textNotificationCount!!.visibility != View.GONE) {
                            textNotificationCount!!.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    if (textNotificationCount!!.visibility != View.GONE) {
                        textNotificationCount!!.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Precondition: a stored user with a non-null token, otherwise the !! throws during onCreate.
     * Only the first payment method's account number and user id are saved; an empty list or a
     * failed response saves empty strings instead.
     */
    private fun setPaymentMethods() {
        val token = checkUserIsLoggedIn()!!
        val userToken = token.token!!
        val userTokenValue = "Bearer $userToken"
        paymentViewModel.paymentMethods(userTokenValue)
        paymentViewModel.payment_methods_response.observe(this) {
            when {
                it.isSuccessful -> {
                    val body = it.body()?.payment_methods
                    // Throws if a successful response has no body or no payment_methods.
                    if (body!!.isNotEmpty()) {
                        sharedPref.savePaymentData(
                            body[0].account_number,
                            body[0].user_id
                        )
                    } else {
                        sharedPref.savePaymentData("", "")
                    }
                }
                else -> {
                    sharedPref.savePaymentData("", "")
                }
            }
        }
    }

    /**
     * Marks the item checked and closes the drawer before routing; returning true keeps the item
     * shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        item.isChecked = true
        drawer.closeDrawers()

        when (item.itemId) {
            R.id.drawerMenuHome -> {
                navigateToFragment(R.id.quesFragment)
            }
            R.id.menuChamber -> {
                // gotoActivity uses only the class of this instance.
                gotoActivity(DoctorChamberActivity())
            }
            R.id.menuWithdraw -> {
                // Picks the withdraw screen when getAccount() is non-empty, otherwise the
                // add-payment screen.
                if (sharedPref.getAccount() != "")
                    navigateToFragment(R.id.withDrawFragment)
                else
                    navigateToFragment(R.id.addPaymentFragment)
            }

            R.id.menu_my_courses -> {
                navigateToFragment(R.id.myCoursesFragment)
            }
            R.id.menuStudy -> {
                navigateToFragment(R.id.studyDashboardFragment)
            }
            R.id.addBalance -> {
                navigateToFragment(R.id.addBalanceFragment)
            }
            R.id.menu_refer_and_earn -> {
                navigateToFragment(R.id.referralFragment)
            }
            R.id.menuPostBlog -> {
                navigateToFragment(R.id.blogPostFragment)
            }
            R.id.menuCallRequest -> {
                gotoCallBackRequest()
            }
            R.id.menuCallHistory -> {
                gotoCallLog()
            }
            R.id.menuCallHistoryNew -> {
                navigateToFragment(R.id.callHistoryFragment)
            }
            R.id.menuCallApply -> {
                navigateToFragment(R.id.callApplyInfoFragment)
            }
            R.id.menuLogout -> {
                exitApp()
            }
            R.id.menuFAQ -> {
                navigateToFragment(R.id.FAQFragment)
            }
            R.id.menuMessage -> {
                navigateToFragment(R.id.conversationsFragment)
            }

            R.id.menuPrescription -> {
                gotoUserPrescription()
            }
        }
        return true
    }

    /**
     * Opens a transaction on a new Realm instance before reading the first stored user. With a
     * Firebase token it calls the view model's logout, takes Firebase offline, and on each
     * responseLogout emission shows a toast and enqueues deletion of the call token, handing the
     * user and this activity to LogoutCallback. Without a token it cancels the transaction and
     * closes that Realm, and no server call is made.
     */
    private fun logoutUser() {
        realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        val user = realm.where(Users::class.java).findFirst()
        val account = GoogleSignIn.getLastSignedInAccount(this)

        if (account != null) {
            // Signs out of Google only when an account is cached on the device.
            mGoogleSignInClient.signOut()
        }
        val firebaseToken = user?.firebase_token

        if (firebaseToken != null) {
            val token = "Bearer ${user.token}"
            val firebaseTokenValue = user.firebase_token!!
            loginUserViewModel.logoutUser(token, firebaseTokenValue)
            database.goOffline()
            // Runs on every emission, whatever the response holds; each call to logoutUser adds
            // another observer.
            loginUserViewModel.responseLogout.observe(this) {
                try {
                    Toast.makeText(this, "Logged Out Successfully", Toast.LENGTH_SHORT).show()
                    val logoutReq = FirebaseToken(firebase_token = firebaseToken)
                    ServiceBuilder.buildService(UserService::class.java)
                        .deleteFirebaseCallToken(logoutReq, header)
                        .enqueue(LogoutCallback(user, this))
                } catch (e: Exception) {
                    HelperUtils.errorFirebaseCrashlytics(e, TAG, "logoutUser")
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            realm.cancelTransaction()
            realm.close()
        }
    }

    /**
     * Finishes this activity after starting MainActivity, so Back does not return to the home
     * screen.
     */
    internal fun gotoMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Single gate for fragment moves. While the exam screen is current, every move is refused with
     * a dialog. If the target is already current, it is popped inclusively and navigated to again,
     * so opening notifications while on notifications yields a fresh screen rather than a
     * duplicate back-stack entry; any other target is simply navigated to.
     */
    private fun navigateToFragment(fragmentName: Int) {

        val currentDestination = navController.currentDestination
        if (currentDestination != null && currentDestination.id == R.id.examQuestionFragment) {
            MaterialAlertDialogBuilder(this)
                .setMessage("Exam is going on. Please submit your answer first")
                .setPositiveButton("Ok") { _, _ ->
                }
                .show()

        } else {
            if (currentDestination != null && currentDestination.id == fragmentName) {
                navController.popBackStack(fragmentName, true)
                navController.navigate(fragmentName)
            } else {
                navController.navigate(fragmentName)
            }
        }

    }

    private fun exitApp() {
        logoutUser()
    }

    private fun gotoCallLog() {
        startActivity(Intent(this, CallLogActivity::class.java))
    }

    private fun gotoCallBackRequest() {
        navigateToFragment(R.id.callBackRequestsListFragment)
    }

    /**
     * Builds the intent from the runtime class of cl; the passed instance itself is never attached
     * or started.
     */
    private fun gotoActivity(cl: Context) {
        startActivity(Intent(this, cl::class.java))
    }

    /**
     * The same bundle goes into the extras and also into startActivity as its options argument.
     */
    private fun gotoUserPrescription() {
        val args = Bundle()
        args.putString("user_id", user_id.toString())
        Log.d(TAG, "gotoUserPrescription: $user_id")
        val intent = Intent(this, UserPrescriptionListActivity::class.java)
        intent.putExtras(args)
        startActivity(intent, args)
    }

    /**
     * Loads the last stored Users row, detaches it with copyFromRealm so it stays usable after the
     * Realm closes, and fills the drawer header. findAll().last() throws when no user is stored.
     * The balance line is only wired to balanceResponse here; updateBalance sends the request that
     * fills it.
     */
    private fun getUserData() {
        realm = Realm.getDefaultInstance()
        val userTmp = realm.where(Users::class.java).findAll().last()
        user = realm.copyFromRealm(userTmp)
        user.let {
            if (user != null) {
                var headerView = binding.sideNavView
                val headerUser = headerView.getHeaderView(0) as LinearLayout

                val userImage = headerUser.findViewById<ImageView>(R.id.headerUserImg)
                // A missing or empty dp_300 falls back to the bundled placeholder image.
                if (user!!.dp_300.isNullOrEmpty()) {
                    userImage.load(com.raldatia.call.R.drawable.user)
                } else {
                    userImage.load(user!!.dp_300)
                }
                val userName = headerUser.findViewById<MaterialTextView>(R.id.headerFullName)
                val headerUserName = headerUser.findViewById<MaterialTextView>(R.id.headerUserName)
                val userBalance = headerUser.findViewById<MaterialTextView>(R.id.headerUserBalance)
                val userPoint = headerUser.findViewById<MaterialTextView>(R.id.headerUserPoint)
                userName.text = user!!.full_name
                headerUserName.text = user!!.username
                user_id = user!!.user_id
                userPoint.text = "${user!!.point} Points"
                // Throws if the first stored user has no token. checkUserIsLoggedIn returns the
                // first row while this method displays the last; the two match when only one user
                // is stored.
                val token = checkUserIsLoggedIn()?.token!!
                val userId = user!!.user_id.toString()
                val requestBalance = UserBalanceModel(userId)
                viewModel.balanceResponse.observe(this) {

                    // Example: a body with balance 250 shows "250 TK"; a failed or empty response
                    // shows "Calculating".
                    if (it.isSuccessful && it.body() != null) {
                        userBalance.text = "${it.body()!!.balance} TK"

                    } else {
                        userBalance.text = "Calculating"
                    }
                }
            }
        }


    }

    /**
     * Sends the balance request whose result the observer from getUserData writes into the header.
     * It needs getUserData to have set user and a stored token, else a !! throws.
     */
    fun updateBalance() {
        val token = checkUserIsLoggedIn()?.token!!
        val userTokenTrue = "Bearer $token"
        val userId = user!!.user_id.toString()
        val requestBalance = UserBalanceModel(userId)
        viewModel.getBalance(userTokenTrue, requestBalance)
    }

    /**
     * Returns the first stored Users row, or null when none is stored; it serves both as the
     * logged-in check and as the token source.
     */
    private fun checkUserIsLoggedIn(): Users? {

        // Opens a Realm instance only when realm holds none or a closed one.
        if (!::realm.isInitialized || realm.isClosed) {
            realm = Realm.getDefaultInstance()
        }
        return realm.where(Users::class.java).findFirst()
    }

    /**
     * Closes whichever Realm instance the field holds at this point, if it is still open, before
     * the superclass teardown.
     */
    override fun onDestroy() {
        if (::realm.isInitialized && !realm.isClosed) {
            realm.close()
        }
        super.onDestroy()
    }

    /**
     * Header click: closes the drawer and opens the stored user's profile with username, id and
     * the dp_300 image in the dp_62 slot. It calls navController directly, so the exam guard of
     * navigateToFragment does not apply. Without a stored user it only shows a toast; navigation
     * errors are printed and swallowed.
     */
    override fun onClick(v: View?) {
        val userData = checkUserIsLoggedIn()
        if (userData != null) {
            drawer.closeDrawers()
            val arg =
                ProfileArg()
            arg.username = userData.username.toString()
            arg.user_id = userData.user_id.toString()
            arg.dp_62 = userData.dp_300.toString()

            try {
                val args = bundleOf("pro" to arg)
                navController.navigate(R.id.profileFragment, args)
            } catch (e: Exception) {
                println(e.message)
            }
        } else {
            Toast.makeText(applicationContext, "User Not Found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Hides the question-holder button, whose listener is bound in handleIntent.
     */
    fun hideQuestionHolderFAB() {
        binding.incAppBarMain.incContentMain.fabQuesHolder.visibility = View.GONE
    }

    fun showQuestionHolderFAB() {
    }


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }
}
