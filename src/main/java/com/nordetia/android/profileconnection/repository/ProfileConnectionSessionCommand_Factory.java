/*
 * Builds ProfileConnectionSessionCommand from an OkHttp client, a Jackson ObjectMapper and the
 * auth repository. get asks each provider once per call, in client, mapper, auth order, and passes
 * the results to newInstance; create only stores the providers.
 */
package com.nordetia.android.profileconnection.repository;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProfileConnectionSessionCommand_Factory implements Factory<ProfileConnectionSessionCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ProfileConnectionSessionCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * A new command object results from every get, since nothing is cached here; whether the client
   * or mapper is shared is up to their own bindings.
   */
  @Override
  public ProfileConnectionSessionCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ProfileConnectionSessionCommand_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ProfileConnectionSessionCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Direct constructor wrapper for callers that already hold all three values.
   */
  public static ProfileConnectionSessionCommand newInstance(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    return new ProfileConnectionSessionCommand(client, mapper, authRepository);
  }
}
