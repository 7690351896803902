package com.raldatia.call.ui.callregistration

import androidx.fragment.app.Fragment

/** Owner producer that returns the fragment itself. */
class `CallApplyFragment$special$$inlined$viewModels$default$1`(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the fragment given at construction, never another instance.
     */
    override fun invoke(): Fragment = fragment
}
