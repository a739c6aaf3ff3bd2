/*
 * Creates ReportArticleActionCommand objects on demand for dependency injection. The three
 * providers are captured once, by the constructor or by create(). Every get() resolves them into
 * an OkHttpClient, an ObjectMapper and an AuthRepository and then delegates to newInstance, the
 * one place the command's constructor is invoked.
 */
package com.nordetia.android.findcontent.common.repository.api.actions;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportArticleActionCommand_Factory implements Factory<ReportArticleActionCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ReportArticleActionCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ReportArticleActionCommand get() {
    // Whatever each provider returns is passed straight through to the constructor, since this
    // factory performs no checks of its own.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ReportArticleActionCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ReportArticleActionCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static ReportArticleActionCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new ReportArticleActionCommand(client, mapper, authRepository);
  }
}
