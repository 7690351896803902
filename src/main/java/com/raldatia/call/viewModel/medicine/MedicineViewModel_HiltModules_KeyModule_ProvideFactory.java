/*
 * Supplies the medicine view model key string as a Dagger Factory, with get and provide both
 * delegating to KeyModule.provide from one shared instance.
 */
package com.raldatia.call.viewModel.medicine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedicineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MedicineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance created when InstanceHolder is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would throw NullPointerException here, but it returns a
    // constant.
    return Preconditions.checkNotNullFromProvides(MedicineViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MedicineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MedicineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
