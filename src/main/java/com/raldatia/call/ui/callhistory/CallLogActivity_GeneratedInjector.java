/*
 * Declares one method that accepts a CallLogActivity so its dependencies can be injected.
 */
package com.raldatia.call.ui.callhistory;

public interface CallLogActivity_GeneratedInjector {
  void injectCallLogActivity(CallLogActivity callLogActivity);
}
