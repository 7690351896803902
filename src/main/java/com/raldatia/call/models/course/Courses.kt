/*
 * A mutable list of Course objects that can be used wherever an ArrayList<Course> is expected;
 * each override only calls the ArrayList version, so it behaves like a plain ArrayList.
 */
package com.raldatia.call.models.course

import java.util.ArrayList

class Courses : ArrayList<Course>() {
    override val size: Int
        get() = super.size

    override fun contains(element: Course): Boolean = super.contains(element)

    override fun indexOf(element: Course): Int = super.indexOf(element)

    override fun lastIndexOf(element: Course): Int = super.lastIndexOf(element)

    override fun remove(element: Course): Boolean = super.remove(element)

    override fun removeAt(index: Int): Course = super.removeAt(index)
}
