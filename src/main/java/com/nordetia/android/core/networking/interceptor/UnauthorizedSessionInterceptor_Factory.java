/*
 * Dagger factory for UnauthorizedSessionInterceptor: create wraps an AuthRepository provider, and
 * each get call pulls a repository from it and hands it to newInstance, which constructs a new
 * interceptor. newInstance can also be called directly with a repository already in hand, without
 * going through the provider.
 */
package com.nordetia.android.core.networking.interceptor;

import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnauthorizedSessionInterceptor_Factory implements Factory<UnauthorizedSessionInterceptor> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public UnauthorizedSessionInterceptor_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UnauthorizedSessionInterceptor get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static UnauthorizedSessionInterceptor_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new UnauthorizedSessionInterceptor_Factory(authRepositoryProvider);
  }

  public static UnauthorizedSessionInterceptor newInstance(AuthRepository authRepository) {
    return new UnauthorizedSessionInterceptor(authRepository);
  }
}
