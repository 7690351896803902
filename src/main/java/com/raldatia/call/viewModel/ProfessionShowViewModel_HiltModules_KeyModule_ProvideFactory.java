/*
 * Serves the string from ProfessionShowViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String>; get() and the static provide() share one null check.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfessionShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfessionShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfessionShowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the one shared instance is built when create() first reads it, and only once,
   * even across threads.
   */
  private static final class InstanceHolder {
    private static final ProfessionShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfessionShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
