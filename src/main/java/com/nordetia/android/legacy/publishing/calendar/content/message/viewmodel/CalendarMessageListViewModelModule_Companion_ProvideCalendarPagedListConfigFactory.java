/*
 * Exposes the paged-list configuration from the module's Companion object through a shared,
 * stateless factory instance. Both get() and the static provideCalendarPagedListConfig() reach the
 * same Companion method.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMessageListViewModelModule_Companion_ProvideCalendarPagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return provideCalendarPagedListConfig();
  }

  public static CalendarMessageListViewModelModule_Companion_ProvideCalendarPagedListConfigFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config provideCalendarPagedListConfig() {
    // checkNotNullFromProvides throws a NullPointerException if the Companion method returns null,
    // so a null config fails here rather than later inside paging.
    return Preconditions.checkNotNullFromProvides(CalendarMessageListViewModelModule.Companion.provideCalendarPagedListConfig());
  }

  private static final class InstanceHolder {
    private static final CalendarMessageListViewModelModule_Companion_ProvideCalendarPagedListConfigFactory INSTANCE = new CalendarMessageListViewModelModule_Companion_ProvideCalendarPagedListConfigFactory();
  }
}
