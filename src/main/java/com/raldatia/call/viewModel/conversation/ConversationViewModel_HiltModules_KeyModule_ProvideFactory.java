/*
 * Supplies the conversation view model key string as a Dagger Factory. get and the static provide
 * both route through KeyModule.provide with a null check.
 */
package com.raldatia.call.viewModel.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same holder-initialised instance, which is safe to share because the
    // factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the provider method would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ConversationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
