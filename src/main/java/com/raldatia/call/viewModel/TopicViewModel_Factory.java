/*
 * Builds TopicViewModel objects for the injector: create holds a TopicRepository provider, and
 * each get takes a repository from it and gives it to newInstance, which calls the constructor.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.TopicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicViewModel_Factory implements Factory<TopicViewModel> {
  private final Provider<TopicRepository> topicRepositoryProvider;

  public TopicViewModel_Factory(Provider<TopicRepository> topicRepositoryProvider) {
    this.topicRepositoryProvider = topicRepositoryProvider;
  }

  @Override
  public TopicViewModel get() {
    // A new view model is built per call, with the repository fetched from the provider each time.
    return newInstance(topicRepositoryProvider.get());
  }

  public static TopicViewModel_Factory create(
      Provider<TopicRepository> topicRepositoryProvider) {
    return new TopicViewModel_Factory(topicRepositoryProvider);
  }

  public static TopicViewModel newInstance(TopicRepository topicRepository) {
    return new TopicViewModel(topicRepository);
  }
}
