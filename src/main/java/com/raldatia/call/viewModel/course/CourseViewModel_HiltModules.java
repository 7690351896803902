/*
 * Registers the course view model with Dagger. One module binds it into a ViewModel map keyed by
 * its class name, and the other adds that same name to a string set.
 */
package com.raldatia.call.viewModel.course;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseViewModel_HiltModules {
  private CourseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.course.CourseViewModel")
    public abstract ViewModel binds(CourseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the map key above, so that the two multibindings describe one view model.
      String key = "com.raldatia.call.viewModel.course.CourseViewModel";
      return key;
    }
  }
}
