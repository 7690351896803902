/*
 * Registers CallApplyViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * view model in a ViewModel multibinding map, and KeyModule contributes the same name to a string
 * set.
 */
package com.raldatia.call.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallApplyViewModel_HiltModules {
  private CallApplyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.CallApplyViewModel")
    public abstract ViewModel binds(CallApplyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey used in BindsModule.
      return "com.raldatia.call.viewModel.CallApplyViewModel";
    }
  }
}
