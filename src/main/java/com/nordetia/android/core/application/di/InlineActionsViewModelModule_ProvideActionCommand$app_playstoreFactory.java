/*
 * Builds the ActionCommand for InlineActionsViewModelModule from an OkHttpClient, an ObjectMapper
 * and an AuthRepository, each pulled from its own Provider. get() resolves the three providers in
 * that order and passes them to the static method, which rejects a null module result with
 * NullPointerException. Nothing is cached here, so each get() yields whatever the module method
 * returns for that call.
 */
package com.nordetia.android.core.application.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.ActionCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineActionsViewModelModule_ProvideActionCommand$app_playstoreFactory implements Factory<ActionCommand<?>> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<AuthRepository> authRepositoryProvider;

  public InlineActionsViewModelModule_ProvideActionCommand$app_playstoreFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ActionCommand<?> get() {
    // All three providers are resolved before the module method runs; if any provider throws, no
    // command is built.
    return provideActionCommand$app_playstore(okHttpClientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static InlineActionsViewModelModule_ProvideActionCommand$app_playstoreFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new InlineActionsViewModelModule_ProvideActionCommand$app_playstoreFactory(okHttpClientProvider, objectMapperProvider, authRepositoryProvider);
  }

  // Usable without providers when the three objects are already at hand; get() passes through
  // here, so both paths share the null check.
  public static ActionCommand<?> provideActionCommand$app_playstore(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(InlineActionsViewModelModule.provideActionCommand$app_playstore(okHttpClient, objectMapper, authRepository));
  }
}
