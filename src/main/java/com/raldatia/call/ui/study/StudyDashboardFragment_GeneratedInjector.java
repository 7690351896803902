/*
 * Declares a single void method that receives a StudyDashboardFragment instance for injection.
 */
package com.raldatia.call.ui.study;

public interface StudyDashboardFragment_GeneratedInjector {
  void injectStudyDashboardFragment(StudyDashboardFragment studyDashboardFragment);
}
