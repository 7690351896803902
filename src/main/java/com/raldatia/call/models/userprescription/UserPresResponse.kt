/*
 * Holds prescription summary rows in a mutable ArrayList of UserPresResponseItem.
 */
package com.raldatia.call.models.userprescription

import java.util.ArrayList

class UserPresResponse : ArrayList<UserPresResponseItem>(){
    /**
     * Each override only calls the ArrayList version, so lookups compare items by data-class value
     * equality and indexOf returns -1 when absent.
     */
    override fun contains(element: UserPresResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: UserPresResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: UserPresResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: UserPresResponseItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 until size.
     */
    override fun removeAt(index: Int): UserPresResponseItem {
        return super.removeAt(index)
    }
}
