/*
 * Lists the chapters of one hadith book, whose id arrives as a navigation argument, using a bearer
 * token taken from the first Users row in Realm. onCreateView reads the token and book id, then
 * inflates the view. onViewCreated builds the adapter, shows the shimmer, asks HadithViewModel to
 * load the chapters for that book and observes hadithChaptersByBook. A non-empty successful result
 * shows the list, while an empty or failed one shows the no-record panel with a toast. Tapping a
 * chapter opens its hadith list and passes the book id along with the chapter number.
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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.HadithChaptersByBookAdapter
import com.raldatia.call.databinding.FragmentHadithChapterByBookBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.hadith.HadithChapterData
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.hadith.HadithViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class HadithChapterByBookFragment : Hilt_HadithChapterByBookFragment() {
    private var _binding: FragmentHadithChapterByBookBinding? = null
    /**
     * This getter throws if it is read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    private val className = javaClass.simpleName
    private val args : HadithChapterByBookFragmentArgs by navArgs()
    /**
     * The value starts as "0" and is replaced from the navigation arguments in onCreateView,
     * before the load call or any chapter click reads it.
     */
    private var bookId = "0"
    private lateinit var hadithViewModel: HadithViewModel
    private lateinit var hadithChaptersByBookAdapter: HadithChaptersByBookAdapter

    private lateinit var realm: Realm
    private var user: Users? = null
    private lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from this fragment's own ViewModelProvider, so it is kept across
        // configuration changes and not shared with the books screen.
        hadithViewModel = ViewModelProvider(this)[HadithViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Opening Realm here is paired with the close in onDestroyView. If no Users row is stored,
        // user!! throws before the layout is inflated.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user!!.token}"

        // navArgs reads the fragment arguments lazily on first access. The book id stays a String
        // and is passed unchanged to the load call and to the next screen.
        bookId = args.bookId

        _binding = FragmentHadithChapterByBookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            context?.let {
                hadithChaptersByBookAdapter = HadithChaptersByBookAdapter(it, object: HadithChaptersByBookAdapter.HadithChaptersByBookAdapterEventListener{
                    override fun onClickHadithChapter(hadithChapterData: HadithChapterData) {
                        val action =
                            HadithChapterByBookFragmentDirections.actionHadithChapterByBookFragmentToHadithListFragment(
                                bookId, hadithChapterData.chapter_number
                            )
                        // The action fires only while this fragment is the current destination, so
                        // a double tap cannot navigate a second time from the chapter list screen.
                        val currentDestination = findNavController().currentDestination
                        if (currentDestination != null && currentDestination.id == R.id.hadithChapterByBookFragment)
                            findNavController().navigate(action)
                    }
                })

                binding.rvHadithChapters.layoutManager = LinearLayoutManager(it)
                binding.rvHadithChapters.adapter = hadithChaptersByBookAdapter

                // The shimmer shows before the load starts, and the observer below swaps it for
                // the list or for the empty panel.
                showHideRecyclerView(true, false, false)
                hadithViewModel.loadHadithChaptersByBook(token, bookId)
                hadithViewModel.hadithChaptersByBook.observe(viewLifecycleOwner) { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // A success that carries no chapters falls through to the same empty
                            // panel and toast as a failed load.
                            if (resource.data != null && resource.data.data.isNotEmpty()) {
                                showHideRecyclerView(false, true, false)
                                hadithChaptersByBookAdapter.hadithChapters.addAll(resource.data.data)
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
            // Exceptions from the adapter callback and the observer happen after this method
            // returns, so they are not reported through this catch.
            HelperUtils.errorFirebaseCrashlytics(e, className, "onViewCreated")
        }
    }

    private fun showHideRecyclerView(
        pbVisible: Boolean,
        rvVisible: Boolean,
        noRecord: Boolean
    ){
        binding.shmContainer.visibility = if(pbVisible) View.VISIBLE else View.GONE
        // The animation is started only while the placeholder is visible and is stopped as soon as
        // it is hidden.
        if (pbVisible) binding.shmContainer.startShimmer()
        else binding.shmContainer.stopShimmer()
        binding.rvHadithChapters.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.rlRvNoRecord.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        // The shimmer is stopped while the view still exists, because onPause always comes before
        // onDestroyView.
        binding.shmContainer.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // This releases the Realm instance opened for this view in onCreateView.
        realm.close()
    }
}
