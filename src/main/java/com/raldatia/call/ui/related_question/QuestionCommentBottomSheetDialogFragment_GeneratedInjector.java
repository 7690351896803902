/*
 * Declares one method that supplies a QuestionCommentBottomSheetDialogFragment with its
 * dependencies.
 */
package com.raldatia.call.ui.related_question;

public interface QuestionCommentBottomSheetDialogFragment_GeneratedInjector {
  void injectQuestionCommentBottomSheetDialogFragment(
      QuestionCommentBottomSheetDialogFragment questionCommentBottomSheetDialogFragment);
}
