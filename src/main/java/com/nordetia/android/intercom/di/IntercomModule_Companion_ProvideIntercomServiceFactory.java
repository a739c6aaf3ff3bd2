/*
 * Dagger factory for IntercomService. It holds a Retrofit provider, and on each get() it fetches a
 * Retrofit and passes it to IntercomModule.Companion.provideIntercomService. No result is cached,
 * so every get() calls the module method again.
 */
package com.nordetia.android.intercom.di;

import com.nordetia.android.intercom.api.IntercomService;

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

  public static IntercomService provideIntercomService(Retrofit retrofit) {
    // A null from the module method stops here with a NullPointerException and never reaches the
    // consumer.
    return Preconditions.checkNotNull(IntercomModule.Companion.provideIntercomService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
