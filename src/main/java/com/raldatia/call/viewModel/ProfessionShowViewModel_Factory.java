/*
 * Supplies ProfessionShowViewModel objects to Dagger. It holds a ProfessionShowRepository
 * provider, and get obtains a repository from it and passes it to newInstance, which calls the
 * view model constructor.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.ProfessionShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfessionShowViewModel_Factory implements Factory<ProfessionShowViewModel> {
  private final Provider<ProfessionShowRepository> repositoryProvider;

  public ProfessionShowViewModel_Factory(
      Provider<ProfessionShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfessionShowViewModel get() {
    // Every call does a fresh provider lookup and returns a new view model, with no caching here.
    return newInstance(repositoryProvider.get());
  }

  public static ProfessionShowViewModel_Factory create(
      Provider<ProfessionShowRepository> repositoryProvider) {
    return new ProfessionShowViewModel_Factory(repositoryProvider);
  }

  public static ProfessionShowViewModel newInstance(ProfessionShowRepository repository) {
    return new ProfessionShowViewModel(repository);
  }
}
