/*
 * Declares a method that receives an ExamListFragment to inject into.
 */
package com.raldatia.call.ui.study;

public interface ExamListFragment_GeneratedInjector {
  void injectExamListFragment(ExamListFragment examListFragment);
}
