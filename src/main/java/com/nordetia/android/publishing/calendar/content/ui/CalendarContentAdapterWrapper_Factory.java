/*
 * Supplies CalendarContentAdapterWrapper to Dagger by pulling a ConcatAdapter from the stored
 * provider on each get() and wrapping it through the wrapper's one-argument constructor.
 */
package com.nordetia.android.publishing.calendar.content.ui;

import androidx.recyclerview.widget.ConcatAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarContentAdapterWrapper_Factory implements Factory<CalendarContentAdapterWrapper> {
  private final Provider<ConcatAdapter> calendarContentConcatAdapterProvider;

  public CalendarContentAdapterWrapper_Factory(
      Provider<ConcatAdapter> calendarContentConcatAdapterProvider) {
    this.calendarContentConcatAdapterProvider = calendarContentConcatAdapterProvider;
  }

  @Override
  public CalendarContentAdapterWrapper get() {
    // The provider is queried on every call, so whether successive wrappers share one
    // ConcatAdapter depends on the binding behind this field.
    return newInstance(calendarContentConcatAdapterProvider.get());
  }

  public static CalendarContentAdapterWrapper_Factory create(
      Provider<ConcatAdapter> calendarContentConcatAdapterProvider) {
    return new CalendarContentAdapterWrapper_Factory(calendarContentConcatAdapterProvider);
  }

  public static CalendarContentAdapterWrapper newInstance(
      ConcatAdapter calendarContentConcatAdapter) {
    return new CalendarContentAdapterWrapper(calendarContentConcatAdapter);
  }
}
