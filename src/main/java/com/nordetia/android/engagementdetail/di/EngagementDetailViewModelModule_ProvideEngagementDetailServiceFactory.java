/*
 * Supplies EngagementDetailService by resolving the Retrofit provider on every get() and passing
 * it to the module's static provideEngagementDetailService, then null-checking the result. Because
 * that module method is static, this factory holds no module instance, unlike the fragment-module
 * factories.
 */
package com.nordetia.android.engagementdetail.di;

import com.nordetia.android.engagementdetail.repository.api.EngagementDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EngagementDetailViewModelModule_ProvideEngagementDetailServiceFactory implements Factory<EngagementDetailService> {
  private final Provider<Retrofit> retrofitProvider;

  public EngagementDetailViewModelModule_ProvideEngagementDetailServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EngagementDetailService get() {
    return provideEngagementDetailService(retrofitProvider.get());
  }

  public static EngagementDetailViewModelModule_ProvideEngagementDetailServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EngagementDetailViewModelModule_ProvideEngagementDetailServiceFactory(retrofitProvider);
  }

  public static EngagementDetailService provideEngagementDetailService(Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException carrying the given
    // message, instead of reaching the injection site.
    return Preconditions.checkNotNull(EngagementDetailViewModelModule.provideEngagementDetailService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
