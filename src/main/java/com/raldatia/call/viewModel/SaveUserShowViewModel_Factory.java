/*
 * Supplies SaveUserShowViewModel objects. The QuesShowRepository provider given at construction is
 * read on every get(), and newInstance wraps the constructor call.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.QuesShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserShowViewModel_Factory implements Factory<SaveUserShowViewModel> {
  private final Provider<QuesShowRepository> repositoryProvider;

  public SaveUserShowViewModel_Factory(Provider<QuesShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveUserShowViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveUserShowViewModel_Factory create(
      Provider<QuesShowRepository> repositoryProvider) {
    return new SaveUserShowViewModel_Factory(repositoryProvider);
  }

  public static SaveUserShowViewModel newInstance(QuesShowRepository repository) {
    // Callable directly with a repository already in hand, without using the provider held by the
    // factory.
    return new SaveUserShowViewModel(repository);
  }
}
