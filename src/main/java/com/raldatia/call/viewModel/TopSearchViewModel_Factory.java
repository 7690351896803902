/*
 * Builds TopSearchViewModel objects for the injector with no dependencies; create always returns
 * one shared factory, and get calls newInstance, which calls the no-argument constructor.
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;

public final class TopSearchViewModel_Factory implements Factory<TopSearchViewModel> {
  @Override
  public TopSearchViewModel get() {
    return newInstance();
  }

  public static TopSearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopSearchViewModel newInstance() {
    return new TopSearchViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this once, when InstanceHolder is first touched by create.
     */
    private static final TopSearchViewModel_Factory INSTANCE = new TopSearchViewModel_Factory();
  }
}
