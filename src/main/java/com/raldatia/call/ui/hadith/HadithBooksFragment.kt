/*
 * Shows a list of hadith books loaded through HadithViewModel, using a bearer token built from the
 * first Users row stored in Realm. onCreateView reads the token and inflates the view.
 * onViewCreated then builds the adapter, shows a shimmer placeholder, asks the view model to load
 * the books and observes its hadithBooks LiveData. A successful non-empty result replaces the
 * shimmer with the list and, if the response carries a usable last-read id, shows a shortcut to
 * that hadith. Any other result shows the no-record panel and a toast, and tapping a book opens
 * its chapters.
 */
package com.raldatia.call.ui.hadith

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.HadithBooksAdapter
import com.raldatia.call.databinding.FragmentHadithBooksBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.hadith.HadithBookData
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.hadith.HadithViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class HadithBooksFragment : Hilt_HadithBooksFragment() {
    /**
     * The binding is set only between onCreateView and onDestroyView, and the binding getter
     * throws outside that window. The observer is tied to viewLifecycleOwner, so it stops before
     * the binding is cleared.
     */
    private var _binding: FragmentHadithBooksBinding? = null
    private val binding get() = _binding!!
    private val className = javaClass.simpleName
    private lateinit var hadithViewModel: HadithViewModel
    private lateinit var hadithBooksAdapter: HadithBooksAdapter

    private lateinit var realm: Realm
    private var user: Users? = null
    private lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so the same instance outlives configuration
        // changes for as long as the fragment lives.
        hadithViewModel = ViewModelProvider(this)[HadithViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Realm is opened once per view and closed in onDestroyView. A Users row must already
        // exist, or user!! throws a NullPointerException before any view is inflated.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user!!.token}"

        _binding = FragmentHadithBooksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            context?.let {
                hadithBooksAdapter = HadithBooksAdapter(it, object: HadithBooksAdapter.HadithBooksAdapterEventListener{
                    override fun onClickHadithBook(hadithBookData: HadithBookData) {
                        val action =
                            HadithBooksFragmentDirections.actionHadithBooksFragmentToHadithChapterByBookFragment(
                                hadithBookData.book_id
                            )
                        // Navigation runs only while this fragment is still the current
                        // destination. This stops a second quick tap from firing the action from
                        // the next screen, where the Navigation component would reject it.
                        val currentDestination = findNavController().currentDestination
                        if (currentDestination != null && currentDestination.id == R.id.hadithBooksFragment)
                            findNavController().navigate(action)
                    }
                })

                binding.rvHadithBooks.layoutManager = LinearLayoutManager(it)
                binding.rvHadithBooks.adapter = hadithBooksAdapter

                // Each call sets exactly one flag to true, so only one of the placeholder, the
                // list and the empty panel is visible at a time.
                showHideRecyclerView(true, false, false)
                hadithViewModel.loadHadithBooks(token)
                hadithViewModel.hadithBooks.observe(viewLifecycleOwner) { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // A successful response with an empty list is handled like a failure:
                            // it shows the empty panel and the response message.
                            if (resource.data != null && resource.data.data.isNotEmpty()) {
                                showHideRecyclerView(false, true, false)

                                // toLongOrNull turns text that is not a number into null. For
                                // example, "25" shows the shortcut, while "1", "0", "abc" or a
                                // null id keep it hidden.
                                val lastReadId = resource.data.last_read_id?.toLongOrNull()
                                if (lastReadId!=null && lastReadId>1L) {
                                    binding.clContinueFromLastHadith.visibility = View.VISIBLE
                                    // The click listener captures lastReadId at the moment this
                                    // result arrives and sends it to the hadith screen behind the
                                    // same current-destination guard.
                                    binding.clContinueFromLastHadith.setOnClickListener{

                                        val action =
                                            HadithBooksFragmentDirections.actionHadithBooksFragmentToHadithFragment(lastReadId)
                                        val currentDestination = findNavController().currentDestination
                                        if (currentDestination != null && currentDestination.id == R.id.hadithBooksFragment)
                                            findNavController().navigate(action)
                                    }
                                }

                                hadithBooksAdapter.hadithBooks.addAll(resource.data.data)
                            }
                            else {
                                showHideRecyclerView(false, false, true)
                                Toast.makeText(it, resource.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        else -> {
                            showHideRecyclerView(false, false, true)
                            Toast.makeText(it, resource.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            }
        }
        catch (e : Exception){
            // Only exceptions thrown during setup are caught here. The click listeners and the
            // observer run later, outside this try.
            HelperUtils.errorFirebaseCrashlytics(e, className, "onViewCreated")
        }
    }

    private fun showHideRecyclerView(
        pbVisible: Boolean,
        rvVisible: Boolean,
        noRecord: Boolean
    ){
        // The shimmer is started only when the placeholder is shown and is stopped whenever it is
        // hidden, so it never animates behind the list.
        binding.shmContainer.visibility = if(pbVisible) View.VISIBLE else View.GONE
        if (pbVisible) binding.shmContainer.startShimmer()
        else binding.shmContainer.stopShimmer()
        binding.rvHadithBooks.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.rlRvNoRecord.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        // onPause runs before onDestroyView, so the binding is still set when the shimmer is
        // stopped here.
        binding.shmContainer.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // This closes the Realm instance opened in onCreateView, so each view has one open matched
        // by one close.
        realm.close()
    }
}
