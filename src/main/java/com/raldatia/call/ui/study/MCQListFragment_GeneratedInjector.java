/*
 * Declares a one-method contract that receives an MCQListFragment instance.
 */
package com.raldatia.call.ui.study;

public interface MCQListFragment_GeneratedInjector {
  void injectMCQListFragment(MCQListFragment mCQListFragment);
}
