/*
 * Declares one method that accepts a CallHistoryFragment so its dependencies can be injected.
 */
package com.raldatia.call.ui.callhistory;

public interface CallHistoryFragment_GeneratedInjector {
  void injectCallHistoryFragment(CallHistoryFragment callHistoryFragment);
}
