/*
 * Dagger factory for DatePickerFactory. Each get asks the DateTimeUtils provider for an instance
 * and constructs a new DatePickerFactory with it, and this class caches nothing. The static create
 * and newInstance methods build the factory or the object directly.
 */
package com.nordetia.android.common.time;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatePickerFactory_Factory implements Factory<DatePickerFactory> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public DatePickerFactory_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public DatePickerFactory get() {
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static DatePickerFactory_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new DatePickerFactory_Factory(dateTimeUtilsProvider);
  }

  public static DatePickerFactory newInstance(DateTimeUtils dateTimeUtils) {
    return new DatePickerFactory(dateTimeUtils);
  }
}
