/*
 * Produces AuthApiManager objects for Dagger by combining an AuthUseCase with a Jackson
 * ObjectMapper. The constructor or create() captures the Providers, and each get() resolves them.
 * The results go to newInstance(), which only calls the AuthApiManager constructor, so the same
 * wiring can also be used without providers.
 */
package com.nordetia.android.legacy.auth.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.data.repository.user.usecases.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthApiManager_Factory implements Factory<AuthApiManager> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public AuthApiManager_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthApiManager get() {
    // Nothing is cached here, so every get() constructs a new AuthApiManager.
    return newInstance(authUseCaseProvider.get(), mapperProvider.get());
  }

  public static AuthApiManager_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new AuthApiManager_Factory(authUseCaseProvider, mapperProvider);
  }

  public static AuthApiManager newInstance(AuthUseCase authUseCase, ObjectMapper mapper) {
    return new AuthApiManager(authUseCase, mapper);
  }
}
