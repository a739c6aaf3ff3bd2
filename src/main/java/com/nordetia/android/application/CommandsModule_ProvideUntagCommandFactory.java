/*
 * Produces a second TagCommand through CommandsModule.provideUntagCommand, using the same three
 * dependencies as the tag factory: an OkHttpClient, an ObjectMapper and an AuthRepository. The
 * module instance and providers are stored at construction, and get() resolves the dependencies
 * and forwards them. A null result is rejected.
 */
package com.nordetia.android.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.TagCommand;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Declared as a Factory of TagCommand, the same type the tag factory yields. Which command a
 * caller receives depends on which binding the graph selects, not on the declared type.
 */
public final class CommandsModule_ProvideUntagCommandFactory implements Factory<TagCommand> {
  private final CommandsModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public CommandsModule_ProvideUntagCommandFactory(CommandsModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TagCommand get() {
    // Each call resolves client, mapper and auth repository again and asks the held module for a
    // new untag command.
    return provideUntagCommand(module, clientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static CommandsModule_ProvideUntagCommandFactory create(CommandsModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new CommandsModule_ProvideUntagCommandFactory(module, clientProvider, objectMapperProvider, authRepositoryProvider);
  }

  public static TagCommand provideUntagCommand(CommandsModule instance, OkHttpClient client,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    // Null from provideUntagCommand raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideUntagCommand(client, objectMapper, authRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
