/*
 * Single-method interface through which a ConversationsFragment instance is handed over for
 * injection.
 */
package com.raldatia.call.ui.message;

public interface ConversationsFragment_GeneratedInjector {
  void injectConversationsFragment(ConversationsFragment conversationsFragment);
}
