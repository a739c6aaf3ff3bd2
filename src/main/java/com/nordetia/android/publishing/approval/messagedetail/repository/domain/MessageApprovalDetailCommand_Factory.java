/*
 * Provides MessageApprovalDetailCommand instances through the injected constructor, which takes an
 * HTTP client, a JSON mapper and the auth repository. get() draws all three from their providers
 * on every call, so each call returns a new command with its ids unset. The command keeps customer
 * and message ids as mutable fields, so using a new command per request avoids sharing those
 * fields between requests.
 */
package com.nordetia.android.publishing.approval.messagedetail.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MessageApprovalDetailCommand_Factory implements Factory<MessageApprovalDetailCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public MessageApprovalDetailCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MessageApprovalDetailCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static MessageApprovalDetailCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new MessageApprovalDetailCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Builds a command straight from dependencies already in hand, using the same constructor as
   * get().
   */
  public static MessageApprovalDetailCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new MessageApprovalDetailCommand(client, mapper, authRepository);
  }
}
