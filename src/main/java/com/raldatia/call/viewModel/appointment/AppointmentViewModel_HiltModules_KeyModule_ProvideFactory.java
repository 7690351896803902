/*
 * Exposes the appointment view model key through Dagger's Factory interface by delegating to
 * KeyModule.provide, using one shared stateless instance.
 */
package com.raldatia.call.viewModel.appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppointmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises InstanceHolder on the first call, so the single instance is created
    // lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the provider method returns null, which cannot happen with
    // its constant string.
    return Preconditions.checkNotNullFromProvides(AppointmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppointmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
