/*
 * Supplies KeywordsCommand objects through Dagger's Factory interface. create wraps three
 * providers, and each get call pulls a client, a mapper and an auth repository from them and
 * passes them to newInstance, which runs the three-argument constructor. The factory keeps no
 * built command, so every get returns a new KeywordsCommand.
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
public final class KeywordsCommand_Factory implements Factory<KeywordsCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public KeywordsCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public KeywordsCommand get() {
    // Each call asks all three providers again, so whether the same client or mapper comes back
    // depends on how those providers are bound.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static KeywordsCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new KeywordsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  // Static path for building a command from ready-made objects without any providers.
  public static KeywordsCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new KeywordsCommand(client, mapper, authRepository);
  }
}
