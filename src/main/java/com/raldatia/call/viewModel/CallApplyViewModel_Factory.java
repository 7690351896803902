/*
 * Produces CallApplyViewModel objects for Dagger. It keeps a provider of CallApplyRepository, and
 * get fetches a repository from that provider and constructs the view model through newInstance.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.CallApplyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallApplyViewModel_Factory implements Factory<CallApplyViewModel> {
  private final Provider<CallApplyRepository> callApplyRepositoryProvider;

  public CallApplyViewModel_Factory(
      Provider<CallApplyRepository> callApplyRepositoryProvider) {
    this.callApplyRepositoryProvider = callApplyRepositoryProvider;
  }

  @Override
  public CallApplyViewModel get() {
    // The provider is consulted on each call, and the view model itself is always new.
    return newInstance(callApplyRepositoryProvider.get());
  }

  public static CallApplyViewModel_Factory create(
      Provider<CallApplyRepository> callApplyRepositoryProvider) {
    return new CallApplyViewModel_Factory(callApplyRepositoryProvider);
  }

  public static CallApplyViewModel newInstance(CallApplyRepository callApplyRepository) {
    return new CallApplyViewModel(callApplyRepository);
  }
}
