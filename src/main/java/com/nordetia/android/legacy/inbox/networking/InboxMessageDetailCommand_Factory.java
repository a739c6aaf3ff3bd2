/*
 * Builds InboxMessageDetailCommand instances for Dagger from three providers: an OkHttp client, a
 * Jackson ObjectMapper and an AuthRepository. create or the constructor only stores the providers.
 * Each get() call pulls a value from every provider and hands them to newInstance, which calls the
 * command's constructor.
 */
package com.nordetia.android.legacy.inbox.networking;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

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
    // The providers are asked in constructor-argument order on every call. Whether two commands
    // share one client or mapper therefore depends on how those bindings are scoped, not on this
    // class.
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
