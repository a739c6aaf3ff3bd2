/*
 * Supplies NoteInsertApiCommand to the Dagger graph, built from an OkHttp client, a Jackson
 * ObjectMapper and the AuthRepository. The three providers are captured in the constructor and
 * resolved only inside get(). Each call creates a separate command, because nothing here caches
 * the result.
 */
package com.nordetia.android.publishing.calendar.content.note.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NoteInsertApiCommand_Factory implements Factory<NoteInsertApiCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Stores providers only; no dependency is created during wiring.
   */
  public NoteInsertApiCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NoteInsertApiCommand get() {
    // All three providers are resolved per call, in the order client, mapper, auth repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static NoteInsertApiCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new NoteInsertApiCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Builds the command directly when the caller already has the dependencies, skipping providers.
   */
  public static NoteInsertApiCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new NoteInsertApiCommand(client, mapper, authRepository);
  }
}
