/*
 * Declares one method that supplies an EditQuestionCommentDialogFragment with its dependencies.
 */
package com.raldatia.call.ui.related_question;

public interface EditQuestionCommentDialogFragment_GeneratedInjector {
  void injectEditQuestionCommentDialogFragment(
      EditQuestionCommentDialogFragment editQuestionCommentDialogFragment);
}
