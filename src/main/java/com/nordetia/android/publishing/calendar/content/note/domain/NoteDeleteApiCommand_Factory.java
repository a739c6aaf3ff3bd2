/*
 * Supplies NoteDeleteApiCommand to the Dagger graph from three providers: an OkHttp client, a
 * Jackson ObjectMapper and the AuthRepository. The providers are stored at construction and only
 * resolved when get() runs. Each call builds a new command, because this class keeps no instance.
 */
package com.nordetia.android.publishing.calendar.content.note.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NoteDeleteApiCommand_Factory implements Factory<NoteDeleteApiCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Only stores the providers, so the client, mapper and auth repository may be created after this
   * factory is wired.
   */
  public NoteDeleteApiCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NoteDeleteApiCommand get() {
    // Argument order must match the command constructor: client, then mapper, then auth
    // repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static NoteDeleteApiCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new NoteDeleteApiCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Builds the command straight from resolved dependencies; create() is the provider-based
   * counterpart.
   */
  public static NoteDeleteApiCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new NoteDeleteApiCommand(client, mapper, authRepository);
  }
}
