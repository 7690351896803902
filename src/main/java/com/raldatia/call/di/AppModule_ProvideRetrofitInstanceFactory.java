package com.raldatia.call.di;

import com.raldatia.call.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new ApiService; the singleton component wraps this binding in DoubleCheck,
 * so the app holds one.
 */
public final class AppModule_ProvideRetrofitInstanceFactory implements Factory<ApiService> {
  private final Provider<String> BASE_URLProvider;

  public AppModule_ProvideRetrofitInstanceFactory(Provider<String> BASE_URLProvider) {
    this.BASE_URLProvider = BASE_URLProvider;
  }

  @Override
  public ApiService get() {
    return provideRetrofitInstance(BASE_URLProvider.get());
  }

  public static AppModule_ProvideRetrofitInstanceFactory create(Provider<String> BASE_URLProvider) {
    return new AppModule_ProvideRetrofitInstanceFactory(BASE_URLProvider);
  }

  public static ApiService provideRetrofitInstance(String BASE_URL) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitInstance(BASE_URL));
  }
}
