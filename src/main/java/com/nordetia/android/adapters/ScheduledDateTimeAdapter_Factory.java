/*
 * Dagger factory that builds a ScheduledDateTimeAdapter from two providers. create() only wraps
 * the providers, while each get() call pulls a listener and a DateTimeUtils from them and passes
 * both to newInstance, so every call yields a new adapter.
 */
package com.nordetia.android.adapters;

import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledDateTimeAdapter_Factory implements Factory<ScheduledDateTimeAdapter> {
  private final Provider<ScheduledDateTimeAdapter.OnListItemClickListener> onListItemClickListenerProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public ScheduledDateTimeAdapter_Factory(
      Provider<ScheduledDateTimeAdapter.OnListItemClickListener> onListItemClickListenerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.onListItemClickListenerProvider = onListItemClickListenerProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public ScheduledDateTimeAdapter get() {
    // Providers are read on each get() call rather than in the constructor, so the values can be
    // resolved lazily and may differ between calls.
    return newInstance(onListItemClickListenerProvider.get(), dateTimeUtilsProvider.get());
  }

  public static ScheduledDateTimeAdapter_Factory create(
      Provider<ScheduledDateTimeAdapter.OnListItemClickListener> onListItemClickListenerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ScheduledDateTimeAdapter_Factory(onListItemClickListenerProvider, dateTimeUtilsProvider);
  }

  /**
   * Builds the adapter directly from ready values, for callers that already hold a listener and a
   * DateTimeUtils.
   */
  public static ScheduledDateTimeAdapter newInstance(
      ScheduledDateTimeAdapter.OnListItemClickListener onListItemClickListener,
      DateTimeUtils dateTimeUtils) {
    return new ScheduledDateTimeAdapter(onListItemClickListener, dateTimeUtils);
  }
}
