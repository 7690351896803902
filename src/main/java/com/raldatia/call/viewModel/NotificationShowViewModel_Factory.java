/*
 * Builds NotificationShowViewModel objects for Dagger. The constructor keeps a
 * NotificationShowRepository provider, get draws a repository from it on each call, and
 * newInstance passes that repository to the view model constructor.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.NotificationShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationShowViewModel_Factory implements Factory<NotificationShowViewModel> {
  private final Provider<NotificationShowRepository> repositoryProvider;

  public NotificationShowViewModel_Factory(
      Provider<NotificationShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationShowViewModel get() {
    // The provider is queried every time, and each call returns a distinct view model.
    return newInstance(repositoryProvider.get());
  }

  public static NotificationShowViewModel_Factory create(
      Provider<NotificationShowRepository> repositoryProvider) {
    return new NotificationShowViewModel_Factory(repositoryProvider);
  }

  public static NotificationShowViewModel newInstance(NotificationShowRepository repository) {
    return new NotificationShowViewModel(repository);
  }
}
