/*
 * Exposes the CallApplyViewModel key from KeyModule as a Dagger Factory of String. get delegates
 * to the static provide, which adds a not-null check, and create always returns the one instance
 * built by the holder class.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallApplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallApplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallApplyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CallApplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallApplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
