/*
 * Adds CallHistoryViewModel to Hilt's bindings. BindsModule places it in a ViewModel map keyed by
 * its class name, and KeyModule places that class name in a set of strings.
 */
package com.raldatia.call.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallHistoryViewModel_HiltModules {
  /**
   * Private, so the outer class only groups the two modules.
   */
  private CallHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.CallHistoryViewModel")
    public abstract ViewModel binds(CallHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.raldatia.call.viewModel.CallHistoryViewModel";
    }
  }
}
