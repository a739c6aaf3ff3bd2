/*
 * Supplies NoteInsertApiCommand objects from an OkHttpClient, a Jackson ObjectMapper and an
 * AuthRepository, in the same shape as the delete and get command factories in this package.
 * Providers are stored as given and resolved lazily in get(), which then delegates to newInstance
 * to call the command's constructor.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for the {@link NoteInsertApiCommand} class.
 */
public final class NoteInsertApiCommand_Factory implements Factory<NoteInsertApiCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NoteInsertApiCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NoteInsertApiCommand get() {
    // One value is taken from each provider per call, and this factory caches no instance.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static NoteInsertApiCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new NoteInsertApiCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Static path to a command from already resolved dependencies, bypassing the providers.
   */
  public static NoteInsertApiCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new NoteInsertApiCommand(client, mapper, authRepository);
  }
}
