/*
 * Declares a one-method contract that receives a QuestionsByChapterFragment instance.
 */
package com.raldatia.call.ui.study;

public interface QuestionsByChapterFragment_GeneratedInjector {
  void injectQuestionsByChapterFragment(QuestionsByChapterFragment questionsByChapterFragment);
}
