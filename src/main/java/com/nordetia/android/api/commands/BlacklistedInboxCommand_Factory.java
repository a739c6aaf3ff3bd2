/*
 * A Dagger factory for BlacklistedInboxCommand, built from providers of an OkHttpClient, an
 * ObjectMapper and an AuthRepository. Its AuthRepository type comes from the
 * legacy.auth.repository package, unlike the other command factories here, so the bound provider
 * must supply that type. get reads all three providers on each call and hands the values to
 * newInstance.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BlacklistedInboxCommand_Factory implements Factory<BlacklistedInboxCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public BlacklistedInboxCommand_Factory(
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public BlacklistedInboxCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static BlacklistedInboxCommand_Factory create(
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // create only stores the providers; no value is requested from them until get runs.
    return new BlacklistedInboxCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static BlacklistedInboxCommand newInstance(
      OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
    return new BlacklistedInboxCommand(client, objectMapper, authRepository);
  }
}
