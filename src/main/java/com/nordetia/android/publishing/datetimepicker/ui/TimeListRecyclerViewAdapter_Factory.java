/*
 * Supplies TimeListRecyclerViewAdapter objects to Dagger by reading a click listener and a
 * DateTimeUtils from their providers. get builds through newInstance, and create only wraps the
 * two providers.
 */
package com.nordetia.android.publishing.datetimepicker.ui;

import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeListRecyclerViewAdapter_Factory implements Factory<TimeListRecyclerViewAdapter> {
  private final Provider<OnListItemClickListener> listItemClickListenerProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public TimeListRecyclerViewAdapter_Factory(
      Provider<OnListItemClickListener> listItemClickListenerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.listItemClickListenerProvider = listItemClickListenerProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public TimeListRecyclerViewAdapter get() {
    // The providers are read on every call, so each get yields a new adapter; whether the listener
    // and utils are shared depends on how their providers are scoped.
    return newInstance(listItemClickListenerProvider.get(), dateTimeUtilsProvider.get());
  }

  public static TimeListRecyclerViewAdapter_Factory create(
      Provider<OnListItemClickListener> listItemClickListenerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new TimeListRecyclerViewAdapter_Factory(listItemClickListenerProvider, dateTimeUtilsProvider);
  }

  public static TimeListRecyclerViewAdapter newInstance(
      OnListItemClickListener listItemClickListener, DateTimeUtils dateTimeUtils) {
    // Argument order must match the adapter's constructor: the listener first, then DateTimeUtils.
    return new TimeListRecyclerViewAdapter(listItemClickListener, dateTimeUtils);
  }
}
