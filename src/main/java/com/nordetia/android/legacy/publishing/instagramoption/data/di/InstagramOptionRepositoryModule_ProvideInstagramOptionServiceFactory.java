/*
 * Exposes the module's Instagram option service method to Dagger as a factory. create stores the
 * module and a Retrofit provider. Each get takes one Retrofit from the provider and passes it,
 * with the module, to the static provideInstagramOptionService, which calls the module method.
 */
package com.nordetia.android.legacy.publishing.instagramoption.data.di;

import com.nordetia.android.legacy.publishing.instagramoption.api.InstagramOptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InstagramOptionRepositoryModule_ProvideInstagramOptionServiceFactory implements Factory<InstagramOptionService> {
  private final InstagramOptionRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InstagramOptionRepositoryModule_ProvideInstagramOptionServiceFactory(
      InstagramOptionRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstagramOptionService get() {
    return provideInstagramOptionService(module, retrofitProvider.get());
  }

  public static InstagramOptionRepositoryModule_ProvideInstagramOptionServiceFactory create(
      InstagramOptionRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new InstagramOptionRepositoryModule_ProvideInstagramOptionServiceFactory(module, retrofitProvider);
  }

  public static InstagramOptionService provideInstagramOptionService(
      InstagramOptionRepositoryModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here rather than later inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideInstagramOptionService(retrofit));
  }
}
