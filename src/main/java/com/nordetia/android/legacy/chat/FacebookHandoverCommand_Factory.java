/*
 * Builds FacebookHandoverCommand objects for injection from an OkHttpClient, an ObjectMapper and
 * an AuthRepository. Each get call reads all three providers and passes the values to the
 * command's constructor through newInstance. Whether two commands share a client, mapper or
 * repository depends on how those providers are bound. The static create wraps the providers, and
 * newInstance builds one command from values the caller already holds. ChatService receives one
 * such command per service instance.
 */
package com.nordetia.android.legacy.chat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookHandoverCommand_Factory implements Factory<FacebookHandoverCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public FacebookHandoverCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // Each call builds a new command; only the dependencies it receives might be shared, depending
  // on their bindings.
  @Override
  public FacebookHandoverCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static FacebookHandoverCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new FacebookHandoverCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static FacebookHandoverCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new FacebookHandoverCommand(client, mapper, authRepository);
  }
}
