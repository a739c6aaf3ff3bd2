/*
 * Builds TimeListCommand objects for Dagger from an OkHttp client, a Jackson ObjectMapper and an
 * AuthRepository. The factory keeps the three providers and resolves them only when get() runs,
 * passing the values to newInstance in client, mapper, repository order to match the command's
 * constructor.
 */
package com.nordetia.android.publishing.datetimepicker.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TimeListCommand_Factory implements Factory<TimeListCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TimeListCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Each call makes a new command; the client, mapper and repository it receives are whatever the
   * providers return at that moment, shared or not depending on their bindings.
   */
  @Override
  public TimeListCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TimeListCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TimeListCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TimeListCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new TimeListCommand(client, mapper, authRepository);
  }
}
