/*
 * Callback contract for an incoming call: accept with token, room and call data, reject, go back,
 * or notify.
 */
package com.raldatia.call.viewModel.imp

import com.raldatia.call.models.profile.TwilioCallData

interface CallReceiveOrReject {
    fun onReceived(token: String?, roomId: String?, callData: TwilioCallData?)
    fun onReject()
    fun onGoBack()
    fun notifyCallReceive()
}
