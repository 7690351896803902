/*
 * Makes the SaveUserShowViewModel key string available as a Factory<String>. get() calls the
 * static provide(), which calls the module method and null-checks the result.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveUserShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveUserShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SaveUserShowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the only instance that create() returns, initialized lazily on first access.
   */
  private static final class InstanceHolder {
    private static final SaveUserShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveUserShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
