/*
 * Produces a TagCommand by passing an OkHttpClient, an ObjectMapper and an AuthRepository to
 * provideTagCommand, an instance method on a held CommandsModule. The constructor and create only
 * store the module and the three providers. get() resolves the three dependencies and forwards
 * them, and a null command is refused.
 */
package com.nordetia.android.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.TagCommand;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommandsModule_ProvideTagCommandFactory implements Factory<TagCommand> {
  /**
   * Needed because provideTagCommand is an instance method. The same CommandsModule object is used
   * for every command built.
   */
  private final CommandsModule module;

  /**
   * Each of these three providers is read only inside get(), so the HTTP client, mapper and auth
   * repository are resolved each time a command is requested.
   */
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
    // Dependencies are resolved in the module method's parameter order, which is client, mapper,
    // then auth repository, and a new call to the module is made on every get().
    return provideTagCommand(module, clientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static CommandsModule_ProvideTagCommandFactory create(CommandsModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new CommandsModule_ProvideTagCommandFactory(module, clientProvider, objectMapperProvider, authRepositoryProvider);
  }

  public static TagCommand provideTagCommand(CommandsModule instance, OkHttpClient client,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    // Throws NullPointerException with this message when the module returns null, so a TagCommand
    // consumer never receives null.
    return Preconditions.checkNotNull(instance.provideTagCommand(client, objectMapper, authRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
