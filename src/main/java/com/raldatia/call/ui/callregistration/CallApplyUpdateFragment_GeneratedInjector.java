/*
 * Declares one method that accepts a CallApplyUpdateFragment so its dependencies can be injected.
 */
package com.raldatia.call.ui.callregistration;

public interface CallApplyUpdateFragment_GeneratedInjector {
  void injectCallApplyUpdateFragment(CallApplyUpdateFragment callApplyUpdateFragment);
}
