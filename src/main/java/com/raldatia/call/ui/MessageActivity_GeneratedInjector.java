/*
 * Declares the single method that receives a MessageActivity instance for injection.
 */
package com.raldatia.call.ui;

public interface MessageActivity_GeneratedInjector {
  void injectMessageActivity(MessageActivity messageActivity);
}
