/*
 * Produces non-null creation extras for a view model factory, preferring a caller-supplied
 * producer over the store owner's defaults.
 */
package com.raldatia.call.ui.callregistration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies creation extras from the producer, else the owner's defaults, else empty extras. */
class `CallApplyFragment$special$$inlined$viewModels$default$9`(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner delegate is read only when the producer is absent or returns null; for
        // example, a producer returning extras means the owner is never resolved here.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    }
}
