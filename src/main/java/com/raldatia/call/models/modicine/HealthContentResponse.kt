/*
 * Defines a list of QuesResponseItem entries; every override just forwards to ArrayList, so
 * contains, indexOf and remove behave exactly as the standard list does.
 */
package com.raldatia.call.models.modicine

import com.raldatia.call.models.ques.QuesResponseItem

class HealthContentResponse : ArrayList<QuesResponseItem>(){
    override fun contains(element: QuesResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: QuesResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: QuesResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: QuesResponseItem): Boolean {
        return super.remove(element)
    }

    /**
     * Out-of-range indexes throw IndexOutOfBoundsException, as in ArrayList.
     */
    override fun removeAt(index: Int): QuesResponseItem {
        return super.removeAt(index)
    }
}
