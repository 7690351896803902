/*
 * Registers the medicine view model with Dagger. The binds module puts it into a ViewModel map
 * keyed by its class name, and the key module adds that same name to a set of strings.
 */
package com.raldatia.call.viewModel.medicine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MedicineViewModel_HiltModules {
  private MedicineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The injected MedicineViewModel becomes the map value for this key, so the method is left
     * abstract.
     */
    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.medicine.MedicineViewModel")
    public abstract ViewModel binds(MedicineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay the same as the @StringKey above so that the set entry and the map entry name
      // one view model.
      String key = "com.raldatia.call.viewModel.medicine.MedicineViewModel";
      return key;
    }
  }
}
