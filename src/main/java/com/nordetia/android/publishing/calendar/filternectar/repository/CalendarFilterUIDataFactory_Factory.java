/*
 * Creates CalendarFilterUIDataFactory objects for Dagger from an Android Resources provider and a
 * DateTimeUtils provider. Each get asks both providers for a value and passes them to newInstance,
 * which calls the constructor. No instance is kept here, so scoping is left to the providers and
 * the component.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository;

import android.content.res.Resources;

import com.nordetia.android.util.DateTimeUtils;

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
    // Resources is obtained before DateTimeUtils, matching the constructor's argument order.
    return newInstance(resourcesProvider.get(), dateTimeUtilsProvider.get());
  }

  public static CalendarFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new CalendarFilterUIDataFactory_Factory(resourcesProvider, dateTimeUtilsProvider);
  }

  public static CalendarFilterUIDataFactory newInstance(Resources resources,
      DateTimeUtils dateTimeUtils) {
    return new CalendarFilterUIDataFactory(resources, dateTimeUtils);
  }
}
