/*
 * Dagger factory for SavedRepliesCommand, with the repository type taken from the legacy auth
 * package. It keeps providers for the HTTP client, the JSON mapper and that repository, and get()
 * draws from all three on every call to build a new command through newInstance. create returns a
 * factory over the given providers without building anything.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SavedRepliesCommand_Factory implements Factory<SavedRepliesCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SavedRepliesCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SavedRepliesCommand get() {
    // Provider values are fetched each time, so whether they are shared depends on how they are
    // bound.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static SavedRepliesCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new SavedRepliesCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static SavedRepliesCommand newInstance(OkHttpClient c, ObjectMapper m,
      AuthRepository authRepository) {
    return new SavedRepliesCommand(c, m, authRepository);
  }
}
