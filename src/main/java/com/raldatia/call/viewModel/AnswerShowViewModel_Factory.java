/*
 * Creates AnswerShowViewModel objects for Dagger. In get it draws a QuesShowRepository from the
 * stored provider and passes it to newInstance, which calls the constructor directly.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.QuesShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerShowViewModel_Factory implements Factory<AnswerShowViewModel> {
  private final Provider<QuesShowRepository> repositoryProvider;

  public AnswerShowViewModel_Factory(Provider<QuesShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnswerShowViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnswerShowViewModel_Factory create(Provider<QuesShowRepository> repositoryProvider) {
    return new AnswerShowViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs a new view model on every call; nothing is cached here.
   */
  public static AnswerShowViewModel newInstance(QuesShowRepository repository) {
    return new AnswerShowViewModel(repository);
  }
}
