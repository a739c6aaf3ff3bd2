/*
 * Builds a CalendarMessageApiCommand from a CalendarApiResponseMapper, an OkHttpClient, an
 * ObjectMapper and an AuthRepository. Each of the four is held as a Provider. get() resolves all
 * four in constructor order and hands them to newInstance, which calls the command's constructor.
 * create wraps the providers without resolving them, so no dependency is built until get() runs.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CalendarMessageApiCommand_Factory implements Factory<CalendarMessageApiCommand> {
  private final Provider<CalendarApiResponseMapper> calendarApiResponseMapperProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * The provider is stored under the name mapperProvider, but newInstance receives its value as
   * objectMapper, the third constructor argument.
   */
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public CalendarMessageApiCommand_Factory(
      Provider<CalendarApiResponseMapper> calendarApiResponseMapperProvider,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.calendarApiResponseMapperProvider = calendarApiResponseMapperProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CalendarMessageApiCommand get() {
    // Providers are queried left to right, so the response mapper is obtained before the HTTP
    // client, the ObjectMapper and the auth repository. Each call yields a fresh command object.
    return newInstance(calendarApiResponseMapperProvider.get(), clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static CalendarMessageApiCommand_Factory create(
      Provider<CalendarApiResponseMapper> calendarApiResponseMapperProvider,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new CalendarMessageApiCommand_Factory(calendarApiResponseMapperProvider, clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the command without going through
   * providers.
   */
  public static CalendarMessageApiCommand newInstance(
      CalendarApiResponseMapper calendarApiResponseMapper, OkHttpClient client,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    return new CalendarMessageApiCommand(calendarApiResponseMapper, client, objectMapper, authRepository);
  }
}
