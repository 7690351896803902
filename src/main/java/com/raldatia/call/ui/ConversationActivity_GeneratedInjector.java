/*
 * One-method interface whose implementer receives a ConversationActivity to inject.
 */
package com.raldatia.call.ui;

public interface ConversationActivity_GeneratedInjector {
  void injectConversationActivity(ConversationActivity conversationActivity);
}
