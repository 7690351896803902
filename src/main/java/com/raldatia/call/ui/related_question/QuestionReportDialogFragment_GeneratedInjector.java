/*
 * Declares one method that supplies a QuestionReportDialogFragment with its dependencies.
 */
package com.raldatia.call.ui.related_question;

public interface QuestionReportDialogFragment_GeneratedInjector {
  void injectQuestionReportDialogFragment(
      QuestionReportDialogFragment questionReportDialogFragment);
}
