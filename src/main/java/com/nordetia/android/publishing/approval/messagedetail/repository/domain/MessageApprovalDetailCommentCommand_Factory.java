/*
 * Supplies MessageApprovalDetailCommentCommand instances for injection from providers of the HTTP
 * client, the JSON mapper and the auth repository. Each get() call draws one value from every
 * provider and returns a new command, so the comment text, ids and tagged users set on one command
 * are never shared with another. create() only stores the providers, and newInstance() builds a
 * command directly from dependencies already in hand.
 */
package com.nordetia.android.publishing.approval.messagedetail.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MessageApprovalDetailCommentCommand_Factory implements Factory<MessageApprovalDetailCommentCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public MessageApprovalDetailCommentCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MessageApprovalDetailCommentCommand get() {
    // Provider order matches the command constructor: client, then mapper, then auth repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static MessageApprovalDetailCommentCommand_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new MessageApprovalDetailCommentCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static MessageApprovalDetailCommentCommand newInstance(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    return new MessageApprovalDetailCommentCommand(client, mapper, authRepository);
  }
}
