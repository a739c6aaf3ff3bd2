/*
 * Exposes the module's provideMobilePublishersService method as a Dagger factory. get pulls a
 * Retrofit instance from its provider and passes it, with the stored module, to the static helper.
 * That helper calls the module and refuses a null service.
 */
package com.nordetia.android.legacy.compose.userlist.di;

import com.nordetia.android.legacy.compose.userlist.data.network.MobilePublishersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MobilePublishersServiceModule_ProvideMobilePublishersServiceFactory implements Factory<MobilePublishersService> {
  private final MobilePublishersServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MobilePublishersServiceModule_ProvideMobilePublishersServiceFactory(
      MobilePublishersServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobilePublishersService get() {
    return provideMobilePublishersService(module, retrofitProvider.get());
  }

  public static MobilePublishersServiceModule_ProvideMobilePublishersServiceFactory create(
      MobilePublishersServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new MobilePublishersServiceModule_ProvideMobilePublishersServiceFactory(module, retrofitProvider);
  }

  public static MobilePublishersService provideMobilePublishersService(
      MobilePublishersServiceModule instance, Retrofit retrofit) {
    // A null service from the module causes a NullPointerException here, rather than at the first
    // request made through the service.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePublishersService(retrofit));
  }
}
