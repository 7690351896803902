/*
 * Declares the single hook that injects dependencies into SpecialUserSearchFragment.
 */
package com.raldatia.call.ui;

public interface SpecialUserSearchFragment_GeneratedInjector {
  void injectSpecialUserSearchFragment(SpecialUserSearchFragment specialUserSearchFragment);
}
