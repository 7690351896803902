/*
 * Declares one method that accepts a CallHistoryActivity so its dependencies can be injected.
 */
package com.raldatia.call.ui.callhistory;

public interface CallHistoryActivity_GeneratedInjector {
  void injectCallHistoryActivity(CallHistoryActivity callHistoryActivity);
}
