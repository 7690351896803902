/*
 * Builds SpecialUserShowViewModel objects for the injector: create keeps a
 * ProfessionShowRepository provider, and each get pulls a repository from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.ProfessionShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialUserShowViewModel_Factory implements Factory<SpecialUserShowViewModel> {
  private final Provider<ProfessionShowRepository> repositoryProvider;

  public SpecialUserShowViewModel_Factory(Provider<ProfessionShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialUserShowViewModel get() {
    // No caching happens here; every call builds a separate view model, and the repository is
    // fetched on each call.
    return newInstance(repositoryProvider.get());
  }

  public static SpecialUserShowViewModel_Factory create(
      Provider<ProfessionShowRepository> repositoryProvider) {
    return new SpecialUserShowViewModel_Factory(repositoryProvider);
  }

  public static SpecialUserShowViewModel newInstance(ProfessionShowRepository repository) {
    return new SpecialUserShowViewModel(repository);
  }
}
