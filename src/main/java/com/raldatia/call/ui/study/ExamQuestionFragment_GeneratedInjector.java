/*
 * Declares one method, injectExamQuestionFragment, which takes an ExamQuestionFragment and returns
 * nothing.
 */
package com.raldatia.call.ui.study;

public interface ExamQuestionFragment_GeneratedInjector {
  void injectExamQuestionFragment(ExamQuestionFragment fragment);
}
