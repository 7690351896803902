package com.raldatia.call.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class InternetClass {
    /**
     * True when the active network offers internet access. It reports what the system knows and
     * sends nothing over the network.
     */
    fun internetStatus(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
