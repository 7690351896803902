/*
 * An ArrayList of Country whose overrides only delegate to ArrayList, so equality-based lookups,
 * removals and size work unchanged.
 */
package com.raldatia.call.models.common

class CountryList : ArrayList<Country>() {
    override fun contains(element: Country): Boolean = super.contains(element)

    override fun remove(element: Country): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Country {
        return super.removeAt(index);
    }

    override fun lastIndexOf(element: Country): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Returns -1 when no element equals the argument, and the first match otherwise.
     */
    override fun indexOf(element: Country): Int {
        return super.indexOf(element)
    }


    override val size: Int
        get() {
            return super.size
        }
    
}
