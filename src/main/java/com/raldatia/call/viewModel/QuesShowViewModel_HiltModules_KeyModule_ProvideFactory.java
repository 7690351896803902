/*
 * Wraps QuesShowViewModel_HiltModules.KeyModule.provide() in a Factory<String>; get() and the
 * static provide() both yield its class-name key after a null check.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuesShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuesShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuesShowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized only when create() first reads INSTANCE, so the single shared factory is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final QuesShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuesShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
