/*
 * A Dagger factory for RssFeedListCommand that resolves an OkHttpClient, an ObjectMapper and an
 * AuthRepository from providers and passes them to the @Inject constructor. Every get call queries
 * each provider afresh and returns a new command instance. The static create and newInstance
 * methods let the factory or a command be made without going through a constructor call at the
 * call site.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RssFeedListCommand_Factory implements Factory<RssFeedListCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public RssFeedListCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RssFeedListCommand get() {
    // All three providers are resolved on every call, so nothing is cached between commands.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static RssFeedListCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new RssFeedListCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static RssFeedListCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new RssFeedListCommand(client, mapper, authRepository);
  }
}
