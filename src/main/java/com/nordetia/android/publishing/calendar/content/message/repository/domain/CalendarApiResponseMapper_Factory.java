/*
 * Builds a CalendarApiResponseMapper from three dependencies (an ObjectMapper, an FbEntityParser
 * and a PublishingMessageApiResponseMapper), each held as a Dagger Provider. Nothing is resolved
 * when the factory is constructed; get() asks each provider for its value only at call time and
 * passes the three values to newInstance, which calls the mapper's constructor. create only wraps
 * the providers, and newInstance can be called directly when the dependencies are already in hand.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.publishing.repository.domain.PublishingMessageApiResponseMapper;
import com.nordetia.android.publishing.util.FbEntityParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarApiResponseMapper_Factory implements Factory<CalendarApiResponseMapper> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<FbEntityParser> fbEntityParserProvider;

  private final Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider;

  public CalendarApiResponseMapper_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<FbEntityParser> fbEntityParserProvider,
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.fbEntityParserProvider = fbEntityParserProvider;
    this.publishingMessageApiResponseMapperProvider = publishingMessageApiResponseMapperProvider;
  }

  @Override
  public CalendarApiResponseMapper get() {
    // Each get() call fetches all three providers again and constructs a new mapper. Whether the
    // dependencies are shared between mappers depends only on how those providers are scoped.
    return newInstance(objectMapperProvider.get(), fbEntityParserProvider.get(), publishingMessageApiResponseMapperProvider.get());
  }

  public static CalendarApiResponseMapper_Factory create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FbEntityParser> fbEntityParserProvider,
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider) {
    return new CalendarApiResponseMapper_Factory(objectMapperProvider, fbEntityParserProvider, publishingMessageApiResponseMapperProvider);
  }

  /**
   * Argument order must match the CalendarApiResponseMapper constructor: object mapper, entity
   * parser, message mapper.
   */
  public static CalendarApiResponseMapper newInstance(ObjectMapper objectMapper,
      FbEntityParser fbEntityParser, PublishingMessageApiResponseMapper publishingMessageApiResponseMapper) {
    return new CalendarApiResponseMapper(objectMapper, fbEntityParser, publishingMessageApiResponseMapper);
  }
}
