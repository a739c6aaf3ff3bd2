/*
 * Supplies the command built by CommandsModule.provideUntagCommand to a Dagger graph, typed as
 * TagCommand. create stores the module and three providers. Each get call reads fresh values from
 * the providers and passes them, with the module, into the static provideUntagCommand. That method
 * wraps the module call in a null check.
 */
package com.nordetia.android.core.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.TagCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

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
    // The providers are read on every call, in the order client, object mapper, auth repository,
    // so nothing is cached in this factory.
    return provideUntagCommand(module, clientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static CommandsModule_ProvideUntagCommandFactory create(CommandsModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new CommandsModule_ProvideUntagCommandFactory(module, clientProvider, objectMapperProvider, authRepositoryProvider);
  }

  /**
   * The declared return type is TagCommand, so any binding for this factory is resolved under that
   * type. A null from the module method ends in NullPointerException.
   */
  public static TagCommand provideUntagCommand(CommandsModule instance, OkHttpClient client,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUntagCommand(client, objectMapper, authRepository));
  }
}
