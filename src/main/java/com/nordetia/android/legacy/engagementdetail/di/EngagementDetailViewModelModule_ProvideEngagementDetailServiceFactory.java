/*
 * Does the same job as the companion-based factory, but calls the provider method declared
 * directly on the view model module rather than on its companion object. Retrofit is resolved on
 * every get call.
 */
package com.nordetia.android.legacy.engagementdetail.di;

import com.nordetia.android.legacy.engagementdetail.repository.api.EngagementDetailService;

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

  /**
   * Rejects a null result from the module with a NullPointerException, so callers of get never
   * receive null from this path.
   */
  public static EngagementDetailService provideEngagementDetailService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EngagementDetailViewModelModule.provideEngagementDetailService(retrofit));
  }
}
