/*
 * Builds PermissionsCommand objects for the injection graph. create stores three providers. get
 * resolves the client, mapper and auth repository and hands them to newInstance, which uses the
 * constructor that leaves customerId null. Since the customer id is never supplied here, the
 * caller has to set it on each returned command before the request is made.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionsCommand_Factory implements Factory<PermissionsCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PermissionsCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PermissionsCommand get() {
    // A new command on every call, so customer ids set on earlier commands do not carry over.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static PermissionsCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new PermissionsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static PermissionsCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new PermissionsCommand(client, mapper, authRepository);
  }
}
