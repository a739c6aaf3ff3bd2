/*
 * Builds SSORepository instances from four providers: an SSO API manager, an auth repository, an
 * auth use case and a javax.crypto Cipher. The providers are stored at construction and read only
 * when get() runs, so each get() resolves all four again and calls the repository constructor
 * once. newInstance is the common path that both get() and direct callers use.
 */
package com.nordetia.android.auth.sso.repository;

import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.auth.sso.repository.api.SSOApiManager;
import com.nordetia.android.data.repository.user.usecases.AuthUseCase;

import dagger.internal.Factory;

import javax.crypto.Cipher;
import javax.inject.Provider;

public final class SSORepository_Factory implements Factory<SSORepository> {
  private final Provider<SSOApiManager> apiManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<Cipher> aesCipherProvider;

  public SSORepository_Factory(
      Provider<SSOApiManager> apiManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<Cipher> aesCipherProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.aesCipherProvider = aesCipherProvider;
  }

  /**
   * Java evaluates the provider calls left to right, so the API manager is resolved first and the
   * cipher last. If any provider throws, the build stops before an SSORepository exists.
   */
  @Override
  public SSORepository get() {
    return newInstance(
        apiManagerProvider.get(),
        authRepositoryProvider.get(),
        authUseCaseProvider.get(),
        aesCipherProvider.get());
  }

  public static SSORepository_Factory create(
      Provider<SSOApiManager> apiManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<Cipher> aesCipherProvider) {
    return new SSORepository_Factory(
        apiManagerProvider, authRepositoryProvider, authUseCaseProvider, aesCipherProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order with no null check, so this
   * parameter order must match SSORepository's constructor.
   */
  public static SSORepository newInstance(
      SSOApiManager apiManager,
      AuthRepository authRepository,
      AuthUseCase authUseCase,
      Cipher aesCipher) {
    return new SSORepository(apiManager, authRepository, authUseCase, aesCipher);
  }
}
