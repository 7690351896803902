/*
 * Presents KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the NotificationShowViewModel class-name key after a not-null check, and create returns one
 * instance from a holder class initialized on first use.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationShowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
