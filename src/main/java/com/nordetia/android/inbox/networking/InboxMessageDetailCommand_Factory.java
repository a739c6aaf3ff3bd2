/*
 * Creates InboxMessageDetailCommand objects for Dagger from providers of an OkHttp client, a
 * Jackson ObjectMapper and an auth repository. The constructor stores the three providers. get()
 * resolves them in that order and passes them to newInstance, which calls the command's
 * constructor, so each get() yields a new command.
 */
package com.nordetia.android.inbox.networking;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxMessageDetailCommand_Factory implements Factory<InboxMessageDetailCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public InboxMessageDetailCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public InboxMessageDetailCommand get() {
    // Arguments are evaluated left to right, so if a provider throws, the providers after it are
    // not called and no command is built.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static InboxMessageDetailCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new InboxMessageDetailCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static InboxMessageDetailCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new InboxMessageDetailCommand(client, mapper, authRepository);
  }
}
