/*
 * Declares a single void method that receives a StudyCategoryFragment instance for injection.
 */
package com.raldatia.call.ui.study;

public interface StudyCategoryFragment_GeneratedInjector {
  void injectStudyCategoryFragment(
      StudyCategoryFragment studyCategoryFragment);
}
