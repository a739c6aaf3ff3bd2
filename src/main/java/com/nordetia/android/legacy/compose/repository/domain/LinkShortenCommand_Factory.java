/*
 * Builds LinkShortenCommand objects from providers of an OkHttp client, a Jackson ObjectMapper and
 * the auth repository. get() pulls one value from each provider per call and passes them to
 * newInstance, which calls the constructor. create builds the factory from the same three
 * providers.
 */
package com.nordetia.android.legacy.compose.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LinkShortenCommand_Factory implements Factory<LinkShortenCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LinkShortenCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LinkShortenCommand get() {
    // Each call produces a new LinkShortenCommand, and the providers are read left to right in
    // constructor order.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static LinkShortenCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new LinkShortenCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Can be used without providers when the three values are already available.
   */
  public static LinkShortenCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new LinkShortenCommand(client, mapper, authRepository);
  }
}
