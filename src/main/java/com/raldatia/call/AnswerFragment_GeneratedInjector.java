/*
 * Interface with one method that takes an AnswerFragment and returns nothing.
 */
package com.raldatia.call;

public interface AnswerFragment_GeneratedInjector {
    void injectAnswerFragment(AnswerFragment answerFragment);
}
