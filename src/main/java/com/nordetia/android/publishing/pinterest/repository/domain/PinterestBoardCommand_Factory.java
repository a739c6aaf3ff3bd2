/*
 * Builds PinterestBoardCommand objects from three providers: an OkHttp client, a Jackson
 * ObjectMapper and the AuthRepository. The factory only keeps the providers, and each get resolves
 * all three and passes them to newInstance, so a new command is built on every call and none is
 * cached here.
 */
package com.nordetia.android.publishing.pinterest.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PinterestBoardCommand_Factory implements Factory<PinterestBoardCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PinterestBoardCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PinterestBoardCommand get() {
    // The providers are read in constructor order, client then mapper then auth repository.
    // Whether each returns a shared object or a new one is decided by the provider, not here.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static PinterestBoardCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new PinterestBoardCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static PinterestBoardCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new PinterestBoardCommand(client, mapper, authRepository);
  }
}
