/*
 * Shows a patient list handed in by the caller inside a dialog, or a no-records message when that
 * list is null or empty. Close, add-patient and per-row call taps are all forwarded to an
 * EventListener supplied by the caller. The list and listener are set only through the secondary
 * constructor. When the window resumes it takes the full screen width, with a height that fits its
 * content unless an earlier height exceeds 70% of the screen.
 */
package com.raldatia.call.ui.pateint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.PatientListAdapter
import com.raldatia.call.databinding.DialogFragmentPatientListBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.patient.PatientResponseItem
import io.realm.Realm

class PatientListDialogFragment() : DialogFragment() {
    // After a rotation or a restore the system makes the dialog again with no arguments. Its
    // listener belongs to the screen behind, which is made anew, so such a dialog closes.
    constructor(patientList: List<PatientResponseItem>?, eventListener: EventListener) : this() {
        this.patientList = patientList
        this.eventListener = eventListener
    }
    var patientList: List<PatientResponseItem>? = null
        private set
    lateinit var eventListener: EventListener
        private set
    private var _binding: DialogFragmentPatientListBinding? = null
    private lateinit var patientListAdapter: PatientListAdapter
    private var token: String = ""
    private var user: Users? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs in onCreate, before any click handler can touch eventListener. Without
        // it, a tap would throw UninitializedPropertyAccessException.
        if (!::eventListener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentPatientListBinding.inflate(inflater, container, false)
        val realm = Realm.getDefaultInstance()
        // copyFromRealm detaches the user so it stays readable after realm.close() below. With no
        // Users row, user stays null and token becomes the text "Bearer null".
        user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        token = "Bearer ${user?.token}"
        realm.close()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            patientListAdapter =
                PatientListAdapter(context, object : PatientListAdapter.EventListener {
                    override fun onCallClick(patientResponseItem: PatientResponseItem) {
                        // The tapped row's item is not passed on, and the outer listener is called
                        // with no argument.
                        eventListener.onCallClick()
                    }
                })
            binding.rvPatientList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = patientListAdapter
            }
            // isEmpty is true both for a null list and an empty one. The adapter receives data
            // only when the list has at least one item.
            var isEmpty: Boolean = patientList == null
            patientList?.let {
                if (it.isEmpty()) {
                    isEmpty = true
                } else {
                    patientListAdapter.setData(it)
                }
            }
            // The progress bar is always hidden because the list arrives ready-made and nothing is
            // loaded here. Exactly one of the list and the no-records text is shown.
            showHideRecyclerView(show = false, isSuccess = !isEmpty, noRecord = isEmpty)

            binding.btnClose.setOnClickListener {
                eventListener.onCloseClick()
            }

            binding.btnAddPatient.setOnClickListener {
                eventListener.onAddNewPatientClick()
            }
        }
    }

    private fun showHideRecyclerView(show: Boolean, isSuccess: Boolean, noRecord: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvPatientList.visibility = if (isSuccess) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        // attributes.height holds either a pixel value or a negative constant such as WRAP_CONTENT
        // or MATCH_PARENT, and a negative constant never exceeds maxHeight. For example, on a
        // 2000-pixel screen maxHeight is 1400. An earlier height of 1600 is cut to 1400, while
        // WRAP_CONTENT stays as wrap.
        val currentHeight = window?.attributes?.height

        // Cap the dialog at 70% of the screen height
        val maxHeight = (resources.displayMetrics.heightPixels * 0.7).toInt()

        when ((currentHeight ?: 0) > maxHeight) {
            true -> window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (resources.displayMetrics.heightPixels * 0.7).toInt()
            )

            false -> window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        window?.setBackgroundDrawableResource(R.drawable.background_dialog)
    }

    companion object {
        const val TAG = "PatientListDialogFragment"
    }

    interface EventListener {
        fun onCloseClick()
        fun onAddNewPatientClick()
        fun onCallClick()

    }


}
