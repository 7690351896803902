/*
 * Shows, as a full-screen dialog, the Bengali tafsir of one verse of a sura, both handed in as
 * Parcelable arguments. onCreate reads the first stored user from Realm to build a bearer token.
 * onViewCreated fills the toolbar title and verse number, then starts the load. The load asks
 * SuraVersesViewModel for the tafsir and shows a progress indicator until the observed response
 * arrives and fills the text.
 */
package com.raldatia.call.ui.sura

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.raldatia.call.R
import com.raldatia.call.databinding.DialogFragmentSuraVerseTafsirBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.sura.SuraListItem
import com.raldatia.call.models.sura.SuraVerse
import com.raldatia.call.models.sura.SuraVersesItem
import com.raldatia.call.viewModel.sura.SuraVersesViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class SuraVerseTafsirDialogFragment() : Hilt_SuraVerseTafsirDialogFragment() {
    // The sura and verse go in the arguments, so the system can make the dialog again after a
    // rotation.
    constructor(suraListItem: SuraListItem, suraVersesItem: SuraVersesItem) : this() {
        arguments = bundleOf("suraListItem" to suraListItem, "suraVersesItem" to suraVersesItem)
    }
    /**
     * Read from the arguments on each access, so these throw if the fragment was made with the
     * no-argument constructor and no bundle was set.
     */
    val suraListItem: SuraListItem get() = requireArguments().getParcelable("suraListItem")!!
    val suraVersesItem: SuraVersesItem get() = requireArguments().getParcelable("suraVersesItem")!!

    private var _binding: DialogFragmentSuraVerseTafsirBinding? = null
    /**
     * Valid only after onCreateView has inflated the layout, and throws if used before that.
     */
    private val binding get() = _binding!!

    private var user : Users? = null
    private val suraVersesViewModel: SuraVersesViewModel by viewModels()
    private var token = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
        // The first stored user is copied out of Realm before use closes the instance, so the copy
        // stays readable afterwards.
        user = Realm.getDefaultInstance().use { realm ->
            realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        token = "Bearer ${user?.token}"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentSuraVerseTafsirBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tbSuraVerseTafsir.title = suraListItem.name_bn
        binding.tvSuraVerseInfo.text = "Verse no: ${suraVersesItem.ayat_number}"
        binding.tbSuraVerseTafsir.setNavigationOnClickListener { dismiss() }

        loadSuraVerseTafsir()
    }

    private fun loadSuraVerseTafsir() {

        // The request goes out before the observer is attached, and its result comes back through
        // responseSuraVerseTafsir.
        suraVersesViewModel.getSuraVerseTafsir(token, suraVersesItem.id, "bn")
        binding.lpiSuraVerseTafsir.visibility = View.VISIBLE

        // Each emission replaces the tafsir text and hides the progress indicator.
        suraVersesViewModel.responseSuraVerseTafsir.observe(this) {

            // A null response, or a tafsir that is null or only whitespace such as "  ", shows
            // "Coming soon" instead.
            val response = it.data as SuraVerse?
            val tafsirBn = if (!response?.verse?.tafsir_bn?.tafsir.isNullOrBlank()) response?.verse?.tafsir_bn?.tafsir else "Coming soon"

            binding.tvSuraVerseTafsir.text = tafsirBn
            binding.lpiSuraVerseTafsir.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "SuraVerseTafsirDialogFragment"
    }
}
