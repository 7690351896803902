/*
 * Registers PaymentViewModel with Dagger under its fully qualified class name. BindsModule adds
 * the instance to a String-keyed ViewModel map, and KeyModule adds the same name to a String set.
 */
package com.raldatia.call.viewModel.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.raldatia.call.viewModel.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.raldatia.call.viewModel.payment.PaymentViewModel";
    }
  }
}
