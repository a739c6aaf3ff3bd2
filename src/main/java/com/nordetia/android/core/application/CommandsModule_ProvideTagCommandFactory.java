/*
 * Supplies TagCommand objects to a Dagger graph by delegating to CommandsModule.provideTagCommand.
 * The graph builds the factory through create, which stores the module and three providers. Each
 * get call pulls a current value from every provider and hands them, with the module, to the
 * static provideTagCommand. That method rejects a null result, and callers that already hold the
 * dependencies can use it directly.
 */
package com.nordetia.android.core.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.TagCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommandsModule_ProvideTagCommandFactory implements Factory<TagCommand> {
  private final CommandsModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public CommandsModule_ProvideTagCommandFactory(CommandsModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TagCommand get() {
    // The providers are asked in the order client, object mapper, auth repository. Whether each
    // returns a shared or a new object depends on its own binding, not on this factory.
    return provideTagCommand(module, clientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static CommandsModule_ProvideTagCommandFactory create(CommandsModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new CommandsModule_ProvideTagCommandFactory(module, clientProvider, objectMapperProvider, authRepositoryProvider);
  }

  /**
   * A null result from the module method makes checkNotNullFromProvides throw
   * NullPointerException, so a caller never receives null.
   */
  public static TagCommand provideTagCommand(CommandsModule instance, OkHttpClient client,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagCommand(client, objectMapper, authRepository));
  }
}
