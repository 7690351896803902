/*
 * Chooses the factory used to build a view model, reading the store owner only when invoked, so
 * the lazy owner is resolved at that call rather than at construction.
 */
package com.raldatia.call.ui.callregistration

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default factory, falling back to the fragment's. */
class `CallApplyFragment$special$$inlined$viewModels$default$10`(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner lacking HasDefaultViewModelProviderFactory makes the as? cast yield null, so
        // the fragment's factory is returned instead.
        return ownerDelegate.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
    }
}
