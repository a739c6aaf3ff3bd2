/*
 * Supplies PermissionsService for dependency injection. get() takes a Retrofit instance from the
 * held provider and passes it to providePermissionsService, which delegates to the module
 * companion and throws if the companion returns null.
 */
package com.nordetia.android.legacy.data.repository.permission.di;

import com.nordetia.android.legacy.data.repository.permission.api.PermissionsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsModule_Companion_ProvidePermissionsServiceFactory implements Factory<PermissionsService> {
  // Asked again on every get() call, so each service is built from whatever Retrofit instance the
  // provider hands out at that moment.
  private final Provider<Retrofit> retrofitProvider;

  public PermissionsModule_Companion_ProvidePermissionsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PermissionsService get() {
    return providePermissionsService(retrofitProvider.get());
  }

  public static PermissionsModule_Companion_ProvidePermissionsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new PermissionsModule_Companion_ProvidePermissionsServiceFactory(retrofitProvider);
  }

  public static PermissionsService providePermissionsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PermissionsModule.Companion.providePermissionsService(retrofit));
  }
}
