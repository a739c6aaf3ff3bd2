/*
 * Supplies ProfileConnectionSessionCommand instances to Dagger from three providers: an
 * OkHttpClient, a Jackson ObjectMapper and an AuthRepository. create stores the providers. Each
 * get call then pulls one value from every provider and hands all three to newInstance, which runs
 * the constructor.
 */
package com.nordetia.android.legacy.profileconnection.repository;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProfileConnectionSessionCommand_Factory implements Factory<ProfileConnectionSessionCommand> {
  /**
   * Providers are kept instead of instances so that dependencies are fetched at each get call, not
   * when the factory is built.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ProfileConnectionSessionCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ProfileConnectionSessionCommand get() {
    // No command is cached: every call builds a new one, passing the arguments in constructor
    // order.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ProfileConnectionSessionCommand_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ProfileConnectionSessionCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static ProfileConnectionSessionCommand newInstance(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    return new ProfileConnectionSessionCommand(client, mapper, authRepository);
  }
}
