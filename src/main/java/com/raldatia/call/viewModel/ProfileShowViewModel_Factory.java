/*
 * Builds ProfileShowViewModel instances from two injected repository providers. get() asks each
 * provider for a value at call time and passes both to newInstance, which calls the constructor.
 * create() and newInstance() let callers build the factory or the view model without an existing
 * factory instance.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.QuesShowRepository;
import com.raldatia.call.repository.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileShowViewModel_Factory implements Factory<ProfileShowViewModel> {
  private final Provider<QuesShowRepository> repositoryProvider;

  private final Provider<ProfileRepository> repositoryProfileProvider;

  public ProfileShowViewModel_Factory(Provider<QuesShowRepository> repositoryProvider,
      Provider<ProfileRepository> repositoryProfileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryProfileProvider = repositoryProfileProvider;
  }

  @Override
  public ProfileShowViewModel get() {
    // Arguments are fetched in order, QuesShowRepository first and then ProfileRepository, and
    // each get() call yields a new view model.
    return newInstance(repositoryProvider.get(), repositoryProfileProvider.get());
  }

  public static ProfileShowViewModel_Factory create(
      Provider<QuesShowRepository> repositoryProvider,
      Provider<ProfileRepository> repositoryProfileProvider) {
    return new ProfileShowViewModel_Factory(repositoryProvider, repositoryProfileProvider);
  }

  public static ProfileShowViewModel newInstance(QuesShowRepository repository,
      ProfileRepository repositoryProfile) {
    return new ProfileShowViewModel(repository, repositoryProfile);
  }
}
