/*
 * Supplies ReviewsCommand instances through a constructor taking an OkHttpClient, an ObjectMapper
 * and an AuthRepository. Each get resolves all three providers at that moment and builds a new
 * command, so no instance is reused. create wraps the providers in a factory, and newInstance
 * builds a command from values already in hand without any provider.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReviewsCommand_Factory implements Factory<ReviewsCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ReviewsCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ReviewsCommand get() {
    // Providers are read on every call, not cached, so a provider that returns new objects gives
    // each command its own.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ReviewsCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ReviewsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static ReviewsCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new ReviewsCommand(client, mapper, authRepository);
  }
}
