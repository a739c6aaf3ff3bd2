/*
 * Supplies the PermissionsService for injection. Each get() takes a Retrofit instance from the
 * injected provider and passes it to the module's companion providePermissionsService.
 */
package com.nordetia.android.data.repository.permission.di;

import com.nordetia.android.data.repository.permission.api.PermissionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PermissionsModule_Companion_ProvidePermissionsServiceFactory implements Factory<PermissionsService> {
  private final Provider<Retrofit> retrofitProvider;

  public PermissionsModule_Companion_ProvidePermissionsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PermissionsService get() {
    return providePermissionsService(retrofitProvider.get());
  }

  public static PermissionsModule_Companion_ProvidePermissionsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PermissionsModule_Companion_ProvidePermissionsServiceFactory(retrofitProvider);
  }

  /**
   * A null result from the module fails fast here with a NullPointerException carrying the message
   * below, instead of reaching the class that asked for the service.
   */
  public static PermissionsService providePermissionsService(Retrofit retrofit) {
    return Preconditions.checkNotNull(PermissionsModule.Companion.providePermissionsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
