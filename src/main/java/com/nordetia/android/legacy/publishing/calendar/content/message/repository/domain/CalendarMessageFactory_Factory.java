/*
 * Builds CalendarMessageFactory objects for dependency injection by holding one Provider for each
 * constructor argument and pulling a value from each when asked. get() is the injection path.
 * create() wraps a set of providers without building anything. newInstance() builds directly from
 * values the caller already holds. The five providers are captured once in the constructor and
 * never changed.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain;

import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper;
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationApiResponseMapper;
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory;
import com.nordetia.android.legacy.util.DateTimeUtils;
import com.twitter.twittertext.Extractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarMessageFactory_Factory implements Factory<CalendarMessageFactory> {
  private final Provider<PublishingNetworkFactory> networkFactoryProvider;

  private final Provider<MediaMapper> mediaMapperProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<LocationApiResponseMapper> locationApiResponseMapperProvider;

  /**
   * Supplies the twitter-text Extractor, which is passed as the factory's last constructor
   * argument.
   */
  private final Provider<Extractor> xExtractorProvider;

  public CalendarMessageFactory_Factory(Provider<PublishingNetworkFactory> networkFactoryProvider,
      Provider<MediaMapper> mediaMapperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<LocationApiResponseMapper> locationApiResponseMapperProvider,
      Provider<Extractor> xExtractorProvider) {
    this.networkFactoryProvider = networkFactoryProvider;
    this.mediaMapperProvider = mediaMapperProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.locationApiResponseMapperProvider = locationApiResponseMapperProvider;
    this.xExtractorProvider = xExtractorProvider;
  }

  @Override
  public CalendarMessageFactory get() {
    // Calls each provider once per get(), in constructor-argument order, so nothing is cached
    // here; whether two results share one instance depends on how the providers are bound.
    return newInstance(networkFactoryProvider.get(), mediaMapperProvider.get(), dateTimeUtilsProvider.get(), locationApiResponseMapperProvider.get(), xExtractorProvider.get());
  }

  public static CalendarMessageFactory_Factory create(
      Provider<PublishingNetworkFactory> networkFactoryProvider,
      Provider<MediaMapper> mediaMapperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<LocationApiResponseMapper> locationApiResponseMapperProvider,
      Provider<Extractor> xExtractorProvider) {
    // Only stores the providers; no dependency is requested until get() runs.
    return new CalendarMessageFactory_Factory(networkFactoryProvider, mediaMapperProvider, dateTimeUtilsProvider, locationApiResponseMapperProvider, xExtractorProvider);
  }

  public static CalendarMessageFactory newInstance(PublishingNetworkFactory networkFactory,
      MediaMapper mediaMapper, DateTimeUtils dateTimeUtils,
      LocationApiResponseMapper locationApiResponseMapper, Extractor xExtractor) {
    // Argument order must match the CalendarMessageFactory constructor exactly, because the values
    // are passed by position.
    return new CalendarMessageFactory(networkFactory, mediaMapper, dateTimeUtils, locationApiResponseMapper, xExtractor);
  }
}
