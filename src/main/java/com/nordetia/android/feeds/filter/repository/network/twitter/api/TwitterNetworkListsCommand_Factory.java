/*
 * Creates TwitterNetworkListsCommand from an OkHttp client, a Jackson ObjectMapper and the auth
 * repository. The three providers are stored untouched and resolved only when get() runs. get()
 * reads the client, the mapper and the auth repository in that order and passes them to
 * newInstance(), which builds a new command on each call.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TwitterNetworkListsCommand_Factory implements Factory<TwitterNetworkListsCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TwitterNetworkListsCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TwitterNetworkListsCommand get() {
    // Each call resolves all three providers again, so the command never reuses values from an
    // earlier get().
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TwitterNetworkListsCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TwitterNetworkListsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  // Lets a caller build the command from an existing OkHttpClient, ObjectMapper and AuthRepository
  // without any provider.
  public static TwitterNetworkListsCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new TwitterNetworkListsCommand(client, mapper, authRepository);
  }
}
