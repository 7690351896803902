/*
 * Builds CourseRepository objects for Dagger: get asks the held provider for an ApiService on
 * every call and passes it to newInstance, so each call yields a fresh repository.
 */
package com.raldatia.call.repository.course;

import com.raldatia.call.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseRepository_Factory implements Factory<CourseRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CourseRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CourseRepository get() {
    // The provider is read here rather than in the constructor, so the ApiService is obtained at
    // the time of each request.
    return newInstance(apiServiceProvider.get());
  }

  // Static entry point that wraps a provider without building a repository yet.
  public static CourseRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CourseRepository_Factory(apiServiceProvider);
  }

  public static CourseRepository newInstance(ApiService apiService) {
    return new CourseRepository(apiService);
  }
}
