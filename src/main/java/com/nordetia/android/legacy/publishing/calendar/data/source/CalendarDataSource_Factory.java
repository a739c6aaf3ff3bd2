/*
 * Builds CalendarDataSource objects for Dagger from a CalendarService provider. The provider is
 * stored when the factory is constructed and is asked for a service only when get runs, so
 * creating the factory does not build the service.
 */
package com.nordetia.android.legacy.publishing.calendar.data.source;

import com.nordetia.android.legacy.publishing.calendar.data.network.CalendarService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarDataSource_Factory implements Factory<CalendarDataSource> {
  private final Provider<CalendarService> pubPostServiceProvider;

  public CalendarDataSource_Factory(Provider<CalendarService> pubPostServiceProvider) {
    this.pubPostServiceProvider = pubPostServiceProvider;
  }

  @Override
  public CalendarDataSource get() {
    // Each call makes a new CalendarDataSource. Whether the service passed in is shared between
    // calls depends on how the supplied provider is scoped.
    return newInstance(pubPostServiceProvider.get());
  }

  public static CalendarDataSource_Factory create(
      Provider<CalendarService> pubPostServiceProvider) {
    return new CalendarDataSource_Factory(pubPostServiceProvider);
  }

  public static CalendarDataSource newInstance(CalendarService pubPostService) {
    return new CalendarDataSource(pubPostService);
  }
}
