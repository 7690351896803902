/*
 * Yields the host activity's ViewModelStore, so view models taken from it live as long as the
 * activity and are shared activity-wide.
 */
package com.raldatia.call.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val thisActivityViewModels: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
