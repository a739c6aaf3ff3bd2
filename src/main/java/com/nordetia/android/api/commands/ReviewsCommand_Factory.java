/*
 * Dagger factory that creates ReviewsCommand instances from an OkHttpClient, an ObjectMapper and
 * an AuthRepository. get reads each of the three providers afresh and hands the values to
 * newInstance, which calls the three-argument constructor. create builds the factory from the
 * providers. Unlike the queue settings and reminder factories, it takes AuthRepository from the
 * auth.repository package rather than the legacy one.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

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
    // A new command is built on each call, and nothing is held between calls.
    return newInstance(
        clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ReviewsCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ReviewsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static ReviewsCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new ReviewsCommand(client, objectMapper, authRepository);
  }
}
