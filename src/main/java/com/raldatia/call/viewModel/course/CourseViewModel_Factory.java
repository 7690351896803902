/*
 * Creates CourseViewModel objects for Dagger by pulling a CourseRepository from its provider on
 * every get and handing it to the constructor through newInstance.
 */
package com.raldatia.call.viewModel.course;

import com.raldatia.call.repository.course.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  /**
   * A fresh get on this provider runs for each view model built, so any sharing of the repository
   * depends on the provider's own scope.
   */
  private final Provider<CourseRepository> courseRepositoryProvider;

  public CourseViewModel_Factory(Provider<CourseRepository> courseRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public CourseViewModel get() {
    return newInstance(courseRepositoryProvider.get());
  }

  public static CourseViewModel_Factory create(
      Provider<CourseRepository> courseRepositoryProvider) {
    // Each call wraps the given provider in a new factory, and nothing is cached.
    return new CourseViewModel_Factory(courseRepositoryProvider);
  }

  public static CourseViewModel newInstance(CourseRepository courseRepository) {
    return new CourseViewModel(courseRepository);
  }
}
