/*
 * Produces AuthApiManager for Dagger by pairing an AuthUseCase with a Jackson ObjectMapper. get()
 * reads both providers on each call and passes them to newInstance, which constructs a new
 * manager. create only stores the providers, so nothing is resolved until get() runs.
 */
package com.nordetia.android.auth.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.data.repository.user.usecases.AuthUseCase;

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
    return newInstance(authUseCaseProvider.get(), mapperProvider.get());
  }

  public static AuthApiManager_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new AuthApiManager_Factory(authUseCaseProvider, mapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both values.
   */
  public static AuthApiManager newInstance(AuthUseCase authUseCase, ObjectMapper mapper) {
    return new AuthApiManager(authUseCase, mapper);
  }
}
