/*
 * Single-method contract for back-press handling that returns a Boolean to its caller.
 */
package com.raldatia.call.util

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
