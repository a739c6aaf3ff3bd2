/*
 * Provides YouTubePlaylistCommand instances to the Dagger graph. It keeps providers for an OkHttp
 * client, a Jackson ObjectMapper and an AuthRepository; get() resolves each one, in that order,
 * and hands them to newInstance, which runs the constructor, so each get() produces a separate
 * command. The static create method builds the factory from providers, and newInstance serves
 * callers that already have the three dependencies.
 */
package com.nordetia.android.legacy.compose.media.settings.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  @Override
  public YouTubePlaylistCommand get() {
    // Each call fetches fresh dependency values from the providers rather than reusing earlier
    // ones.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static YouTubePlaylistCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new YouTubePlaylistCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static YouTubePlaylistCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new YouTubePlaylistCommand(client, mapper, authRepository);
  }
}
