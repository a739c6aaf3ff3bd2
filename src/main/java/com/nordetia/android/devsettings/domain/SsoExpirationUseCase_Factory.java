/*
 * Creates SsoExpirationUseCase instances from an AuthRepository provider. get() resolves the
 * repository on each call and hands it to newInstance, which constructs the use case. newInstance
 * can also be called directly when the repository is already available, and create() only stores
 * the provider.
 */
package com.nordetia.android.devsettings.domain;

import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SsoExpirationUseCase_Factory implements Factory<SsoExpirationUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SsoExpirationUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SsoExpirationUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static SsoExpirationUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SsoExpirationUseCase_Factory(authRepositoryProvider);
  }

  public static SsoExpirationUseCase newInstance(AuthRepository authRepository) {
    return new SsoExpirationUseCase(authRepository);
  }
}
