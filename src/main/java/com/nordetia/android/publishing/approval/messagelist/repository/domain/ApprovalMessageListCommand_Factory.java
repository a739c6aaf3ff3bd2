/*
 * Supplies ApprovalMessageListCommand to Dagger from four providers: the HTTP client, the JSON
 * object mapper, the auth repository and the mapper for publishing message API responses. create
 * stores the providers, and get resolves all four on each call and hands them to newInstance,
 * which passes them to the command's constructor in position order. The factory holds no state
 * beyond its providers, so get can be called any number of times.
 */
package com.nordetia.android.publishing.approval.messagelist.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.publishing.repository.domain.PublishingMessageApiResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApprovalMessageListCommand_Factory implements Factory<ApprovalMessageListCommand> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider;

  public ApprovalMessageListCommand_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.publishingMessageApiResponseMapperProvider = publishingMessageApiResponseMapperProvider;
  }

  @Override
  public ApprovalMessageListCommand get() {
    // All four providers are read on every call and nothing is cached here, so whether instances
    // are shared depends only on how each provider is bound.
    return newInstance(okHttpClientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get(), publishingMessageApiResponseMapperProvider.get());
  }

  public static ApprovalMessageListCommand_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider) {
    return new ApprovalMessageListCommand_Factory(okHttpClientProvider, objectMapperProvider, authRepositoryProvider, publishingMessageApiResponseMapperProvider);
  }

  /**
   * The parameter order matches the ApprovalMessageListCommand constructor and must be kept
   * aligned with it if that constructor changes.
   */
  public static ApprovalMessageListCommand newInstance(OkHttpClient okHttpClient,
      ObjectMapper objectMapper, AuthRepository authRepository,
      PublishingMessageApiResponseMapper publishingMessageApiResponseMapper) {
    return new ApprovalMessageListCommand(okHttpClient, objectMapper, authRepository, publishingMessageApiResponseMapper);
  }
}
