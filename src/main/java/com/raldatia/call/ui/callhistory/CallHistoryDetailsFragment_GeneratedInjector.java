/*
 * Declares one method that accepts a CallHistoryDetailsFragment so its dependencies can be
 * injected.
 */
package com.raldatia.call.ui.callhistory;

public interface CallHistoryDetailsFragment_GeneratedInjector {
  void injectCallHistoryDetailsFragment(CallHistoryDetailsFragment callHistoryDetailsFragment);
}
