/*
 * Supplies an ActionCommand<?> by combining an OkHttpClient, an ObjectMapper and an
 * AuthRepository, each taken from its own provider, and passing them to
 * InlineActionsViewModelModule.Companion.provideActionCommand$app_playstore. The constructor and
 * create() only store the three providers, so no dependency is resolved until get() runs, and each
 * get() resolves all three again. The static helper turns a null return into a
 * NullPointerException.
 */
package com.nordetia.android.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.auth.repository.AuthRepository;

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
    // Java evaluates these arguments left to right, so the client is resolved first, then the
    // mapper, then the auth repository. A provider that throws stops the later ones from being
    // called.
    return provideActionCommand$app_playstore(okHttpClientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static InlineActionsViewModelModule_Companion_ProvideActionCommand$app_playstoreFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InlineActionsViewModelModule_Companion_ProvideActionCommand$app_playstoreFactory(okHttpClientProvider, objectMapperProvider, authRepositoryProvider);
  }

  /**
   * Parameter order matches the Companion method's order and must stay aligned with it.
   */
  public static ActionCommand<?> provideActionCommand$app_playstore(OkHttpClient okHttpClient,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    return Preconditions.checkNotNull(InlineActionsViewModelModule.Companion.provideActionCommand$app_playstore(okHttpClient, objectMapper, authRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
