/*
 * Creates QuestionCommentViewModel objects from a QuesShowRepository provider. get() resolves the
 * provider on each call and passes the result to newInstance, which invokes the constructor.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.QuesShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionCommentViewModel_Factory implements Factory<QuestionCommentViewModel> {
  private final Provider<QuesShowRepository> repositoryProvider;

  public QuestionCommentViewModel_Factory(Provider<QuesShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuestionCommentViewModel get() {
    // The provider is read here rather than in the constructor, so each view model gets the value
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static QuestionCommentViewModel_Factory create(
      Provider<QuesShowRepository> repositoryProvider) {
    return new QuestionCommentViewModel_Factory(repositoryProvider);
  }

  public static QuestionCommentViewModel newInstance(QuesShowRepository repository) {
    return new QuestionCommentViewModel(repository);
  }
}
