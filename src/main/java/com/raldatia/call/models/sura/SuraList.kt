/*
 * Named list type for sura items; every override only delegates to ArrayList, so behaviour is
 * unchanged.
 */
package com.raldatia.call.models.sura

class SuraList : ArrayList<SuraListItem>(){
    override fun contains(element: SuraListItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SuraListItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SuraListItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes just the first equal item, and equality for this data class compares every field,
     * not only id.
     */
    override fun remove(element: SuraListItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SuraListItem {
        return super.removeAt(index)
    }
}
