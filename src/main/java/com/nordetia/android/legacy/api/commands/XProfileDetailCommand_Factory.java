/*
 * Dagger factory that builds XProfileDetailCommand instances from three providers: an
 * OkHttpClient, a Jackson ObjectMapper and an AuthRepository. Each call to get() asks every
 * provider for a value and passes the three to newInstance, which calls the command's
 * three-argument constructor, so each get() yields a new command. The static create method wraps
 * providers into a factory, while newInstance lets callers build a command directly from values
 * they already hold.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class XProfileDetailCommand_Factory implements Factory<XProfileDetailCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public XProfileDetailCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public XProfileDetailCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static XProfileDetailCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new XProfileDetailCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static XProfileDetailCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new XProfileDetailCommand(client, mapper, authRepository);
  }
}
