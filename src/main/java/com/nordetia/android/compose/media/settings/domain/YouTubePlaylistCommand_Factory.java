/*
 * Supplies YouTubePlaylistCommand to the object graph. The factory keeps providers for an OkHttp
 * client, a Jackson ObjectMapper and the AuthRepository. get resolves all three on every call and
 * passes them, in constructor order, to newInstance.
 */
package com.nordetia.android.compose.media.settings.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class YouTubePlaylistCommand_Factory implements Factory<YouTubePlaylistCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public YouTubePlaylistCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Returns a fresh command each time, because no scoping is applied inside this class.
   */
  @Override
  public YouTubePlaylistCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static YouTubePlaylistCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new YouTubePlaylistCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build a command without wrapping
   * them in providers.
   */
  public static YouTubePlaylistCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new YouTubePlaylistCommand(client, mapper, authRepository);
  }
}
