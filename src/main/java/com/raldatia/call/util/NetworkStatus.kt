/*
 * Two-state connectivity value, so when-expressions over it need no else branch.
 */
package com.raldatia.call.util

sealed class NetworkStatus{
    object Available: NetworkStatus()
    object Unavailable: NetworkStatus()
}
