/*
 * Supplies NoteDeleteApiCommand objects wired with an OkHttpClient, a Jackson ObjectMapper and an
 * AuthRepository. The three providers are kept from construction and resolved only inside get(),
 * each once per call. get() then passes them to newInstance, the single place the command's
 * constructor is invoked.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for the {@link NoteDeleteApiCommand} class.
 */
public final class NoteDeleteApiCommand_Factory implements Factory<NoteDeleteApiCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NoteDeleteApiCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NoteDeleteApiCommand get() {
    // The argument order must match the constructor: client, mapper, then auth repository. All
    // three types differ, so a mismatch fails to compile rather than passing silently.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static NoteDeleteApiCommand_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NoteDeleteApiCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a command without any provider.
   */
  public static NoteDeleteApiCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new NoteDeleteApiCommand(client, mapper, authRepository);
  }
}
