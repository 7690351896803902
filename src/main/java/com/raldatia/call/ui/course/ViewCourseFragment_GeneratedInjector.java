/*
 * Declares one method that receives a ViewCourseFragment for injection.
 */
package com.raldatia.call.ui.course;

public interface ViewCourseFragment_GeneratedInjector {
  void injectViewCourseFragment(ViewCourseFragment viewCourseFragment);
}
