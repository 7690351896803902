/*
 * Builds SpecialAllUserViewModel objects for the injector: create stores a
 * ProfessionShowRepository provider, and each get takes a repository from it and hands it to
 * newInstance, which calls the constructor.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.ProfessionShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialAllUserViewModel_Factory implements Factory<SpecialAllUserViewModel> {
  private final Provider<ProfessionShowRepository> repositoryProvider;

  public SpecialAllUserViewModel_Factory(Provider<ProfessionShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialAllUserViewModel get() {
    // Nothing is cached here, so every get returns a fresh view model; whether the repository is
    // shared depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static SpecialAllUserViewModel_Factory create(
      Provider<ProfessionShowRepository> repositoryProvider) {
    return new SpecialAllUserViewModel_Factory(repositoryProvider);
  }

  public static SpecialAllUserViewModel newInstance(ProfessionShowRepository repository) {
    return new SpecialAllUserViewModel(repository);
  }
}
