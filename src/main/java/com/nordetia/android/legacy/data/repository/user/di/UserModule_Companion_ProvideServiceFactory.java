/*
 * Supplies a UserService to the Dagger graph. get() takes a Retrofit from the injected provider
 * and passes it to UserModule.Companion.provideService. The static create() and provideService()
 * let callers build the factory, or get a service directly, without going through an instance.
 */
package com.nordetia.android.legacy.data.repository.user.di;

import com.nordetia.android.legacy.data.repository.user.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_Companion_ProvideServiceFactory implements Factory<UserService> {
  // Kept as a Provider so the Retrofit is resolved on each get() call, not when the factory is
  // built.
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_Companion_ProvideServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideService(retrofitProvider.get());
  }

  public static UserModule_Companion_ProvideServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_ProvideServiceFactory(retrofitProvider);
  }

  public static UserService provideService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service never reaches a caller.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideService(retrofit));
  }
}
