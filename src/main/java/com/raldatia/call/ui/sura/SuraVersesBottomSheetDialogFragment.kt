/*
 * Shows a bottom sheet for one sura, which is passed in through its arguments. While its view is
 * made, it loads the first stored user from Realm and builds a bearer token from it, then inflates
 * the layout. The binding lives from onCreateView until onDestroyView clears it. It also declares
 * a listener interface with a single callback, onChangeTranslator.
 */
package com.raldatia.call.ui.sura

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.raldatia.call.databinding.BottomSheetDialogFragmentSuraVersesBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.sura.SuraListItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.realm.Realm

class SuraVersesBottomSheetDialogFragment() : BottomSheetDialogFragment() {
    // The sura goes in the arguments, so the system can make the sheet again after a rotation.
    constructor(suraListItem: SuraListItem) : this() {
        arguments = bundleOf("suraListItem" to suraListItem)
    }
    /**
     * Read from the arguments on each access, and throws if no bundle or no sura was stored there.
     */
    val suraListItem: SuraListItem get() = requireArguments().getParcelable("suraListItem")!!

    private var _binding: BottomSheetDialogFragmentSuraVersesBinding? = null
    private val binding get() = _binding!!


    private var user: Users? = null
    private var token = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The user is copied out before use closes the Realm instance, so the copy stays usable.
        user = Realm.getDefaultInstance().use { realm ->
            realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        // The !! makes view creation throw when Realm holds no user.
        token = "Bearer ${user!!.token}"

        _binding = BottomSheetDialogFragmentSuraVersesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means any later use of binding throws rather than reaching
        // destroyed views.
        _binding = null
    }

    interface EventListener {
        fun onChangeTranslator()
    }
}
