/*
 * Registers NotificationShowViewModel with Hilt. BindsModule binds it into a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that name to a set of strings.
 */
package com.raldatia.call.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationShowViewModel_HiltModules {
  /**
   * Private, so the outer class only groups the two modules.
   */
  private NotificationShowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.NotificationShowViewModel")
    public abstract ViewModel binds(NotificationShowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.raldatia.call.viewModel.NotificationShowViewModel";
    }
  }
}
