/*
 * Declares one method that supplies a SearchQuestionFragment with its dependencies.
 */
package com.raldatia.call.ui.question;

public interface SearchQuestionFragment_GeneratedInjector {
  void injectSearchQuestionFragment(SearchQuestionFragment searchQuestionFragment);
}
