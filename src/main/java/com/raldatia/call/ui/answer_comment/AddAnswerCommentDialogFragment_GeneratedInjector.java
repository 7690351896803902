/*
 * Declares one method that accepts an AddAnswerCommentDialogFragment so its dependencies can be
 * injected.
 */
package com.raldatia.call.ui.answer_comment;

public interface AddAnswerCommentDialogFragment_GeneratedInjector {
  void injectAddAnswerCommentDialogFragment(AddAnswerCommentDialogFragment addAnswerCommentDialogFragment);
}
