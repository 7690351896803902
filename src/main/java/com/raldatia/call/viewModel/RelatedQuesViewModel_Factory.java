/*
 * Builds RelatedQuesViewModel from a QuesShowRepository provider. get() resolves that provider and
 * forwards to the static newInstance, the one place the constructor is called.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.QuesShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedQuesViewModel_Factory implements Factory<RelatedQuesViewModel> {
  private final Provider<QuesShowRepository> repositoryProvider;

  public RelatedQuesViewModel_Factory(Provider<QuesShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RelatedQuesViewModel get() {
    // Returns a new view model on each call, built with whatever repository the provider returns
    // at that time.
    return newInstance(repositoryProvider.get());
  }

  public static RelatedQuesViewModel_Factory create(
      Provider<QuesShowRepository> repositoryProvider) {
    return new RelatedQuesViewModel_Factory(repositoryProvider);
  }

  public static RelatedQuesViewModel newInstance(QuesShowRepository repository) {
    return new RelatedQuesViewModel(repository);
  }
}
