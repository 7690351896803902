/*
 * Shows a searchable list of user profiles, filtered by a user-type dropdown. When the view is
 * created, the fragment reads the logged-in user from the local Realm database to build a bearer
 * token, sets up an adapter whose card clicks open a profile screen, and requests the list of user
 * types. Once the types arrive, they fill the dropdown and the first one becomes the active
 * filter. A change to the query text in the shared TopSearchViewModel, or a return to the resumed
 * state, calls loadData. Its results come back through responseUser and replace the adapter's
 * list.
 */
package com.raldatia.call.ui.activity.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.UserSearchAdapter
import com.raldatia.call.databinding.FragmentUserSearchBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.search.Results
import com.raldatia.call.models.search.UserTypes
import com.raldatia.call.viewModel.SearchViewModel
import com.raldatia.call.viewModel.TopSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class UserSearchFragment : Hilt_UserSearchFragment() {

    /**
     * Opened on demand by checkUserIsLoggedIn and closed in onDestroyView, so a fresh instance is
     * taken each time the view is rebuilt.
     */
    private var realm: Realm? = null
    var users: Users? = null

    lateinit var searchAdapter: UserSearchAdapter
    /**
     * Scoped to the activity, so query text entered elsewhere in the same activity reaches this
     * fragment.
     */
    private val topSearchViewModel: TopSearchViewModel by activityViewModels()
    private lateinit var viewModel: SearchViewModel
    private lateinit var searchText: String

    private var _binding: FragmentUserSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the backing field is nulled when
     * the view is destroyed.
     */
    private val binding get() = _binding!!
    private var navController: NavController? = null

    private var pageNo: Long = 0
    /**
     * Stays 0 until the user types load, then holds the id of the selected type, which is sent
     * with every search.
     */
    private var userType: Long = 0
    /**
     * Set by loadData and cleared when a user response arrives.
     */
    private var isLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentUserSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Throws if Realm holds no Users row or its token is null. The token is built once here
        // and captured by the listeners below.
        val token = "Bearer ${checkUserIsLoggedIn()!!.token!!}"
        binding.progressBar.visibility = View.GONE

        // Initialize adapter
        searchAdapter = UserSearchAdapter(
            requireContext(),
            users?.user_id.toString(),
            object : UserSearchAdapter.UserSearchListener {
                override fun onCardClick(results: Results) {
                    // Handle click action
                    if (users != null) {
                        // Only the username, the user id and dpOriginal are passed to the profile
                        // screen, under the bundle key "pro".
                        val pro = ProfileArg()
                        pro.username = results.username.toString()
                        pro.user_id = results.userId.toString()
                        pro.dp_62 = results.dpOriginal.toString()

                        try {
                            val bundle = bundleOf("pro" to pro)
                            findNavController().navigate(R.id.profileFragment, bundle)
                        } catch (e: java.lang.Exception) {
                            println(e.message)
                        }
                    } else {
                        Toast.makeText(context, "User Not Found", Toast.LENGTH_LONG).show()

                    }
                }
            }
        )
        binding.rcUser.layoutManager = LinearLayoutManager(binding.rcUser.context)
        binding.rcUser.adapter = searchAdapter

        viewModel.responseUser.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful && response.body() != null) {
                System.out.println(response)
                // Clears the adapter's notificationShow list before each new result set is shown.
                searchAdapter.notificationShow.clear()
                val isEmpty = response.body()!!.results.isNullOrEmpty()
                if (isEmpty) {
                    Toast.makeText(context, "No result found!!!", Toast.LENGTH_SHORT).show()
                }
                // A null or empty results list is replaced by a new empty list, so the adapter
                // always receives a non-null list.
                searchAdapter.setData(
                    if (isEmpty) ArrayList<Results>() else response.body()?.results!!
                )
                searchAdapter.notifyDataSetChanged()
            }
            // Hidden on failed responses too, so the spinner never stays up after a reply.
            binding.progressBar.visibility = View.GONE
            isLoading = false
        }


        viewModel.searchUserTypes(token)
        viewModel.responseUserType.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                System.out.println(response.body()?.userTypes)
                addUserType(token, response.body()?.userTypes!!)
            }
        }


        topSearchViewModel.searchQueryText.observe(viewLifecycleOwner) { text ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                Log.i("allsearchadapter", "user search searchQueryText.observe")
                searchText = text.toString()
                if (searchText.isNotBlank()) {
                    loadData(token, userType, 0) // Load fresh data based on the search query
                }

            }

        }
    }
    override fun onResume() {
        super.onResume()
        searchText = topSearchViewModel.searchQueryText.value.toString()
        val token = "Bearer ${checkUserIsLoggedIn()!!.token!!}"

        if (searchText.isNotBlank()) {
            loadData(token, userType, 0) // Load fresh data based on the search query
        }
    }

    private fun addUserType(token: String, reqType: ArrayList<UserTypes>) {
        val searchQueryAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_row,
            reqType.map { it.type })
        binding.userTypeAT.setAdapter(searchQueryAdapter)
        // reqType must hold at least one entry. For example, types [(1, "All"), (3, "Doctor")]
        // make 1 the default, and picking position 1 sets userType to 3 and reloads page 0.
        binding.userTypeAT.setText(reqType[0].type, false) // Set the default selected item

        userType = reqType[0].id!!.toLong()
        binding.userTypeAT.setOnItemClickListener { _, _, position, _ ->
            userType = reqType[position].id!!.toLong()
            loadData(token, userType, 0)
        }
    }

    /**
     * The userType parameter shadows the field, and callers pass the field's current value. Each
     * search uses the current searchText and the category "profile".
     */
    private fun loadData(token: String, userType: Long, page: Long) {
        isLoading = true
        binding.progressBar.visibility = View.VISIBLE
        // Fetch data from ViewModel using the current search text and page number

        viewModel.userSearch(token, searchText, "profile", userType, page)
    }

    private fun checkUserIsLoggedIn(): Users? {
        // Reopens Realm if it was never opened or is closed. findFirst yields the first Users row
        // or null, which is also stored in users for the adapter and the click handler.
        if (realm == null || realm!!.isClosed) realm = Realm.getDefaultInstance()
        users = realm!!.where(Users::class.java).findFirst()
        return users
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closing Realm and dropping the binding here keeps neither alive past the view's
        // lifetime.
        realm?.close()
        realm = null
        _binding = null
    }
}
