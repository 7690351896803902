/*
 * Registers DoctorChamberViewModel with Hilt. The abstract BindsModule binds it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule provides that same name into a
 * set of strings.
 */
package com.raldatia.call.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DoctorChamberViewModel_HiltModules {
  private DoctorChamberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.DoctorChamberViewModel")
    public abstract ViewModel binds(DoctorChamberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equal to the StringKey on binds.
      return "com.raldatia.call.viewModel.DoctorChamberViewModel";
    }
  }
}
