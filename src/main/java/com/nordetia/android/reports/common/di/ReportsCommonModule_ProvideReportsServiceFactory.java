/*
 * Supplies ReportsService by reading a Retrofit instance from its provider and passing it to
 * ReportsCommonModule.provideReportsService.
 */
package com.nordetia.android.reports.common.di;

import com.nordetia.android.reports.common.repository.remote.ReportsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReportsCommonModule_ProvideReportsServiceFactory implements Factory<ReportsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ReportsCommonModule_ProvideReportsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportsService get() {
    // A new service object is created from Retrofit on each call, because this factory caches
    // nothing.
    return provideReportsService(retrofitProvider.get());
  }

  public static ReportsCommonModule_ProvideReportsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReportsCommonModule_ProvideReportsServiceFactory(retrofitProvider);
  }

  /**
   * retrofit.create returns an object implementing ReportsService. The null check enforces the
   * non-nullable contract of the module method and throws a NullPointerException with this message
   * if it fails.
   */
  public static ReportsService provideReportsService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ReportsCommonModule.provideReportsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
