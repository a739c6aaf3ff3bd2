/*
 * get asks the Retrofit provider for an instance on every call and passes it to the module's
 * provideSentService, so this class keeps no SentService of its own. The static provideSentService
 * serves callers that already hold a Retrofit, and checkNotNullFromProvides turns a null from the
 * module into an exception instead of a null service.
 */
package com.nordetia.android.legacy.publishing.sent.di;

import com.nordetia.android.legacy.publishing.sent.data.SentService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentMessageDataModule_ProvideSentServiceFactory implements Factory<SentService> {
  private final SentMessageDataModule module;
  private final Provider<Retrofit> retrofitProvider;

  public SentMessageDataModule_ProvideSentServiceFactory(SentMessageDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SentService get() {
    return provideSentService(module, retrofitProvider.get());
  }

  public static SentMessageDataModule_ProvideSentServiceFactory create(SentMessageDataModule module, Provider<Retrofit> retrofitProvider) {
    return new SentMessageDataModule_ProvideSentServiceFactory(module, retrofitProvider);
  }

  public static SentService provideSentService(SentMessageDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSentService(retrofit));
  }
}
