/*
 * Supplies a ProfileConnectionSessionService by handing a Retrofit instance to
 * ProfileConnectionSessionModule.provideProfileConnectionSessionService. The instance path through
 * get() asks the Retrofit provider again on each call. The static path lets callers pass both the
 * module and the Retrofit instance directly.
 */
package com.nordetia.android.legacy.profileconnection.di;

import com.nordetia.android.legacy.profileconnection.repository.ProfileConnectionSessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileConnectionSessionModule_ProvideProfileConnectionSessionServiceFactory implements Factory<ProfileConnectionSessionService> {
  private final ProfileConnectionSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileConnectionSessionModule_ProvideProfileConnectionSessionServiceFactory(
      ProfileConnectionSessionModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileConnectionSessionService get() {
    // Nothing is cached here: each get() calls the module again, so whether callers share one
    // service depends on the module and on the Retrofit provider.
    return provideProfileConnectionSessionService(module, retrofitProvider.get());
  }

  public static ProfileConnectionSessionModule_ProvideProfileConnectionSessionServiceFactory create(
      ProfileConnectionSessionModule module, Provider<Retrofit> retrofitProvider) {
    return new ProfileConnectionSessionModule_ProvideProfileConnectionSessionServiceFactory(module, retrofitProvider);
  }

  public static ProfileConnectionSessionService provideProfileConnectionSessionService(
      ProfileConnectionSessionModule instance, Retrofit retrofit) {
    // A null result from the module method fails at this point instead of reaching the code that
    // receives the service.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileConnectionSessionService(retrofit));
  }
}
