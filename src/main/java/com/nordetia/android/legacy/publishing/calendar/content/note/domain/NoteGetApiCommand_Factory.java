/*
 * Supplies NoteGetApiCommand objects that need an OkHttpClient, a Jackson ObjectMapper and an
 * AuthRepository. Nothing is resolved at construction. get() pulls one value from each provider,
 * in client, mapper, repository order, and forwards them to newInstance.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for the {@link NoteGetApiCommand} class.
 */
public final class NoteGetApiCommand_Factory implements Factory<NoteGetApiCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NoteGetApiCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NoteGetApiCommand get() {
    // Each call goes back to the providers, so whether two commands share a client or mapper
    // depends entirely on how those providers are bound.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor and leaves the three providers unresolved.
   */
  public static NoteGetApiCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new NoteGetApiCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static NoteGetApiCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new NoteGetApiCommand(client, mapper, authRepository);
  }
}
