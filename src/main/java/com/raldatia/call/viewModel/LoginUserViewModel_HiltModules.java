/*
 * Makes LoginUserViewModel available through Hilt. BindsModule binds it into a String-keyed map of
 * ViewModel using its class name, and KeyModule adds that same class name to a set of strings.
 */
package com.raldatia.call.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginUserViewModel_HiltModules {
  private LoginUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.LoginUserViewModel")
    public abstract ViewModel binds(LoginUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds character for character.
      return "com.raldatia.call.viewModel.LoginUserViewModel";
    }
  }
}
