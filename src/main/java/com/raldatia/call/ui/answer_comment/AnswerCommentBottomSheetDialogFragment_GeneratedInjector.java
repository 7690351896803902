/*
 * Declares one method that accepts an AnswerCommentBottomSheetDialogFragment so its dependencies
 * can be injected into it.
 */
package com.raldatia.call.ui.answer_comment;

public interface AnswerCommentBottomSheetDialogFragment_GeneratedInjector {
  void injectAnswerCommentBottomSheetDialogFragment(
      AnswerCommentBottomSheetDialogFragment answerCommentBottomSheetDialogFragment);
}
