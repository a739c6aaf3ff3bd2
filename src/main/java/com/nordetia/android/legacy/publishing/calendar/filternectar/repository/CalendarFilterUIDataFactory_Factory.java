/*
 * Creates CalendarFilterUIDataFactory objects for Dagger from an Android Resources provider and a
 * DateTimeUtils provider. Both providers are stored when the factory is constructed and called
 * only when get runs. newInstance accepts the two values directly, for callers that already have
 * them.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository;

import android.content.res.Resources;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarFilterUIDataFactory_Factory implements Factory<CalendarFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public CalendarFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public CalendarFilterUIDataFactory get() {
    // Resources is requested before DateTimeUtils. Both are fetched fresh on each call, and each
    // call returns a new object.
    return newInstance(resourcesProvider.get(), dateTimeUtilsProvider.get());
  }

  public static CalendarFilterUIDataFactory_Factory create(
      Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new CalendarFilterUIDataFactory_Factory(resourcesProvider, dateTimeUtilsProvider);
  }

  public static CalendarFilterUIDataFactory newInstance(Resources resources,
      DateTimeUtils dateTimeUtils) {
    return new CalendarFilterUIDataFactory(resources, dateTimeUtils);
  }
}
