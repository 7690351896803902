/*
 * Declares one method that accepts a CallHistoryDetailsActivity so its dependencies can be
 * injected.
 */
package com.raldatia.call.ui.callhistory;

public interface CallHistoryDetailsActivity_GeneratedInjector {
  void injectCallHistoryDetailsActivity(CallHistoryDetailsActivity callHistoryDetailsActivity);
}
