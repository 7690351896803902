/*
 * Makes MedicineViewModel instances for Dagger. get fetches a MedicineRepository from the provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.raldatia.call.viewModel.medicine;

import com.raldatia.call.repository.MedicineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicineViewModel_Factory implements Factory<MedicineViewModel> {
  /**
   * A provider, not a repository, so that each get can receive whatever instance the provider's
   * scope yields.
   */
  private final Provider<MedicineRepository> repositoryProvider;

  public MedicineViewModel_Factory(Provider<MedicineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MedicineViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MedicineViewModel_Factory create(
      Provider<MedicineRepository> repositoryProvider) {
    // Creates a new factory on every call and shares nothing between calls.
    return new MedicineViewModel_Factory(repositoryProvider);
  }

  public static MedicineViewModel newInstance(MedicineRepository repository) {
    return new MedicineViewModel(repository);
  }
}
