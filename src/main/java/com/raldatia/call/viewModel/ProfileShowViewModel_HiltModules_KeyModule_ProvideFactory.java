/*
 * Serves the ProfileShowViewModel key string from
 * ProfileShowViewModel_HiltModules.KeyModule.provide() as a Factory<String>, with get() delegating
 * to the static provide().
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileShowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: create() always returns this one instance, which JVM class initialization builds
   * lazily on first use and only once.
   */
  private static final class InstanceHolder {
    private static final ProfileShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
