/*
 * Supplies CreationExtras for view models scoped to the fragment's host activity, as a function
 * called on demand.
 */
package com.raldatia.call.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<@JvmSuppressWildcards CreationExtras>?,
    private val thisActivityViewModels: Fragment
) : Function0<@JvmSuppressWildcards CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity's default extras are used only when no producer was passed; requireActivity
        // throws if the fragment is detached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity()
            .defaultViewModelCreationExtras
    }
}
