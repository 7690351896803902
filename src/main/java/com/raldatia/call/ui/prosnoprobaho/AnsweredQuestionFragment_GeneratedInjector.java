/*
 * Declares one method that receives an AnsweredQuestionFragment for injection.
 */
package com.raldatia.call.ui.prosnoprobaho;

public interface AnsweredQuestionFragment_GeneratedInjector {
  void injectAnsweredQuestionFragment(AnsweredQuestionFragment fragment);
}
