/*
 * Provides ReviewsFilterUIDataFactory to Dagger from Android Resources and DateTimeUtils
 * providers. Each get resolves both providers and passes the values to newInstance, which calls
 * the constructor directly.
 */
package com.nordetia.android.legacy.reviews.filter.repository;

import android.content.res.Resources;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterUIDataFactory_Factory implements Factory<ReviewsFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public ReviewsFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public ReviewsFilterUIDataFactory get() {
    // Resources comes before DateTimeUtils both here and in newInstance, matching the
    // constructor's argument order.
    return newInstance(resourcesProvider.get(), dateTimeUtilsProvider.get());
  }

  public static ReviewsFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ReviewsFilterUIDataFactory_Factory(resourcesProvider, dateTimeUtilsProvider);
  }

  public static ReviewsFilterUIDataFactory newInstance(Resources resources,
      DateTimeUtils dateTimeUtils) {
    return new ReviewsFilterUIDataFactory(resources, dateTimeUtils);
  }
}
