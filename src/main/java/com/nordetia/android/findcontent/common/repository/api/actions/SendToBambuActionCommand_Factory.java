/*
 * Produces SendToBambuActionCommand objects for Dagger. It holds providers for the network client,
 * the JSON mapper and the auth repository. get() resolves each one and forwards them to
 * newInstance, so the command always receives the three dependencies in the order its constructor
 * declares them.
 */
package com.nordetia.android.findcontent.common.repository.api.actions;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendToBambuActionCommand_Factory implements Factory<SendToBambuActionCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SendToBambuActionCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendToBambuActionCommand get() {
    // Every call builds a fresh command. Any reuse of a single instance across injection points
    // has to be arranged by the component's scoping, which lies outside this class.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static SendToBambuActionCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new SendToBambuActionCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static SendToBambuActionCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new SendToBambuActionCommand(client, mapper, authRepository);
  }
}
