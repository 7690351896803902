/*
 * Turns RelatedQuesViewModel_HiltModules.KeyModule.provide() into a Factory<String>, so the
 * RelatedQuesViewModel key string can be requested like any other provided value.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelatedQuesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RelatedQuesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method would raise a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(RelatedQuesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RelatedQuesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelatedQuesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
