/*
 * Supplies IntercomService by passing a Retrofit instance to the provideIntercomService method on
 * IntercomModule's companion object. get requests the Retrofit from its provider on every call.
 * The static method then runs the module code and rejects a null result.
 */
package com.nordetia.android.legacy.intercom.di;

import com.nordetia.android.legacy.intercom.api.IntercomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IntercomModule_Companion_ProvideIntercomServiceFactory implements Factory<IntercomService> {
  private final Provider<Retrofit> retrofitProvider;

  public IntercomModule_Companion_ProvideIntercomServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntercomService get() {
    return provideIntercomService(retrofitProvider.get());
  }

  public static IntercomModule_Companion_ProvideIntercomServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new IntercomModule_Companion_ProvideIntercomServiceFactory(retrofitProvider);
  }

  /**
   * Can be called directly with an existing Retrofit, which skips the provider.
   */
  public static IntercomService provideIntercomService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IntercomModule.Companion.provideIntercomService(retrofit));
  }
}
