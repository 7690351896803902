/*
 * Registers the conversation view model with Dagger. The abstract BindsModule maps the class-name
 * string to the ViewModel, and KeyModule contributes the same string to a set, so both collections
 * carry a matching entry.
 */
package com.raldatia.call.viewModel.conversation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConversationViewModel_HiltModules {
  private ConversationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.conversation.ConversationViewModel")
    public abstract ViewModel binds(ConversationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds character for character, or the set and map entries
      // will name different keys.
      String key = "com.raldatia.call.viewModel.conversation.ConversationViewModel";
      return key;
    }
  }
}
