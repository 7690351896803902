/*
 * Turns ConnectivityManager callbacks into LiveData: networks that gain internet access are added
 * to a shared set and lost ones removed, with a status posted from the callbacks. Registration
 * follows LiveData's active state.
 */
package com.raldatia.call.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Posts Available while at least one network with internet access is up and Unavailable when the
 * last one is lost. It listens only while observed.
 */
class NetworkStatusHelper(context: Context) : LiveData<NetworkStatus>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Synchronized because the callbacks run off the main thread, which is also why they post
     * values rather than set them.
     */
    private val validNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(validNetworks) { validNetworks.add(network) }
            postValue(NetworkStatus.Available)
        }

        override fun onLost(network: Network) {
            // Removing a network that was never added changes nothing; Unavailable is posted only
            // when the set ends up empty.
            val empty = synchronized(validNetworks) {
                validNetworks.remove(network)
                validNetworks.isEmpty()
            }
            if (empty) postValue(NetworkStatus.Unavailable)
        }
    }

    override fun onActive() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // Cleared so nothing stale survives while unregistered; on the next registration the
        // system calls onAvailable again for each network that currently matches.
        synchronized(validNetworks) { validNetworks.clear() }
    }
}
