/*
 * Builds PinterestBoardCommand objects for Dagger from three providers: an OkHttp client, a
 * Jackson ObjectMapper and an AuthRepository. The constructor only stores the providers. They are
 * read when get runs, so lookup of these dependencies waits until a command is requested.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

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
    // Each call pulls one value from every provider, in constructor order, and returns a new
    // command; whether those values are shared depends on the providers passed in.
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
