/*
 * Declares one method that accepts an EditAnswerCommentDialogFragment so its dependencies can be
 * injected.
 */
package com.raldatia.call.ui.answer_comment;

public interface EditAnswerCommentDialogFragment_GeneratedInjector {
  void injectEditAnswerCommentDialogFragment(
      EditAnswerCommentDialogFragment editAnswerCommentDialogFragment);
}
