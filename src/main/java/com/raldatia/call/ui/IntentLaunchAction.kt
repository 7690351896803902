/*
 * Wraps the fragment's launcher as an (Intent) -> Unit function, launching each intent it
 * receives.
 */
package com.raldatia.call.ui

import android.content.Intent

class IntentLaunchAction(private val fragment: ProfileFragment) : Function1<Intent, Unit> {
    override fun invoke(it: Intent) {
        fragment.launcher.launch(it)
    }
}
