/*
 * Builds ApprovalNotifiersCommand instances for Dagger from three providers: an HTTP client, a
 * Jackson ObjectMapper and an AuthRepository. create stores the providers, and get reads each one
 * once per call and passes the values to newInstance, which runs the constructor. No command is
 * cached here, so every get returns a new one.
 */
package com.nordetia.android.publishing.approval.notifier.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApprovalNotifiersCommand_Factory implements Factory<ApprovalNotifiersCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ApprovalNotifiersCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ApprovalNotifiersCommand get() {
    // Argument order must match the command constructor: client, then mapper, then auth
    // repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ApprovalNotifiersCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ApprovalNotifiersCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static ApprovalNotifiersCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new ApprovalNotifiersCommand(client, mapper, authRepository);
  }
}
