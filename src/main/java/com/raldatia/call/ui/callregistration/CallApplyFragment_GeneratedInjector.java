/*
 * Declares one method that accepts a CallApplyFragment so its dependencies can be injected.
 */
package com.raldatia.call.ui.callregistration;

public interface CallApplyFragment_GeneratedInjector {
  void injectCallApplyFragment(CallApplyFragment callApplyFragment);
}
