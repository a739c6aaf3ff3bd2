/*
 * Builds LinkTrackingDataCommand objects for Dagger. It takes the same three kinds of dependency
 * as the shortening command: an OkHttp client, an ObjectMapper and an AuthRepository. create
 * stores the providers without reading them. Each get call resolves all three and passes them to
 * newInstance, which creates a separate command.
 */
package com.nordetia.android.compose.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LinkTrackingDataCommand_Factory implements Factory<LinkTrackingDataCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LinkTrackingDataCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LinkTrackingDataCommand get() {
    // Provider values are fetched at call time rather than in the constructor, so a provider's
    // scope decides whether dependencies are shared between commands.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static LinkTrackingDataCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new LinkTrackingDataCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * The parameter order here must stay aligned with the LinkTrackingDataCommand constructor,
   * because the arguments are passed straight through.
   */
  public static LinkTrackingDataCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new LinkTrackingDataCommand(client, mapper, authRepository);
  }
}
