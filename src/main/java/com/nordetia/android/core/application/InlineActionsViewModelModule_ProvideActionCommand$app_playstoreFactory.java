/*
 * Produces an ActionCommand from an OkHttpClient, a Jackson ObjectMapper and an AuthRepository. It
 * passes them to the static provideActionCommand$app_playstore on InlineActionsViewModelModule
 * itself, not its Companion. The three providers are stored at construction. Each get() calls them
 * once, in the order client, mapper, repository, before the module method runs, and a null result
 * from the module raises a NullPointerException.
 */
package com.nordetia.android.core.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.ActionCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The binding is declared as ActionCommand<?>, so code receiving it cannot rely on any particular
 * type argument without a cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Nothing is cached, so two get() calls return whatever two separate calls of the module
    // method return.
    return provideActionCommand$app_playstore(okHttpClientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static InlineActionsViewModelModule_ProvideActionCommand$app_playstoreFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InlineActionsViewModelModule_ProvideActionCommand$app_playstoreFactory(okHttpClientProvider, objectMapperProvider, authRepositoryProvider);
  }

  // The parameter order must match the provider order in get(). The three types differ, so a
  // mix-up fails to compile rather than passing silently.
  public static ActionCommand<?> provideActionCommand$app_playstore(OkHttpClient okHttpClient,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(InlineActionsViewModelModule.provideActionCommand$app_playstore(okHttpClient, objectMapper, authRepository));
  }
}
