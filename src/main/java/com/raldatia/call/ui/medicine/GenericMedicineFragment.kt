/*
 * Shows a paginated list of medicines for a generic name, starting from the navigation argument
 * and reloading whenever the search text stops changing. loadMedicineList asks the view model for
 * page one or for the stored next-page link, and the observer on its LiveData either replaces the
 * adapter's list, appends to it, or shows the no-records text. currentPage, nextPage and isLoading
 * link the search watcher, the scroll listener and the observer: a request sets isLoading, the
 * observer advances currentPage and stores the next link, and the scroll listener asks for more
 * only when nothing is loading and a link exists.
 */
package com.raldatia.call.ui.medicine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.adapter.MedicineShowAdapter
import com.raldatia.call.databinding.FragmentGenericMedicineBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.medicine.MedicineViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenericMedicineFragment : Hilt_GenericMedicineFragment() {

    private var _binding: FragmentGenericMedicineBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!
    private val args: GenericMedicineFragmentArgs by navArgs()


    private val medicineViewModel : MedicineViewModel by viewModels()

    private var user : Users? = null
    /**
     * Built once per view creation and sent with every list request.
     */
    private var token = ""

    private lateinit var medicineShowViewAdapter : MedicineShowAdapter

    /**
     * Page number the next response fills: 1 means replace the list behind the full-screen loader,
     * any higher value means append behind a loading row.
     */
    var currentPage = 1
    /**
     * Link from the last successful response; null or blank means there is no further page.
     */
    var nextPage : String?= null
    /**
     * Stops the scroll listener from starting a second request while one is outstanding; cleared
     * only by the observer.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user?.token}"
        // The token string is copied out before close, because the managed Users object cannot be
        // read once its Realm is closed.
        realm.close()

        _binding = FragmentGenericMedicineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the watcher is attached, so it starts no debounced search; the direct call
        // further down does the first load.
        binding.etSearch.setText(args.genericName)
        medicineShowViewAdapter = MedicineShowAdapter()

        // Debounces search input: each change cancels the pending search and restarts the delay
        var job : Job?= null
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) job?.cancel()
        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0 : Editable?) {
                job?.cancel()
                job = MainScope().launch {
                    showHideRecyclerView(true, false, false)
                    delay(1500L)
                    p0?.let {
                        // A new query always restarts at page one, so its results replace the old
                        // list instead of being appended.
                        currentPage = 1
                        loadMedicineList()
                    }
                }
            }

            override fun beforeTextChanged(p0 : CharSequence?, p1 : Int, p2 : Int, p3 : Int) {}
            override fun onTextChanged(p0 : CharSequence?, p1 : Int, p2 : Int, p3 : Int) {}

        })

        binding.rvMedicine.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = medicineShowViewAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView : RecyclerView, dx : Int, dy : Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val lManager = binding.rvMedicine.layoutManager as LinearLayoutManager?

                    if(!isLoading){
                        if(lManager != null && lManager.itemCount>0){
                            val lastVisibleItemPosition = lManager.findLastCompletelyVisibleItemPosition()
                            // Fires when the last fully visible row is the adapter's last row,
                            // e.g. with 20 rows, position 19 >= 19.
                            if(lastVisibleItemPosition >= medicineShowViewAdapter.itemCount - 1) {
                                if(nextPage.isNullOrBlank()) {
                                    // Shown on every scroll event that reaches the bottom while no
                                    // next link is stored.
                                    Toast.makeText(context, "No more data available", Toast.LENGTH_SHORT).show()
                                } else {
                                    loadMedicineList()
                                }
                            }
                        }
                    }
                }
            })
        }

        // A recreated view is handed the last response it showed before; that one is skipped.
        val stale = medicineViewModel.responseMedicineList.value
        // First request, using the search text taken from the navigation argument.
        loadMedicineList()

        medicineViewModel.responseMedicineList.observe(viewLifecycleOwner){
            // Only responses delivered while the view is at least started update the list or
            // clear isLoading.
            if (it !== stale && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (it) {
                    is Resource.Success -> {
                        val response = it.data
                        if (response?.data.isNullOrEmpty()) {
                            // The old value is compared and then incremented: the first response
                            // of a search sees 1 and sets up the whole screen, and currentPage
                            // becomes 2, so the next scroll load sends nextPage.
                            if(currentPage++ == 1) {
                                showHideRecyclerView(false, false, true)
                            } else {
                                medicineShowViewAdapter.removeLoadingView()
                            }
                        } else {
                            if(currentPage++ == 1) {
                                showHideRecyclerView(false, true, false)
                                medicineShowViewAdapter.initMedicineList(response?.data!!)
                            } else {
                                medicineShowViewAdapter.removeLoadingView()
                                medicineShowViewAdapter.addMedicineList(response?.data!!)
                            }
                        }
                        // Stored even when the page was empty; a null link here stops further
                        // scroll loads.
                        nextPage = (it.data as ApiPaginationResponse?)?.links?.next
                    }

                    else -> {
                        Toast.makeText(binding.rvMedicine.context,it.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                        // Failures also advance currentPage, and they remove the loading row just
                        // as empty later pages do.
                        if(currentPage++ == 1) {
                            showHideRecyclerView(false, false, true)
                        } else {
                            medicineShowViewAdapter.removeLoadingView()
                        }
                    }
                }
                isLoading = false
            }
        }

    }

    /**
     * Each flag drives one view on its own; callers pass at most one true.
     */
    private fun showHideRecyclerView(show: Boolean, showListView : Boolean, showText: Boolean) {
        binding.lottieLoader.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvMedicine.visibility = if (showListView) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (showText) View.VISIBLE else View.GONE
    }

    private fun loadMedicineList(){
        isLoading = true
        // Page one sends no link and shows the full loader; later pages send nextPage and add a
        // loading row that the observer removes.
        if(currentPage == 1) {
            medicineViewModel.getMedicineListByGeneric(token, binding.etSearch.text.toString())
            showHideRecyclerView(true, showListView = false, showText = false)
        } else {
            medicineViewModel.getMedicineListByGeneric(token, binding.etSearch.text.toString(),nextPage)
            medicineShowViewAdapter.addLoadingView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
