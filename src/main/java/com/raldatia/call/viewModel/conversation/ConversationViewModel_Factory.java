/*
 * Builds ConversationViewModel instances for Dagger. get takes a ConversationRepository from the
 * injected provider and passes it to newInstance, which calls the constructor.
 */
package com.raldatia.call.viewModel.conversation;

import com.raldatia.call.repository.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  /**
   * Kept as a Provider so that the repository is fetched again on each get, under whatever scoping
   * the provider applies.
   */
  private final Provider<ConversationRepository> repositoryProvider;

  public ConversationViewModel_Factory(Provider<ConversationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConversationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConversationViewModel_Factory create(
      Provider<ConversationRepository> repositoryProvider) {
    return new ConversationViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the view model without creating a
   * factory.
   */
  public static ConversationViewModel newInstance(ConversationRepository repository) {
    return new ConversationViewModel(repository);
  }
}
