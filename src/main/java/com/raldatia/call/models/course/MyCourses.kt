/*
 * A mutable list of MyCoursesItem objects; every override only calls the ArrayList version, so the
 * list behaves exactly like a standard ArrayList of those items.
 */
package com.raldatia.call.models.course

import java.util.ArrayList

class MyCourses : ArrayList<MyCoursesItem>() {
    override val size: Int
        get() = super.size

    override fun contains(element: MyCoursesItem): Boolean = super.contains(element)

    override fun indexOf(element: MyCoursesItem): Int = super.indexOf(element)

    override fun lastIndexOf(element: MyCoursesItem): Int = super.lastIndexOf(element)

    override fun remove(element: MyCoursesItem): Boolean = super.remove(element)

    override fun removeAt(index: Int): MyCoursesItem = super.removeAt(index)
}
