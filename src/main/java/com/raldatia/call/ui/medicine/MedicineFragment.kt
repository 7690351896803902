/*
 * Shows a searchable, paged list of medicines fetched through MedicineViewModel. When the view is
 * created, the bearer token is read from the first stored Users record. Typing in the search box
 * restarts the list from page one after a pause. Scrolling to the last row asks for the next-page
 * URL that the previous response returned. One LiveData observer handles every response:
 * currentPage decides whether the list is replaced or appended to, and isLoading stops the scroll
 * listener from starting a second request while one is pending.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.adapter.MedicineShowAdapter
import com.raldatia.call.databinding.FragmentMedicineBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.medicine.MedicineViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MedicineFragment : Hilt_MedicineFragment() {
    private var _binding: FragmentMedicineBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var user: Users? = null
    private val medicineViewModel: MedicineViewModel by viewModels()
    private lateinit var medicineShowViewAdapter: MedicineShowAdapter
    private var isLoading = false
    /**
     * Taken from links.next of the last successful response; null or blank means the scroll
     * listener stops paging.
     */
    private var nextPage: String? = null
    private var token = ""
    /**
     * A value of 1 means the next response replaces the list. The observer adds one after every
     * response, success or error, so after a search's first reply it is 2 and later loads send
     * nextPage.
     */
    private var currentPage = 1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // The token is copied into a plain string so it can still be used after the Realm instance
        // is closed on the next line.
        token = "Bearer " + user?.token
        realm.close()
        _binding = FragmentMedicineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        medicineShowViewAdapter = MedicineShowAdapter()
        // Captured by the watcher so each new keystroke can cancel the search still waiting to
        // run.
        var searchJob : Job? = null

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Debounce: restart the search from the first page once typing pauses
                searchJob?.cancel()
                // Runs in the view's lifecycle scope, so a pending search is also cancelled when
                // the view is destroyed.
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    showHideRecyclerView(true, false, false)
                    // For example, typing three characters within 1.5 seconds cancels the first
                    // two jobs, so only one request is sent.
                    delay(1500)
                    s?.let {
                        currentPage = 1
                        loadMedicineList()
                    }
                }
            }
        })

        binding.rvMedicine.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = medicineShowViewAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = binding.rvMedicine.layoutManager as LinearLayoutManager?
                    layoutManager?.let {
                        if(!isLoading && it.itemCount > 0){
                            val lastVisibleItem = it.findLastCompletelyVisibleItemPosition()
                            if(lastVisibleItem >= medicineShowViewAdapter.itemCount - 1){
                                // This toast appears on every scroll event that reaches the end
                                // while no further page exists.
                                if(nextPage.isNullOrBlank()){
                                    Toast.makeText(context,"No more data available",Toast.LENGTH_SHORT).show()
                                }
                                else loadMedicineList()
                            }
                        }
                    }
                }
            })

        }

        loadMedicineList()
        medicineViewModel.responseMedicineList.observe(viewLifecycleOwner) {resource ->
            if(viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){
                when(resource) {
                    is Resource.Success -> {
                        val medicineResponse = resource.data
                        // The page counter advances after every response, whether or not it had data
                        if (medicineResponse?.data.isNullOrEmpty()) {
                            // The post-increment compares the old value before adding one, so an
                            // empty first page shows the no-records text. An empty later page only
                            // removes the loading row.
                            if (currentPage++ == 1) {
                                showHideRecyclerView(false, false, true)
                            } else {
                                medicineShowViewAdapter.removeLoadingView()
                            }
                        } else {
                            if (currentPage++ == 1)  {
                                showHideRecyclerView(false, true, false)
                                medicineShowViewAdapter.initMedicineList(medicineResponse?.data!!)
                            } else {
                                medicineShowViewAdapter.removeLoadingView()
                                medicineShowViewAdapter.addMedicineList(medicineResponse?.data!!)
                            }
                        }
                        // Overwritten on every success; a missing links or next field ends paging.
                        nextPage = medicineResponse?.links?.next
                    }
                    else -> {
                        Toast.makeText(binding.rvMedicine.context, resource.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                        // Errors advance the page counter too, so the next scroll load is treated
                        // as an append.
                        if (currentPage++ == 1) {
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

    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.lottieLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
        binding.rvMedicine.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    /**
     * Page 1 sends no nextPage and shows the full-screen loader. Later pages send the saved
     * nextPage URL and add a loading row at the end of the list for the observer to remove.
     */
    private fun loadMedicineList() {
        isLoading = true
        if(currentPage == 1){
            medicineViewModel.getMedicineList(token, binding.etSearch.text.toString())
            showHideRecyclerView(true, false, false)
        }
        else{
            medicineViewModel.getMedicineList(token, binding.etSearch.text.toString(),nextPage)
            medicineShowViewAdapter.addLoadingView()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; a new binding is inflated in
        // onCreateView.
        _binding = null
    }

}
