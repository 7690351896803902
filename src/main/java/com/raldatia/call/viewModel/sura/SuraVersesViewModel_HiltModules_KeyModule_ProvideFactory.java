/*
 * Provides the name from SuraVersesViewModel_HiltModules.KeyModule.provide() as a Dagger Factory.
 * get() and the static provide() agree, and a null name throws NullPointerException.
 */
package com.raldatia.call.viewModel.sura;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuraVersesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuraVersesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuraVersesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is built on create()'s first call and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final SuraVersesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuraVersesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
