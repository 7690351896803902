/*
 * Registers AnswerCommentViewModel with Hilt in two ways. BindsModule binds it into a map of
 * ViewModel under its fully qualified class name, and KeyModule contributes that same name to a
 * set of strings.
 */
package com.raldatia.call.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnswerCommentViewModel_HiltModules {
  /**
   * Private, so the class serves only to group the nested modules.
   */
  private AnswerCommentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.AnswerCommentViewModel")
    public abstract ViewModel binds(AnswerCommentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.raldatia.call.viewModel.AnswerCommentViewModel";
    }
  }
}
