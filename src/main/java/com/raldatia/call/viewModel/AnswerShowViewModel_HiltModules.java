/*
 * Makes AnswerShowViewModel known to Hilt. BindsModule adds it to a String-keyed map of ViewModel
 * under its class name, and KeyModule adds the same class name to a set of strings.
 */
package com.raldatia.call.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnswerShowViewModel_HiltModules {
  private AnswerShowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.AnswerShowViewModel")
    public abstract ViewModel binds(AnswerShowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds above.
      return "com.raldatia.call.viewModel.AnswerShowViewModel";
    }
  }
}
