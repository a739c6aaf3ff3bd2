/*
 * Produces the SSOInitiationService binding by handing a Retrofit instance to the module's provide
 * method and rejecting a null result. get fetches Retrofit from its provider on each call, while
 * the static provide lets callers skip the factory object.
 */
package com.nordetia.android.legacy.auth.sso.repository.api.di;

import com.nordetia.android.legacy.auth.sso.repository.api.SSOInitiationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SSOInitiationServiceModule_ProvideFactory implements Factory<SSOInitiationService> {
  private final SSOInitiationServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SSOInitiationServiceModule_ProvideFactory(SSOInitiationServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SSOInitiationService get() {
    return provide(module, retrofitProvider.get());
  }

  public static SSOInitiationServiceModule_ProvideFactory create(
      SSOInitiationServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new SSOInitiationServiceModule_ProvideFactory(module, retrofitProvider);
  }

  public static SSOInitiationService provide(SSOInitiationServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a missing service fails here
    // at injection rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provide(retrofit));
  }
}
