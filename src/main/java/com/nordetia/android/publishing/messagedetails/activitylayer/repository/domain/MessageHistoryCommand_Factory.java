/*
 * Supplies MessageHistoryCommand objects to Dagger from four providers: an OkHttpClient, a Jackson
 * ObjectMapper, an AuthRepository and a MessageHistoryApiResponseMapper. create stores the
 * providers, and get resolves them and forwards to newInstance, which calls the command's
 * constructor with the values unchanged. The last dependency is itself built from a
 * PublishingMessageApiResponseMapper by MessageHistoryApiResponseMapper_Factory when bound through
 * it, so resolving this command can construct that chain too.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MessageHistoryCommand_Factory implements Factory<MessageHistoryCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MessageHistoryApiResponseMapper> apiResponseMapperProvider;

  public MessageHistoryCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<MessageHistoryApiResponseMapper> apiResponseMapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.apiResponseMapperProvider = apiResponseMapperProvider;
  }

  /**
   * Resolves the four providers in constructor order on each call and returns a new command. An
   * exception from any provider stops construction.
   */
  @Override
  public MessageHistoryCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get(), apiResponseMapperProvider.get());
  }

  public static MessageHistoryCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<MessageHistoryApiResponseMapper> apiResponseMapperProvider) {
    return new MessageHistoryCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider, apiResponseMapperProvider);
  }

  /**
   * Builds a command directly from ready values. The mapper argument goes last to match the
   * constructor.
   */
  public static MessageHistoryCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository, MessageHistoryApiResponseMapper apiResponseMapper) {
    return new MessageHistoryCommand(client, mapper, authRepository, apiResponseMapper);
  }
}
