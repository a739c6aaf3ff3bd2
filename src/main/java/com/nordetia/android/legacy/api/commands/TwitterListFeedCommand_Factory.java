/*
 * A Dagger factory for TwitterListFeedCommand that pulls an OkHttpClient, an ObjectMapper and an
 * AuthRepository from providers and calls the @Inject constructor with them. Each get call returns
 * a distinct command. This matters because the command holds mutable cursor and id fields that one
 * caller's setters would otherwise change for another.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TwitterListFeedCommand_Factory implements Factory<TwitterListFeedCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TwitterListFeedCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TwitterListFeedCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TwitterListFeedCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TwitterListFeedCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Used by get, and callable directly with ready dependencies when no providers are involved.
   */
  public static TwitterListFeedCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new TwitterListFeedCommand(client, mapper, authRepository);
  }
}
