/*
 * Adds PrescriptionViewModel to Dagger's String-keyed ViewModel map through BindsModule, and adds
 * its class name to a String set through KeyModule. Both use the same fully qualified name as the
 * key.
 */
package com.raldatia.call.viewModel.prescription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrescriptionViewModel_HiltModules {
  private PrescriptionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.prescription.PrescriptionViewModel")
    public abstract ViewModel binds(PrescriptionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.raldatia.call.viewModel.prescription.PrescriptionViewModel";
    }
  }
}
