/*
 * Produces ReferralViewModel instances that receive a ReferralRepository. The provider passed to
 * create() or to the constructor is held and queried once per get().
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.ReferralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  public ReferralViewModel_Factory(Provider<ReferralRepository> referralRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public ReferralViewModel get() {
    return newInstance(referralRepositoryProvider.get());
  }

  public static ReferralViewModel_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new ReferralViewModel_Factory(referralRepositoryProvider);
  }

  /**
   * Builds the view model from an existing ReferralRepository without a provider; get() also ends
   * here.
   */
  public static ReferralViewModel newInstance(ReferralRepository referralRepository) {
    return new ReferralViewModel(referralRepository);
  }
}
