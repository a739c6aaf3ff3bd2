/*
 * Supplies ActionCommand<?> objects from
 * InlineActionsViewModelModule.Companion.provideActionCommand$app_playstore. The module method is
 * static on the companion, so the factory needs no module instance, only providers for the HTTP
 * client, object mapper and auth repository. create stores those providers. Each get call reads
 * all three and passes them to the static method, which rejects a null result.
 */
package com.nordetia.android.core.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.ActionCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InlineActionsViewModelModule_Companion_ProvideActionCommand$app_playstoreFactory implements Factory<ActionCommand<?>> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public InlineActionsViewModelModule_Companion_ProvideActionCommand$app_playstoreFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ActionCommand<?> get() {
    // The providers are read in the order client, mapper, auth repository on every call, so each
    // request builds a new command through the module method.
    return provideActionCommand$app_playstore(okHttpClientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static InlineActionsViewModelModule_Companion_ProvideActionCommand$app_playstoreFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InlineActionsViewModelModule_Companion_ProvideActionCommand$app_playstoreFactory(okHttpClientProvider, objectMapperProvider, authRepositoryProvider);
  }

  /**
   * The wildcard result type means callers receive an ActionCommand of unknown type argument. A
   * null from the module method throws NullPointerException.
   */
  public static ActionCommand<?> provideActionCommand$app_playstore(OkHttpClient okHttpClient,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(InlineActionsViewModelModule.Companion.provideActionCommand$app_playstore(okHttpClient, objectMapper, authRepository));
  }
}
