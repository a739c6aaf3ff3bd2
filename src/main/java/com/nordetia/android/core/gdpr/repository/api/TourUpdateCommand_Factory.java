/*
 * Supplies TourUpdateCommand instances from providers of an OkHttpClient, a Jackson ObjectMapper
 * and an AuthRepository. create wraps the providers once. get pulls one value from each provider
 * and passes them through newInstance, so every get call constructs a fresh command.
 */
package com.nordetia.android.core.gdpr.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TourUpdateCommand_Factory implements Factory<TourUpdateCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TourUpdateCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TourUpdateCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TourUpdateCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TourUpdateCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * The parameter order mirrors the TourUpdateCommand constructor: client, mapper, then auth
   * repository. The three types differ, so a mismatch with the constructor fails to compile rather
   * than silently swapping arguments.
   */
  public static TourUpdateCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new TourUpdateCommand(client, mapper, authRepository);
  }
}
