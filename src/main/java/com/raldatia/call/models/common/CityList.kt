/*
 * A typed ArrayList of City; every override only calls the ArrayList version, so contains, remove,
 * the index lookups and size behave as in a plain ArrayList.
 */
package com.raldatia.call.models.common

class CityList : ArrayList<City>() {
    override fun contains(element: City): Boolean = super.contains(element)

    override fun remove(element: City): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is negative or not below size.
     */
    override fun removeAt(index: Int): City {
        return super.removeAt(index);
    }

    override fun lastIndexOf(element: City): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: City): Int {
        return super.indexOf(element)
    }

    override val size: Int
        get() {
            return super.size
        }
    
}
