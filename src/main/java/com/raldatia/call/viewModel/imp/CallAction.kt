/*
 * Callback contract with one hook that fires when a call is sent.
 */
package com.raldatia.call.viewModel.imp

interface CallAction {
    fun onCallSend()
}
