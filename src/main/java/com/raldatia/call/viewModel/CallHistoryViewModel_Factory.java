/*
 * Builds CallHistoryViewModel objects for Dagger. It stores a CallHistoryRepository provider at
 * construction, and on each get it takes a repository from that provider and passes it to
 * newInstance.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.CallHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallHistoryViewModel_Factory implements Factory<CallHistoryViewModel> {
  private final Provider<CallHistoryRepository> callHistoryRepositoryProvider;

  public CallHistoryViewModel_Factory(
      Provider<CallHistoryRepository> callHistoryRepositoryProvider) {
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  @Override
  public CallHistoryViewModel get() {
    // Nothing is cached here, so two calls to get give two distinct view models.
    return newInstance(callHistoryRepositoryProvider.get());
  }

  public static CallHistoryViewModel_Factory create(
      Provider<CallHistoryRepository> callHistoryRepositoryProvider) {
    return new CallHistoryViewModel_Factory(callHistoryRepositoryProvider);
  }

  /**
   * Needs no provider, because it takes the repository directly.
   */
  public static CallHistoryViewModel newInstance(CallHistoryRepository callHistoryRepository) {
    return new CallHistoryViewModel(callHistoryRepository);
  }
}
