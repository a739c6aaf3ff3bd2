/*
 * Builds LinkShortenCommand objects for Dagger from an OkHttp client, a Jackson ObjectMapper and
 * an AuthRepository. Construction runs in two steps: create wraps the three providers in a
 * factory, and get later resolves them and calls newInstance. newInstance then constructs a new
 * command.
 */
package com.nordetia.android.compose.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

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
    // All three providers are resolved in constructor order each time get runs. If any provider
    // throws, no command is built.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static LinkShortenCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new LinkShortenCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * This is a static path that skips the providers, for callers that already hold the client,
   * mapper and repository.
   */
  public static LinkShortenCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new LinkShortenCommand(client, mapper, authRepository);
  }
}
