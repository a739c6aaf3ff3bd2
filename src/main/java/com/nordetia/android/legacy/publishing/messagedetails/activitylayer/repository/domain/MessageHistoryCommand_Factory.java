/*
 * Supplies MessageHistoryCommand objects. It uses the same three dependencies as the comment
 * command: an OkHttp client, a Jackson ObjectMapper and an AuthRepository. get() resolves each
 * provider and hands the values to newInstance, which calls the command constructor. create()
 * wraps the providers in a new factory.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MessageHistoryCommand_Factory implements Factory<MessageHistoryCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public MessageHistoryCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MessageHistoryCommand get() {
    // Every call builds a new command from freshly resolved providers. Nothing is cached between
    // calls.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static MessageHistoryCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new MessageHistoryCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static MessageHistoryCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new MessageHistoryCommand(client, mapper, authRepository);
  }
}
