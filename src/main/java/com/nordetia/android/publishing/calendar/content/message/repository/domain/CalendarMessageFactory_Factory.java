/*
 * Builds a CalendarMessageFactory from four dependencies: a PublishingNetworkFactory,
 * DateTimeUtils, a LocationApiResponseMapper and a twitter-text Extractor. The factory keeps only
 * the four final providers. get() resolves them at call time, in constructor order, and forwards
 * them to newInstance, which invokes the constructor. create builds the factory from providers
 * alone, so nothing is constructed until get() is called.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain;

import com.nordetia.android.publishing.location.repository.domain.LocationApiResponseMapper;
import com.nordetia.android.publishing.repository.PublishingNetworkFactory;
import com.nordetia.android.util.DateTimeUtils;
import com.twitter.twittertext.Extractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarMessageFactory_Factory implements Factory<CalendarMessageFactory> {
  private final Provider<PublishingNetworkFactory> networkFactoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<LocationApiResponseMapper> locationApiResponseMapperProvider;

  /**
   * Extractor comes from the twitter-text library, which pulls entities such as hashtags, mentions
   * and URLs out of tweet text.
   */
  private final Provider<Extractor> twitterExtractorProvider;

  public CalendarMessageFactory_Factory(Provider<PublishingNetworkFactory> networkFactoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<LocationApiResponseMapper> locationApiResponseMapperProvider,
      Provider<Extractor> twitterExtractorProvider) {
    this.networkFactoryProvider = networkFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.locationApiResponseMapperProvider = locationApiResponseMapperProvider;
    this.twitterExtractorProvider = twitterExtractorProvider;
  }

  @Override
  public CalendarMessageFactory get() {
    // Every invocation resolves all four providers and returns a new CalendarMessageFactory.
    // Sharing of the underlying objects is left to provider scoping.
    return newInstance(networkFactoryProvider.get(), dateTimeUtilsProvider.get(), locationApiResponseMapperProvider.get(), twitterExtractorProvider.get());
  }

  public static CalendarMessageFactory_Factory create(
      Provider<PublishingNetworkFactory> networkFactoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<LocationApiResponseMapper> locationApiResponseMapperProvider,
      Provider<Extractor> twitterExtractorProvider) {
    return new CalendarMessageFactory_Factory(networkFactoryProvider, dateTimeUtilsProvider, locationApiResponseMapperProvider, twitterExtractorProvider);
  }

  /**
   * Parameter order mirrors the CalendarMessageFactory constructor, so reordering either side must
   * be done in both.
   */
  public static CalendarMessageFactory newInstance(PublishingNetworkFactory networkFactory,
      DateTimeUtils dateTimeUtils, LocationApiResponseMapper locationApiResponseMapper,
      Extractor twitterExtractor) {
    return new CalendarMessageFactory(networkFactory, dateTimeUtils, locationApiResponseMapper, twitterExtractor);
  }
}
