/*
 * Produces MultigetCommand instances on demand for the injection graph. Each get draws an
 * OkHttpClient, an ObjectMapper and an AuthRepository from the stored providers. It then builds
 * the command through the three-argument constructor, which leaves the batch list empty. Callers
 * must therefore call setCommands on the result before the command is used.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultigetCommand_Factory implements Factory<MultigetCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public MultigetCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MultigetCommand get() {
    // This is a fresh command on every call, so lists set on one instance never leak into another.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static MultigetCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new MultigetCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static MultigetCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new MultigetCommand(client, mapper, authRepository);
  }
}
