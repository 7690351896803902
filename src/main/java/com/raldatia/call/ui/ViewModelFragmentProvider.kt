/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.raldatia.call.ui

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment:Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
