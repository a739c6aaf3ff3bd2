/*
 * Supplies the ComposeService that ComposeRepositoryModule builds from a Retrofit instance, in the
 * shape of Dagger's Factory interface. Each get() fetches a Retrofit from its provider and calls
 * the module again, so this factory caches nothing.
 */
package com.nordetia.android.legacy.compose.data.di;

import com.nordetia.android.legacy.compose.api.ComposeService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeRepositoryModule_ProvideComposeServiceFactory implements Factory<ComposeService> {
  private final ComposeRepositoryModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ComposeRepositoryModule_ProvideComposeServiceFactory(ComposeRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComposeService get() {
    return provideComposeService(module, retrofitProvider.get());
  }

  public static ComposeRepositoryModule_ProvideComposeServiceFactory create(ComposeRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new ComposeRepositoryModule_ProvideComposeServiceFactory(module, retrofitProvider);
  }

  // Static, so callers can reach the module method without a factory instance;
  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static ComposeService provideComposeService(ComposeRepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideComposeService(retrofit));
  }
}
