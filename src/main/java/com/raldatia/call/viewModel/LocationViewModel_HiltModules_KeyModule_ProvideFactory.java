/*
 * Serves the string from LocationViewModel_HiltModules.KeyModule.provide() as a Dagger Factory:
 * get() defers to the static provide(), which throws NullPointerException if that string is null.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built once, on the first call to create(), through the JVM's class initialisation.
   */
  private static final class InstanceHolder {
    private static final LocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
