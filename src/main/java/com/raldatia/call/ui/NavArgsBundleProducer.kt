/*
 * Supplies the fragment's navigation arguments bundle on demand, throwing IllegalStateException
 * when the fragment has no arguments.
 */
package com.raldatia.call.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProducer(
    private val thisNavArgs: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return thisNavArgs.arguments
            ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
    }
}
