/*
 * Supplies CalendarMessageApiCommand objects to Dagger, built from four providers: the response
 * mapper, an OkHttp client, a Jackson ObjectMapper and the AuthRepository. Providers are stored at
 * construction and read only inside get(), which resolves all four and forwards them to
 * newInstance. The static create and newInstance let other wiring build the factory or the command
 * directly.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CalendarMessageApiCommand_Factory implements Factory<CalendarMessageApiCommand> {
  private final Provider<CalendarApiResponseMapper> calendarApiResponseMapperProvider;

  private final Provider<OkHttpClient> clientProvider;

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
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never asked and no command is built.
    return newInstance(calendarApiResponseMapperProvider.get(), clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static CalendarMessageApiCommand_Factory create(
      Provider<CalendarApiResponseMapper> calendarApiResponseMapperProvider,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new CalendarMessageApiCommand_Factory(calendarApiResponseMapperProvider, clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Parameter order must match the command's constructor: mapper, client, ObjectMapper,
   * repository.
   */
  public static CalendarMessageApiCommand newInstance(
      CalendarApiResponseMapper calendarApiResponseMapper, OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    return new CalendarMessageApiCommand(calendarApiResponseMapper, client, mapper, authRepository);
  }
}
