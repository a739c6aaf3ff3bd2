/*
 * Plays the same role as the Companion-based config factory, but calls the provider method
 * declared directly on CalendarMessageListViewModelModule.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMessageListViewModelModule_ProvideCalendarPagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return provideCalendarPagedListConfig();
  }

  public static CalendarMessageListViewModelModule_ProvideCalendarPagedListConfigFactory create() {
    // Returns one lazily created shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config provideCalendarPagedListConfig() {
    // Rejects a null result with a NullPointerException before it reaches any consumer.
    return Preconditions.checkNotNullFromProvides(CalendarMessageListViewModelModule.provideCalendarPagedListConfig());
  }

  private static final class InstanceHolder {
    private static final CalendarMessageListViewModelModule_ProvideCalendarPagedListConfigFactory INSTANCE = new CalendarMessageListViewModelModule_ProvideCalendarPagedListConfigFactory();
  }
}
