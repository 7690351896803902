/*
 * Checks reachability by opening a TCP connection to a fixed host on port 80. Any failure,
 * including name lookup, returns false.
 */
package com.raldatia.call.util

import java.net.InetSocketAddress
import java.net.Socket

object InternetAvailability {
    fun check() : Boolean {
        return try {
            val socket = Socket()
            val socketAddress = InetSocketAddress("service.example",80)
            socket.connect(socketAddress)
            socket.close()
            true
        } catch (e : Exception) {
            e.printStackTrace()
            false
        }
    }
}
