/*
 * Builds SingleShowViewModel objects for the injector: create stores a QuesShowRepository
 * provider, and each get call takes a repository from it and passes it to newInstance, which calls
 * the constructor.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.QuesShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleShowViewModel_Factory implements Factory<SingleShowViewModel> {
  private final Provider<QuesShowRepository> repositoryProvider;

  public SingleShowViewModel_Factory(Provider<QuesShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SingleShowViewModel get() {
    // Each call builds a new view model and asks the provider for the repository at that moment,
    // not when the factory was made.
    return newInstance(repositoryProvider.get());
  }

  public static SingleShowViewModel_Factory create(
      Provider<QuesShowRepository> repositoryProvider) {
    return new SingleShowViewModel_Factory(repositoryProvider);
  }

  public static SingleShowViewModel newInstance(QuesShowRepository repository) {
    return new SingleShowViewModel(repository);
  }
}
