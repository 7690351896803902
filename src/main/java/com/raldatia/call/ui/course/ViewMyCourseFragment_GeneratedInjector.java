/*
 * Declares one method that receives a ViewMyCourseFragment for injection.
 */
package com.raldatia.call.ui.course;

public interface ViewMyCourseFragment_GeneratedInjector {
  void injectViewMyCourseFragment(ViewMyCourseFragment viewMyCourseFragment);
}
