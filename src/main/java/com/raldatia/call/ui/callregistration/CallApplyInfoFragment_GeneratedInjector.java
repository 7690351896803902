/*
 * Declares one method that accepts a CallApplyInfoFragment so its dependencies can be injected.
 */
package com.raldatia.call.ui.callregistration;

public interface CallApplyInfoFragment_GeneratedInjector {
  void injectCallApplyInfoFragment(CallApplyInfoFragment callApplyInfoFragment);
}
