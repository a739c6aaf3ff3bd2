/*
 * Builds CalendarApiResponseMapper instances for Dagger from three providers: a Jackson
 * ObjectMapper, an FbEntityParser and a PublishingMessageApiResponseMapper. The constructor and
 * create only store the providers. The providers are first read inside get(), which passes the
 * three values to newInstance, and newInstance calls the mapper's constructor.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponseMapper;
import com.nordetia.android.legacy.publishing.util.FbEntityParser;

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
    // Every call asks all three providers again, so whether callers share one mapper depends on
    // how those providers are scoped, not on this factory.
    return newInstance(objectMapperProvider.get(), fbEntityParserProvider.get(), publishingMessageApiResponseMapperProvider.get());
  }

  public static CalendarApiResponseMapper_Factory create(Provider<ObjectMapper> objectMapperProvider,
      Provider<FbEntityParser> fbEntityParserProvider,
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider) {
    return new CalendarApiResponseMapper_Factory(objectMapperProvider, fbEntityParserProvider, publishingMessageApiResponseMapperProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a mapper without providers; the
   * arguments reach the constructor in the same order as declared here.
   */
  public static CalendarApiResponseMapper newInstance(ObjectMapper objectMapper,
      FbEntityParser fbEntityParser, PublishingMessageApiResponseMapper publishingMessageApiResponseMapper) {
    return new CalendarApiResponseMapper(objectMapper, fbEntityParser, publishingMessageApiResponseMapper);
  }
}
