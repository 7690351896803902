/*
 * Builds UserShowViewModel objects for the injector: create stores a UserShowRepository provider,
 * and each get takes a repository from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.UserShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserShowViewModel_Factory implements Factory<UserShowViewModel> {
  private final Provider<UserShowRepository> repositoryProvider;

  public UserShowViewModel_Factory(Provider<UserShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserShowViewModel get() {
    // Each call returns a separate view model, and the repository is taken from the provider at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static UserShowViewModel_Factory create(
      Provider<UserShowRepository> repositoryProvider) {
    return new UserShowViewModel_Factory(repositoryProvider);
  }

  public static UserShowViewModel newInstance(UserShowRepository repository) {
    return new UserShowViewModel(repository);
  }
}
