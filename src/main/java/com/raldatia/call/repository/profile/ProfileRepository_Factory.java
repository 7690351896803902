/*
 * Builds ProfileRepository objects for Dagger: get asks the held provider for an ApiService on
 * every call and passes it to newInstance, so each call yields a fresh repository.
 */
package com.raldatia.call.repository.profile;

import com.raldatia.call.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ProfileRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    // The provider is read here rather than in the constructor, so the ApiService is obtained at
    // the time of each request.
    return newInstance(apiServiceProvider.get());
  }

  // Static entry point that wraps a provider without building a repository yet.
  public static ProfileRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ProfileRepository_Factory(apiServiceProvider);
  }

  public static ProfileRepository newInstance(ApiService apiService) {
    return new ProfileRepository(apiService);
  }
}
