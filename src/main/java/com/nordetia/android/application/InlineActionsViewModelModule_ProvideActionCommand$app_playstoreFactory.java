/*
 * Supplies an ActionCommand<?> by resolving an OkHttpClient, an ObjectMapper and an AuthRepository
 * from their providers and passing them to InlineActionsViewModelModule's static
 * provideActionCommand$app_playstore method. The constructor and create only store the three
 * providers, so no dependency is resolved until get is called. Each get call then resolves all
 * three again and calls the module method once.
 */
package com.nordetia.android.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InlineActionsViewModelModule_ProvideActionCommand$app_playstoreFactory implements Factory<ActionCommand<?>> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public InlineActionsViewModelModule_ProvideActionCommand$app_playstoreFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ActionCommand<?> get() {
    // The providers are read in argument order (client, mapper, then repository), so a failure
    // while resolving one of them surfaces before the module method runs.
    return provideActionCommand$app_playstore(okHttpClientProvider.get(),
        objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static InlineActionsViewModelModule_ProvideActionCommand$app_playstoreFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InlineActionsViewModelModule_ProvideActionCommand$app_playstoreFactory(okHttpClientProvider, objectMapperProvider, authRepositoryProvider);
  }

  public static ActionCommand<?> provideActionCommand$app_playstore(OkHttpClient okHttpClient,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    // checkNotNull returns the module's result unchanged when it is non-null and otherwise throws
    // a NullPointerException carrying the given message, so consumers never receive a null
    // command.
    return Preconditions.checkNotNull(InlineActionsViewModelModule.provideActionCommand$app_playstore(okHttpClient, objectMapper, authRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
