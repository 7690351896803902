/*
 * Builds HadithViewModel for Dagger. get resolves a HadithRepository through the stored provider
 * and passes it to newInstance, which invokes the constructor directly.
 */
package com.raldatia.call.viewModel.hadith;

import com.raldatia.call.repository.HadithRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HadithViewModel_Factory implements Factory<HadithViewModel> {
  /**
   * Resolved on each get rather than once in the constructor, so that creating the factory does
   * not build the repository.
   */
  private final Provider<HadithRepository> hadithRepositoryProvider;

  public HadithViewModel_Factory(Provider<HadithRepository> hadithRepositoryProvider) {
    this.hadithRepositoryProvider = hadithRepositoryProvider;
  }

  @Override
  public HadithViewModel get() {
    return newInstance(hadithRepositoryProvider.get());
  }

  public static HadithViewModel_Factory create(
      Provider<HadithRepository> hadithRepositoryProvider) {
    return new HadithViewModel_Factory(hadithRepositoryProvider);
  }

  /**
   * Lets callers that hold a repository build the view model without a provider or factory.
   */
  public static HadithViewModel newInstance(HadithRepository hadithRepository) {
    return new HadithViewModel(hadithRepository);
  }
}
