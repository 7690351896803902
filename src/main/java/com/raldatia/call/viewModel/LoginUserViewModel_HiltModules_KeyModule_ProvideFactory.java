/*
 * Wraps KeyModule.provide as a Dagger Factory of String. The static provide returns the
 * LoginUserViewModel class-name key after a not-null check, get delegates to it, and create
 * returns one shared holder-class instance.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginUserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
