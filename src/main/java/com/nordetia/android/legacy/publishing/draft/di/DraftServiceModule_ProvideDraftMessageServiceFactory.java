/*
 * Dagger factory that supplies DraftService by fetching Retrofit from its provider and passing it
 * to DraftServiceModule.provideDraftMessageService. get() asks the provider on each call and keeps
 * no instance of its own. The static method lets a caller that already holds a Retrofit skip the
 * provider.
 */
package com.nordetia.android.legacy.publishing.draft.di;

import com.nordetia.android.legacy.publishing.draft.data.network.DraftService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraftServiceModule_ProvideDraftMessageServiceFactory implements Factory<DraftService> {
  private final DraftServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DraftServiceModule_ProvideDraftMessageServiceFactory(DraftServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DraftService get() {
    return provideDraftMessageService(module, retrofitProvider.get());
  }

  public static DraftServiceModule_ProvideDraftMessageServiceFactory create(DraftServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DraftServiceModule_ProvideDraftMessageServiceFactory(module, retrofitProvider);
  }

  public static DraftService provideDraftMessageService(DraftServiceModule instance, Retrofit retrofit) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDraftMessageService(retrofit));
  }
}
