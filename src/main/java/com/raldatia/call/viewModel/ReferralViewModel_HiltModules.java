/*
 * Contributes ReferralViewModel to a string-keyed Map<String, ViewModel> in BindsModule and its
 * class name to a Set<String> in KeyModule, so the same text serves as both keys.
 */
package com.raldatia.call.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferralViewModel_HiltModules {
  private ReferralViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.ReferralViewModel")
    public abstract ViewModel binds(ReferralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * The private constructor means KeyModule is used only through its static provide() method.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.raldatia.call.viewModel.ReferralViewModel";
    }
  }
}
