/*
 * Registers ProfileShowViewModel with Dagger under its fully qualified class name. BindsModule
 * maps that name to the view model in a Map<String, ViewModel>, and KeyModule adds the same name
 * to a Set<String>.
 */
package com.raldatia.call.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileShowViewModel_HiltModules {
  private ProfileShowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.ProfileShowViewModel")
    public abstract ViewModel binds(ProfileShowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and returning a constant, so Dagger can call it without a KeyModule instance, whose
     * constructor is private.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.raldatia.call.viewModel.ProfileShowViewModel";
    }
  }
}
