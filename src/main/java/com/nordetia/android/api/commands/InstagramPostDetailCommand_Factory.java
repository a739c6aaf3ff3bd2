/*
 * Dagger factory for InstagramPostDetailCommand that uses its injected constructor, which leaves
 * the keyword id and guid unset. Each get call resolves the client, mapper and auth repository
 * providers and returns a new command. The returned command still needs setKeywordId and setGuId
 * before its URL is built.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InstagramPostDetailCommand_Factory implements Factory<InstagramPostDetailCommand> {
  /**
   * Providers are held unresolved until get runs.
   */
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<AuthRepository> authRepositoryProvider;

  public InstagramPostDetailCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public InstagramPostDetailCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static InstagramPostDetailCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new InstagramPostDetailCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Skips the providers; the arguments go straight to the constructor in the same order.
   */
  public static InstagramPostDetailCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new InstagramPostDetailCommand(client, mapper, authRepository);
  }
}
