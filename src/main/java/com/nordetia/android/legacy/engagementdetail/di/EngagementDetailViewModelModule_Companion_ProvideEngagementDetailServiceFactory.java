/*
 * Exposes the engagement detail service to the graph by handing a Retrofit instance to the
 * provider method on the view model module's companion object. get resolves Retrofit again on each
 * call, so each call returns whatever the module method gives for that instance.
 */
package com.nordetia.android.legacy.engagementdetail.di;

import com.nordetia.android.legacy.engagementdetail.repository.api.EngagementDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EngagementDetailViewModelModule_Companion_ProvideEngagementDetailServiceFactory implements Factory<EngagementDetailService> {
  private final Provider<Retrofit> retrofitProvider;

  public EngagementDetailViewModelModule_Companion_ProvideEngagementDetailServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EngagementDetailService get() {
    return provideEngagementDetailService(retrofitProvider.get());
  }

  public static EngagementDetailViewModelModule_Companion_ProvideEngagementDetailServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EngagementDetailViewModelModule_Companion_ProvideEngagementDetailServiceFactory(retrofitProvider);
  }

  /**
   * If the module method returns null, this throws a NullPointerException instead of passing null
   * on to the caller.
   */
  public static EngagementDetailService provideEngagementDetailService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EngagementDetailViewModelModule.Companion.provideEngagementDetailService(retrofit));
  }
}
