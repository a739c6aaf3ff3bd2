/*
 * Builds a CalendarMessageListAdapter from five dependencies: DateTimeUtils, a TextFormatter, an
 * item click listener, a media click listener and a CalendarItemDiffCallback. The factory stores
 * only providers. get() resolves all five at call time and passes them, in constructor order, to
 * newInstance, which calls the adapter's constructor. Within CalendarMessageListFragmentModule,
 * both listener types are bound to CalendarMessageListFragment, and the diff callback comes from
 * provideCalendarItemDiffCallback. All three of those bindings are per-fragment.
 */
package com.nordetia.android.publishing.calendar.content.message.ui;

import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.publishing.calendar.content.message.util.CalendarItemDiffCallback;
import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarMessageListAdapter_Factory implements Factory<CalendarMessageListAdapter> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<OnCalendarItemClickListener> onCalendarItemClickListenerProvider;

  /**
   * Resolves to the same fragment instance as the item click listener, so one object handles both
   * item taps and media taps.
   */
  private final Provider<MediaItemClickListener> mediaItemClickListenerProvider;

  private final Provider<CalendarItemDiffCallback> diffCallbackProvider;

  public CalendarMessageListAdapter_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<OnCalendarItemClickListener> onCalendarItemClickListenerProvider,
      Provider<MediaItemClickListener> mediaItemClickListenerProvider,
      Provider<CalendarItemDiffCallback> diffCallbackProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.onCalendarItemClickListenerProvider = onCalendarItemClickListenerProvider;
    this.mediaItemClickListenerProvider = mediaItemClickListenerProvider;
    this.diffCallbackProvider = diffCallbackProvider;
  }

  @Override
  public CalendarMessageListAdapter get() {
    // Constructs a new adapter on each call. Because the @Binds adapter binding is @PerFragment,
    // the component normally calls this once per fragment scope.
    return newInstance(dateTimeUtilsProvider.get(), textFormatterProvider.get(), onCalendarItemClickListenerProvider.get(), mediaItemClickListenerProvider.get(), diffCallbackProvider.get());
  }

  public static CalendarMessageListAdapter_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<OnCalendarItemClickListener> onCalendarItemClickListenerProvider,
      Provider<MediaItemClickListener> mediaItemClickListenerProvider,
      Provider<CalendarItemDiffCallback> diffCallbackProvider) {
    return new CalendarMessageListAdapter_Factory(dateTimeUtilsProvider, textFormatterProvider, onCalendarItemClickListenerProvider, mediaItemClickListenerProvider, diffCallbackProvider);
  }

  /**
   * Parameter order must track the CalendarMessageListAdapter constructor: date utilities, text
   * formatter, item listener, media listener, diff callback.
   */
  public static CalendarMessageListAdapter newInstance(DateTimeUtils dateTimeUtils,
      TextFormatter textFormatter, OnCalendarItemClickListener onCalendarItemClickListener,
      MediaItemClickListener mediaItemClickListener, CalendarItemDiffCallback diffCallback) {
    return new CalendarMessageListAdapter(dateTimeUtils, textFormatter, onCalendarItemClickListener, mediaItemClickListener, diffCallback);
  }
}
