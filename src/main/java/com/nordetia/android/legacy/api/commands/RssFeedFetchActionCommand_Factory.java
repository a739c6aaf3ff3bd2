/*
 * A Dagger factory that builds RssFeedFetchActionCommand through its @Inject constructor, taking
 * an OkHttpClient, an ObjectMapper and an AuthRepository from three providers. Each get call asks
 * every provider again and constructs a new command. Each injected caller therefore gets its own
 * action, since and limit fields rather than sharing one command's settings.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RssFeedFetchActionCommand_Factory implements Factory<RssFeedFetchActionCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public RssFeedFetchActionCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RssFeedFetchActionCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static RssFeedFetchActionCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new RssFeedFetchActionCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Called by get, and usable directly by code that already holds the three dependencies and does
   * not need providers.
   */
  public static RssFeedFetchActionCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new RssFeedFetchActionCommand(client, mapper, authRepository);
  }
}
