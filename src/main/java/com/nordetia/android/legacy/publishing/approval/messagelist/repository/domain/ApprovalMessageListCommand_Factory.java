/*
 * Supplies ApprovalMessageListCommand instances through the Factory interface. get reads an
 * OkHttpClient, a Jackson ObjectMapper, an AuthRepository and a PublishingMessageApiResponseMapper
 * from its four providers and passes them, in that order, to newInstance, which calls the command
 * constructor. create builds the factory from providers, and newInstance builds a command from
 * values already in hand.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApprovalMessageListCommand_Factory implements Factory<ApprovalMessageListCommand> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider;

  public ApprovalMessageListCommand_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.publishingMessageApiResponseMapperProvider = publishingMessageApiResponseMapperProvider;
  }

  @Override
  public ApprovalMessageListCommand get() {
    // Every call reads all four providers again, so whether commands share one HTTP client or
    // mapper depends on how those providers are scoped.
    return newInstance(okHttpClientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get(), publishingMessageApiResponseMapperProvider.get());
  }

  public static ApprovalMessageListCommand_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider) {
    return new ApprovalMessageListCommand_Factory(okHttpClientProvider, objectMapperProvider, authRepositoryProvider, publishingMessageApiResponseMapperProvider);
  }

  /**
   * Shared by get and direct callers, so any change to the command constructor's parameters must
   * be made here and in get.
   */
  public static ApprovalMessageListCommand newInstance(OkHttpClient okHttpClient,
      ObjectMapper objectMapper, AuthRepository authRepository,
      PublishingMessageApiResponseMapper publishingMessageApiResponseMapper) {
    return new ApprovalMessageListCommand(okHttpClient, objectMapper, authRepository, publishingMessageApiResponseMapper);
  }
}
