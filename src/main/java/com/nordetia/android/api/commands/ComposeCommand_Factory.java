/*
 * Builds ComposeCommand instances for dependency injection. It holds one provider for each
 * constructor argument and asks each provider for a value whenever a command is built.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ComposeCommand_Factory implements Factory<ComposeCommand> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ComposeCommand_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Each call builds a new command from fresh provider values, so no request state carries over
   * between commands.
   */
  @Override
  public ComposeCommand get() {
    return newInstance(okHttpClientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static ComposeCommand_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ComposeCommand_Factory(okHttpClientProvider, objectMapperProvider, authRepositoryProvider);
  }

  /**
   * A static path that skips the providers and passes the given dependencies straight to the
   * constructor.
   */
  public static ComposeCommand newInstance(OkHttpClient okHttpClient, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new ComposeCommand(okHttpClient, objectMapper, authRepository);
  }
}
