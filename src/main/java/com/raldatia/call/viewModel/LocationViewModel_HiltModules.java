/*
 * Registers LocationViewModel with Hilt. BindsModule binds it into a ViewModel map under its class
 * name, and KeyModule contributes that class name to a set of strings.
 */
package com.raldatia.call.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationViewModel_HiltModules {
  /**
   * Private, so the class only groups the two nested modules.
   */
  private LocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.LocationViewModel")
    public abstract ViewModel binds(LocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.raldatia.call.viewModel.LocationViewModel";
    }
  }
}
