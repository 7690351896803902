/*
 * A mutable list of SubProfessionItem whose overrides all delegate straight to ArrayList without
 * changing behaviour.
 */
package com.raldatia.call.models.profesion

class SubProfessionList : ArrayList<SubProfessionItem>(){
    /**
     * Matching uses data-class equality, so items are equal only when id, call_profession_id and
     * specialty all match.
     */
    override fun contains(element: SubProfessionItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SubProfessionItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SubProfessionItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SubProfessionItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size.
     */
    override fun removeAt(index: Int): SubProfessionItem {
        return super.removeAt(index)
    }
}
