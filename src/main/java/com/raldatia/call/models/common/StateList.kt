/*
 * An ArrayList of State; each override calls straight through to ArrayList, so behavior matches a
 * plain list.
 */
package com.raldatia.call.models.common

class StateList : ArrayList<State>() {
    override fun contains(element: State): Boolean = super.contains(element)

    override fun remove(element: State): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): State {
        // Removes and returns the element, shifting later ones left; throws
        // IndexOutOfBoundsException for a bad index.
        return super.removeAt(index);
    }

    override fun lastIndexOf(element: State): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: State): Int {
        return super.indexOf(element)
    }


    override val size: Int
        get() {
            return super.size
        }
    
}
