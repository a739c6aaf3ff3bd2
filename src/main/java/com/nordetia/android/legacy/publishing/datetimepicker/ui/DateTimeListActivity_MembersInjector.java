/*
 * Fills the dateTimeUtils field of a DateTimeListActivity from a provider, because the platform
 * creates activities itself and the value cannot arrive through a constructor.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimeListActivity_MembersInjector implements MembersInjector<DateTimeListActivity> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public DateTimeListActivity_MembersInjector(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<DateTimeListActivity> create(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new DateTimeListActivity_MembersInjector(dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(DateTimeListActivity instance) {
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible from this package; calling this again
   * replaces whatever value the field held before.
   */
  public static void injectDateTimeUtils(DateTimeListActivity instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
