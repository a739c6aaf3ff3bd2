/*
 * Builds LinkMetaPreviewCommand objects from an OkHttp client, a Jackson ObjectMapper, the auth
 * repository and a LinkMetaDataApiMapper. The constructor stores the four providers. get() reads
 * each provider once per call and forwards the values, in constructor order, to newInstance, which
 * constructs the command. create is the static way to make this factory.
 */
package com.nordetia.android.legacy.compose.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LinkMetaPreviewCommand_Factory implements Factory<LinkMetaPreviewCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LinkMetaDataApiMapper> linkMetaDataApiMapperProvider;

  public LinkMetaPreviewCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<LinkMetaDataApiMapper> linkMetaDataApiMapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.linkMetaDataApiMapperProvider = linkMetaDataApiMapperProvider;
  }

  @Override
  public LinkMetaPreviewCommand get() {
    // Every call builds a new command. The mapper argument is whatever
    // linkMetaDataApiMapperProvider yields, so whether the client or the mapper is shared across
    // commands depends on how the providers scope them.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get(), linkMetaDataApiMapperProvider.get());
  }

  public static LinkMetaPreviewCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<LinkMetaDataApiMapper> linkMetaDataApiMapperProvider) {
    return new LinkMetaPreviewCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider, linkMetaDataApiMapperProvider);
  }

  /**
   * Takes ready values, for callers that bypass the providers.
   */
  public static LinkMetaPreviewCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository, LinkMetaDataApiMapper linkMetaDataApiMapper) {
    return new LinkMetaPreviewCommand(client, mapper, authRepository, linkMetaDataApiMapper);
  }
}
