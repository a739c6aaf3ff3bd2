/*
 * Injects DateTimeUtils into an already-constructed TimeListFragment by reading the provider once
 * per injectMembers call and assigning the result to its field.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeListFragment_MembersInjector implements MembersInjector<TimeListFragment> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public TimeListFragment_MembersInjector(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<TimeListFragment> create(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new TimeListFragment_MembersInjector(dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(TimeListFragment instance) {
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  /**
   * Static, so callers that already hold a DateTimeUtils can set the field without going through
   * the provider at all.
   */
  public static void injectDateTimeUtils(TimeListFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
