/*
 * Builds LinkMetaPreviewCommand objects for Dagger from four providers: an OkHttp client, a
 * Jackson ObjectMapper, an AuthRepository and a LinkMetaDataApiMapper. create only stores the
 * providers and resolves none of them. Each get call pulls one value from every provider and
 * passes the values to newInstance, which constructs a new command. Callers that already hold the
 * four dependencies can call newInstance directly and skip the providers.
 */
package com.nordetia.android.compose.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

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
    // Providers are read on every call, so the command receives whatever instance each provider's
    // scope yields. The argument order must match the parameters of newInstance and of the command
    // constructor.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get(), linkMetaDataApiMapperProvider.get());
  }

  public static LinkMetaPreviewCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<LinkMetaDataApiMapper> linkMetaDataApiMapperProvider) {
    return new LinkMetaPreviewCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider, linkMetaDataApiMapperProvider);
  }

  /**
   * A new command is built on every call, even when the same four dependencies are passed again.
   */
  public static LinkMetaPreviewCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository, LinkMetaDataApiMapper linkMetaDataApiMapper) {
    return new LinkMetaPreviewCommand(client, mapper, authRepository, linkMetaDataApiMapper);
  }
}
