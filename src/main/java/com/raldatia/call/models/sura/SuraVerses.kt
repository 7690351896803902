/*
 * List type for verse items, built like SuraList; each override only delegates to ArrayList, so
 * behaviour is unchanged.
 */
package com.raldatia.call.models.sura

class SuraVerses : ArrayList<SuraVersesItem>(){
    override fun contains(element: SuraVersesItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SuraVersesItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SuraVersesItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SuraVersesItem): Boolean {
        return super.remove(element)
    }

    /**
     * Takes a position, not an item, and throws IndexOutOfBoundsException when index falls outside
     * 0 until size.
     */
    override fun removeAt(index: Int): SuraVersesItem {
        return super.removeAt(index)
    }
}
