/*
 * Assembles SSORepository objects for Dagger from four dependencies: an SSOApiManager, an
 * AuthRepository, an AuthUseCase and a javax.crypto Cipher. The constructor or create() keeps the
 * four Providers. get() resolves each of them and forwards the results to newInstance(), which
 * calls the SSORepository constructor with them in the same order.
 */
package com.nordetia.android.legacy.auth.sso.repository;

import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.auth.sso.repository.api.SSOApiManager;
import com.nordetia.android.legacy.data.repository.user.usecases.AuthUseCase;

import dagger.internal.Factory;

import javax.crypto.Cipher;
import javax.inject.Provider;

public final class SSORepository_Factory implements Factory<SSORepository> {
  private final Provider<SSOApiManager> apiManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<Cipher> aesCipherProvider;

  public SSORepository_Factory(Provider<SSOApiManager> apiManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<Cipher> aesCipherProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.aesCipherProvider = aesCipherProvider;
  }

  @Override
  public SSORepository get() {
    // Every get() resolves a new set of dependencies, including the Cipher. Two repositories share
    // a Cipher object only if its binding returns the same one each time.
    return newInstance(apiManagerProvider.get(), authRepositoryProvider.get(), authUseCaseProvider.get(), aesCipherProvider.get());
  }

  public static SSORepository_Factory create(Provider<SSOApiManager> apiManagerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<Cipher> aesCipherProvider) {
    return new SSORepository_Factory(apiManagerProvider, authRepositoryProvider, authUseCaseProvider, aesCipherProvider);
  }

  public static SSORepository newInstance(SSOApiManager apiManager, AuthRepository authRepository,
      AuthUseCase authUseCase, Cipher aesCipher) {
    return new SSORepository(apiManager, authRepository, authUseCase, aesCipher);
  }
}
