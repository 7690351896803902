/*
 * A typed list of course sections with no members of its own.
 */
package com.raldatia.call.models.course

class CourseContents : ArrayList<CourseContentsItem>()
