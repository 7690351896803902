/*
 * Delivers the hadith view model key through Dagger's Factory interface, delegating to
 * KeyModule.provide from one shared instance.
 */
package com.raldatia.call.viewModel.hadith;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HadithViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HadithViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder creates the instance lazily and thread-safely when it is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null, which its constant string
    // rules out.
    return Preconditions.checkNotNullFromProvides(HadithViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HadithViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HadithViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
