/*
 * Creates DoctorChamberViewModel objects for Dagger. The factory holds a DoctorChamberRepository
 * provider, get obtains a repository from it, and newInstance passes that repository straight to
 * the view model's constructor.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.DoctorChamberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorChamberViewModel_Factory implements Factory<DoctorChamberViewModel> {
  private final Provider<DoctorChamberRepository> repositoryProvider;

  public DoctorChamberViewModel_Factory(Provider<DoctorChamberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoctorChamberViewModel get() {
    // Each call asks the provider again and yields a distinct view model.
    return newInstance(repositoryProvider.get());
  }

  public static DoctorChamberViewModel_Factory create(
      Provider<DoctorChamberRepository> repositoryProvider) {
    return new DoctorChamberViewModel_Factory(repositoryProvider);
  }

  public static DoctorChamberViewModel newInstance(DoctorChamberRepository repository) {
    return new DoctorChamberViewModel(repository);
  }
}
