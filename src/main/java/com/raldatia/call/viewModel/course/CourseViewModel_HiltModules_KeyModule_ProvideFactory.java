/*
 * Wraps KeyModule.provide in Dagger's Factory interface so the course view model key can be
 * supplied on demand from a single lazily created instance.
 */
package com.raldatia.call.viewModel.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance, which is created once on first use through class
    // initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException only if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(CourseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
