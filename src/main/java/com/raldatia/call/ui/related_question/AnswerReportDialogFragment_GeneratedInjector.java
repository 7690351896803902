/*
 * Declares one method that supplies an AnswerReportDialogFragment with its dependencies.
 */
package com.raldatia.call.ui.related_question;

public interface AnswerReportDialogFragment_GeneratedInjector {
  void injectAnswerReportDialogFragment(AnswerReportDialogFragment answerReportDialogFragment);
}
