/*
 * Registers the hadith view model with Dagger. BindsModule adds the instance to a ViewModel map
 * under its class name, and KeyModule adds the same name to a string set.
 */
package com.raldatia.call.viewModel.hadith;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HadithViewModel_HiltModules {
  private HadithViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger uses the injected HadithViewModel as the map value, so this abstract method has no
     * implementation.
     */
    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.hadith.HadithViewModel")
    public abstract ViewModel binds(HadithViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the @StringKey text exactly, because the two entries are paired only by this
      // string.
      String key = "com.raldatia.call.viewModel.hadith.HadithViewModel";
      return key;
    }
  }
}
