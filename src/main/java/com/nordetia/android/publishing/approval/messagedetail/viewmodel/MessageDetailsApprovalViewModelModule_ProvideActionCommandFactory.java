/*
 * Builds ActionCommand instances for Dagger by reading an HTTP client, object mapper and auth
 * repository from three providers and passing them to the module's static provider method. create
 * only wraps the providers, get resolves them again on each call, and the static
 * provideActionCommand rejects a null result from the module.
 */
package com.nordetia.android.publishing.approval.messagedetail.viewmodel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MessageDetailsApprovalViewModelModule_ProvideActionCommandFactory implements Factory<ActionCommand> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public MessageDetailsApprovalViewModelModule_ProvideActionCommandFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ActionCommand get() {
    // Each call reads all three providers in argument order, so an unscoped binding behind any of
    // them yields a fresh object for every command.
    return provideActionCommand(okHttpClientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static MessageDetailsApprovalViewModelModule_ProvideActionCommandFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new MessageDetailsApprovalViewModelModule_ProvideActionCommandFactory(okHttpClientProvider, objectMapperProvider, authRepositoryProvider);
  }

  public static ActionCommand provideActionCommand(OkHttpClient okHttpClient,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    // A null from the module method throws NullPointerException with this message, so a broken
    // binding fails at injection time rather than leaving a null command behind.
    return Preconditions.checkNotNull(MessageDetailsApprovalViewModelModule.provideActionCommand(okHttpClient, objectMapper, authRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
