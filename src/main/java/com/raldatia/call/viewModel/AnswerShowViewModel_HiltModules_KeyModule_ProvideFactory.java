/*
 * Presents KeyModule.provide as a Dagger Factory of String. Both get and the static provide pass
 * its class-name result through a not-null check, and create returns a single instance held by a
 * nested holder class.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnswerShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnswerShowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AnswerShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnswerShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
