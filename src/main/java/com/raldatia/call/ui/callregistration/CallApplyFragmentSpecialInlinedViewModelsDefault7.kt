package com.raldatia.call.ui.callregistration

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view model store owner from the given producer. */
class `CallApplyFragment$special$$inlined$viewModels$default$7`(
    private val ownerProducer: Function0<*>
) : () -> ViewModelStoreOwner {
    /**
     * Fails with a cast exception if the producer yields null or a non-owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
