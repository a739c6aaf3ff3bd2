/*
 * Supplies MessageDetailsCommentCommand objects from three providers: an OkHttp client, a Jackson
 * ObjectMapper and an AuthRepository. get() resolves all three and passes them to newInstance,
 * which calls the command constructor. create() wraps the providers in a new factory, and the
 * factory keeps no other state.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MessageDetailsCommentCommand_Factory implements Factory<MessageDetailsCommentCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public MessageDetailsCommentCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MessageDetailsCommentCommand get() {
    // Resolves the providers again on every call and builds a new command, so two get() calls
    // never return the same command object.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static MessageDetailsCommentCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new MessageDetailsCommentCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static MessageDetailsCommentCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new MessageDetailsCommentCommand(client, mapper, authRepository);
  }
}
