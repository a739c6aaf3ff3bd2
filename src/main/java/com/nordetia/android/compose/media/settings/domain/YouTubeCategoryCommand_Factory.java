/*
 * Creates YouTubeCategoryCommand objects for Dagger from three providers: an OkHttp client, a
 * Jackson ObjectMapper and the AuthRepository. create only stores the providers, and the work
 * happens in get. get asks each provider for a value and hands the three to newInstance, the one
 * place that calls the constructor.
 */
package com.nordetia.android.compose.media.settings.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class YouTubeCategoryCommand_Factory implements Factory<YouTubeCategoryCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public YouTubeCategoryCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Holds no cached instance, so each call builds a new command. Whether the client, mapper and
   * repository are shared depends on what the providers return.
   */
  @Override
  public YouTubeCategoryCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static YouTubeCategoryCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new YouTubeCategoryCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static YouTubeCategoryCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new YouTubeCategoryCommand(client, mapper, authRepository);
  }
}
