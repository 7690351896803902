/*
 * Shows hadiths in a ViewPager2 that fetches more pages as the user scrolls to the end.
 * onCreateView reads the first stored Users row from Realm to build a bearer token, and takes the
 * starting hadith id from the navigation arguments. onViewCreated wires the adapter, the scroll
 * callback and the LiveData observers. Each request first adds a loader item, and the hadithData
 * observer later replaces it with the data or "no_record". The isLoading flag keeps the scroll
 * callback from asking for another page until the current one has answered.
 */
package com.raldatia.call.ui.hadith

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.raldatia.call.adapter.HadithAdapter
import com.raldatia.call.databinding.FragmentHadithBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.hadith.HadithData
import com.raldatia.call.models.hadith.HadithResponse
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.hadith.HadithViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class HadithFragment : Hilt_HadithFragment() {
    private val className: String  = this::class.java.simpleName
    private var _binding: FragmentHadithBinding? = null
    /**
     * Safe to use only between onCreateView and onDestroyView, because _binding is null outside
     * that window and the !! would throw.
     */
    private val binding get() = _binding!!

    private lateinit var realm: Realm
    private var user: Users? = null
    private lateinit var token: String
    private val hadithViewModel: HadithViewModel by viewModels()

    private val args: HadithFragmentArgs by navArgs()
    /**
     * This is the id of the first page; the hadith at pager position p is requested as hadithNo +
     * p.
     */
    private var hadithNo: Long = 1L
    private lateinit var hadithAdapter: HadithAdapter
    private lateinit var viewPager2OnPageChangeCallback: OnPageChangeCallback
    /**
     * Starts as true so scrolling cannot start a request before the first load has answered; only
     * the hadithData observer sets it back to false.
     */
    private var isLoading: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHadithBinding.inflate(inflater, container, false)

        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Throws if Realm holds no Users row, because of the !!.
        token = "Bearer ${user!!.token}"
        hadithNo = args.hadithId

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            hadithAdapter = HadithAdapter(context, object: HadithAdapter.HadithAdapterEventListener {
                override fun onClickFavorite(hadithData: HadithData, position: Int) {
                    hadithViewModel.hadithFavorite(token, hadithData.id.toString())
                    // The favourite state comes from the server message: a message containing
                    // "Added" (case ignored) sets it to true, and any other non-blank message sets
                    // it to false.
                    hadithViewModel.hadithFavoriteResponse().observe(viewLifecycleOwner) { result ->
                        if (result is Resource.Success) {
                            if (result.data != null && !result.data.message.isNullOrBlank()) {
                                (hadithAdapter.hadiths[position] as HadithResponse).data.favourite = result.data.message.contains("Added", true)
                                hadithAdapter.notifyItemChanged(position)
                            } else {
                                Toast.makeText(context, "${result.message}", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(context, "${result.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            })

            binding.vpHadith.adapter = hadithAdapter

            // Loads the next hadith when the user scrolls to the last page
            viewPager2OnPageChangeCallback = object : OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    if (!isLoading) {
                        // For example, with hadithNo 10 and 3 items, reaching position 2 gives 2 +
                        // 1 >= 3, so hadith 13 is requested next.
                        if (hadithAdapter.hadiths.size > 0 && position + 1 >= hadithAdapter.hadiths.size) {
                            hadithViewModel.loadHadithData(token, hadithNo + position + 1)
                            hadithAdapter.addLoader()
                            // onPageScrolled fires many times during a single swipe, so this flag
                            // stops duplicate requests and duplicate loaders.
                            isLoading = true
                        }
                    }
                }
            }

            binding.vpHadith.registerOnPageChangeCallback(viewPager2OnPageChangeCallback)

            // Adding the loader here keeps every request matched by one removeLoader call in the
            // observer below.
            hadithViewModel.loadHadithData(token, hadithNo)
            hadithAdapter.addLoader()
            hadithViewModel.hadithData.observe(viewLifecycleOwner) { result ->
                if (result is Resource.Success) {
                    if (result.data != null) {
                        hadithAdapter.removeLoader(result.data)
                    } else {
                        hadithAdapter.removeLoader("no_record")
                    }
                } else {
                    hadithAdapter.removeLoader("no_record")
                    Toast.makeText(context, "${result.message}", Toast.LENGTH_SHORT).show()
                }

                isLoading = false
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback must be unregistered while binding is still set, since the getter throws
        // once _binding is null. Closing Realm matches the getDefaultInstance call in
        // onCreateView.
        binding.vpHadith.unregisterOnPageChangeCallback(viewPager2OnPageChangeCallback)
        _binding = null
        realm.close()
    }

}
