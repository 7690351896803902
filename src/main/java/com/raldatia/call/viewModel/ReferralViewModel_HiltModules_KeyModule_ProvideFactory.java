/*
 * Provides the ReferralViewModel key string through a Factory<String>. create() hands out one
 * shared instance, and get() defers to the static provide().
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReferralViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This nested class loads only on the first create() call, so the singleton is created lazily
   * and once, even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final ReferralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
