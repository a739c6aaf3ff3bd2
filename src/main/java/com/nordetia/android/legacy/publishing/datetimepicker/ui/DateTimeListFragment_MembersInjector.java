/*
 * Sets the dateTimeUtils field on a DateTimeListFragment after the fragment exists, using a value
 * taken from the provider on each injectMembers call.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimeListFragment_MembersInjector implements MembersInjector<DateTimeListFragment> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public DateTimeListFragment_MembersInjector(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<DateTimeListFragment> create(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new DateTimeListFragment_MembersInjector(dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(DateTimeListFragment instance) {
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  /**
   * Direct field assignment requires the field to be visible within this package; a second call
   * overwrites the earlier value.
   */
  public static void injectDateTimeUtils(DateTimeListFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
