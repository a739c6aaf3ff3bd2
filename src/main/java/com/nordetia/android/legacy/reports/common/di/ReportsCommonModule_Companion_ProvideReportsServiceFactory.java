/*
 * Supplies a ReportsService by handing the Retrofit instance from its provider to
 * ReportsCommonModule.Companion.provideReportsService. checkNotNullFromProvides turns a null
 * service into a NullPointerException rather than injecting null.
 */
package com.nordetia.android.legacy.reports.common.di;

import com.nordetia.android.legacy.reports.common.repository.remote.ReportsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportsCommonModule_Companion_ProvideReportsServiceFactory implements Factory<ReportsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ReportsCommonModule_Companion_ProvideReportsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportsService get() {
    return provideReportsService(retrofitProvider.get());
  }

  public static ReportsCommonModule_Companion_ProvideReportsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReportsCommonModule_Companion_ProvideReportsServiceFactory(retrofitProvider);
  }

  // Static path usable without a provider, for example when a Retrofit is already built. It
  // applies the same null check as get().
  public static ReportsService provideReportsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReportsCommonModule.Companion.provideReportsService(retrofit));
  }
}
