/*
 * Supplies PinterestService to Dagger: each get call takes a Retrofit from its provider and hands
 * it to the module's providePinterestService.
 */
package com.nordetia.android.legacy.publishing.pinterest.di;

import com.nordetia.android.legacy.publishing.pinterest.repository.api.PinterestService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinterestRepositoryModule_ProvidePinterestServiceFactory implements Factory<PinterestService> {
  private final PinterestRepositoryModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PinterestRepositoryModule_ProvidePinterestServiceFactory(PinterestRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PinterestService get() {
    // Looks up Retrofit and calls the module again on every get, so this factory keeps no service
    // instance of its own.
    return providePinterestService(module, retrofitProvider.get());
  }

  // Only stores its arguments; no Retrofit is requested until get runs.
  public static PinterestRepositoryModule_ProvidePinterestServiceFactory create(PinterestRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new PinterestRepositoryModule_ProvidePinterestServiceFactory(module, retrofitProvider);
  }

  public static PinterestService providePinterestService(PinterestRepositoryModule instance, Retrofit retrofit) {
    // If the module returns null, the call fails here instead of the null reaching the class being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePinterestService(retrofit));
  }
}
