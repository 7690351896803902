/*
 * Declares one method that supplies a QuestionCommentDialogFragment with its dependencies.
 */
package com.raldatia.call.ui.related_question;

public interface QuestionCommentDialogFragment_GeneratedInjector {
  void injectQuestionCommentDialogFragment(
      QuestionCommentDialogFragment questionCommentDialogFragment);
}
