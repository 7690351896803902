/*
 * Supplies AnswerCommentViewModel objects to Dagger. The constructor stores a QuesShowRepository
 * provider, and get draws a repository from it and hands it to newInstance, which constructs a
 * fresh view model.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.QuesShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerCommentViewModel_Factory implements Factory<AnswerCommentViewModel> {
  private final Provider<QuesShowRepository> repositoryProvider;

  public AnswerCommentViewModel_Factory(Provider<QuesShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnswerCommentViewModel get() {
    // Asks the provider on every call, so each view model gets whatever repository the provider's
    // binding returns.
    return newInstance(repositoryProvider.get());
  }

  public static AnswerCommentViewModel_Factory create(
      Provider<QuesShowRepository> repositoryProvider) {
    return new AnswerCommentViewModel_Factory(repositoryProvider);
  }

  public static AnswerCommentViewModel newInstance(QuesShowRepository repository) {
    return new AnswerCommentViewModel(repository);
  }
}
