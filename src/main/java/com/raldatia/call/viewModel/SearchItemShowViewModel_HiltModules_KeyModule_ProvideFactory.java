/*
 * Exposes SearchItemShowViewModel_HiltModules.KeyModule.provide() as a Factory<String>; every
 * get() returns the same constant class-name string after a null check.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchItemShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchItemShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchItemShowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds this instance once, the first time create() runs, and every
   * later create() returns it.
   */
  private static final class InstanceHolder {
    private static final SearchItemShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchItemShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
