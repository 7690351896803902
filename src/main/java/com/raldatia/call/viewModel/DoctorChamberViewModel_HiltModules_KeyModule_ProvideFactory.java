/*
 * Offers KeyModule.provide to Dagger as a Factory of String. Both get and the static provide yield
 * the DoctorChamberViewModel class-name key after a not-null check, and create returns one
 * instance kept in a holder class.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorChamberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoctorChamberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DoctorChamberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DoctorChamberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoctorChamberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
