/*
 * Declares a single void method that receives a StudyQuestionsBySubcategoryFragment instance for
 * injection.
 */
package com.raldatia.call.ui.study;

public interface StudyQuestionsBySubcategoryFragment_GeneratedInjector {
  void injectStudyQuestionsBySubcategoryFragment(
      StudyQuestionsBySubcategoryFragment studyQuestionsBySubcategoryFragment);
}
