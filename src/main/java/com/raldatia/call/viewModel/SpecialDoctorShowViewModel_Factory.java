/*
 * Builds SpecialDoctorShowViewModel objects for the injector from a ProfessionShowRepository
 * provider: create wraps the provider, get takes a repository from it, and newInstance calls the
 * constructor. SpecialAllUserViewModel and SpecialUserShowViewModel are built from the same
 * repository type.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.ProfessionShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialDoctorShowViewModel_Factory implements Factory<SpecialDoctorShowViewModel> {
  private final Provider<ProfessionShowRepository> repositoryProvider;

  public SpecialDoctorShowViewModel_Factory(
      Provider<ProfessionShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialDoctorShowViewModel get() {
    // A new view model is built on every call, with the repository taken from the provider at that
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static SpecialDoctorShowViewModel_Factory create(
      Provider<ProfessionShowRepository> repositoryProvider) {
    return new SpecialDoctorShowViewModel_Factory(repositoryProvider);
  }

  public static SpecialDoctorShowViewModel newInstance(ProfessionShowRepository repository) {
    return new SpecialDoctorShowViewModel(repository);
  }
}
