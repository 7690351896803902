/*
 * Constructs SearchItemShowViewModel from a QuesShowRepository provider. create() wraps a provider
 * in a new factory, and each get() resolves it and calls newInstance.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.QuesShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchItemShowViewModel_Factory implements Factory<SearchItemShowViewModel> {
  private final Provider<QuesShowRepository> repositoryProvider;

  public SearchItemShowViewModel_Factory(Provider<QuesShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchItemShowViewModel get() {
    // The provider is not called in the constructor, only here, so every returned view model uses
    // the repository value current at call time.
    return newInstance(repositoryProvider.get());
  }

  public static SearchItemShowViewModel_Factory create(
      Provider<QuesShowRepository> repositoryProvider) {
    return new SearchItemShowViewModel_Factory(repositoryProvider);
  }

  public static SearchItemShowViewModel newInstance(QuesShowRepository repository) {
    return new SearchItemShowViewModel(repository);
  }
}
