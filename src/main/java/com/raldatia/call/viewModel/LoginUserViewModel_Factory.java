/*
 * Produces LoginUserViewModel objects for Dagger. get takes a UserShowRepository from the stored
 * provider and hands it to newInstance, which constructs the view model.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.UserShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUserViewModel_Factory implements Factory<LoginUserViewModel> {
  private final Provider<UserShowRepository> repositoryProvider;

  public LoginUserViewModel_Factory(Provider<UserShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUserViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginUserViewModel_Factory create(
      Provider<UserShowRepository> repositoryProvider) {
    return new LoginUserViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds a fresh view model on each call, and nothing here caches it.
   */
  public static LoginUserViewModel newInstance(UserShowRepository repository) {
    return new LoginUserViewModel(repository);
  }
}
