/*
 * Declares a single void method that receives a StudyPackageListFragment instance for injection.
 */
package com.raldatia.call.ui.study;

public interface StudyPackageListFragment_GeneratedInjector {
  void injectStudyPackageListFragment(StudyPackageListFragment studyPackageListFragment);
}
