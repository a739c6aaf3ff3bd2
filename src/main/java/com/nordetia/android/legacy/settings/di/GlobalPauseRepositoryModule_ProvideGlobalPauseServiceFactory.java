/*
 * Supplies a GlobalPauseService to dependency injection by taking a Retrofit instance from its
 * provider and passing it to the module's provideGlobalPauseService method. The static
 * provideGlobalPauseService helper makes that call and rejects a null result with an exception.
 * Both get() and direct static callers therefore go through the same null check.
 */
package com.nordetia.android.legacy.settings.di;

import com.nordetia.android.legacy.settings.repository.api.GlobalPauseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GlobalPauseRepositoryModule_ProvideGlobalPauseServiceFactory implements Factory<GlobalPauseService> {
  private final GlobalPauseRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GlobalPauseRepositoryModule_ProvideGlobalPauseServiceFactory(
      GlobalPauseRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalPauseService get() {
    // The Retrofit provider is asked on every get(), so whether callers share one service depends
    // on that provider's scope.
    return provideGlobalPauseService(module, retrofitProvider.get());
  }

  public static GlobalPauseRepositoryModule_ProvideGlobalPauseServiceFactory create(
      GlobalPauseRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new GlobalPauseRepositoryModule_ProvideGlobalPauseServiceFactory(module, retrofitProvider);
  }

  public static GlobalPauseService provideGlobalPauseService(GlobalPauseRepositoryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalPauseService(retrofit));
  }
}
