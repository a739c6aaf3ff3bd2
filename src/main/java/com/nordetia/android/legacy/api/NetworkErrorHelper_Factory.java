/*
 * Builds NetworkErrorHelper objects from a Context and an AuthRepository, each taken from its own
 * provider. create only stores the two providers. get asks both providers for a value on every
 * call and passes them to newInstance, which can also be called directly when the caller already
 * holds both objects.
 */
package com.nordetia.android.legacy.api;

import android.content.Context;

import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorHelper_Factory implements Factory<NetworkErrorHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NetworkErrorHelper_Factory(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NetworkErrorHelper get() {
    return newInstance(contextProvider.get(), authRepositoryProvider.get());
  }

  public static NetworkErrorHelper_Factory create(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NetworkErrorHelper_Factory(contextProvider, authRepositoryProvider);
  }

  public static NetworkErrorHelper newInstance(Context context, AuthRepository authRepository) {
    return new NetworkErrorHelper(context, authRepository);
  }
}
