/*
 * Supplies the CalendarItemDiffCallback binding by delegating to the module's static provider and
 * rejecting a null result. The factory has no dependencies, so a single shared instance serves
 * every caller of create.
 */
package com.nordetia.android.publishing.calendar.content.message.ui;

import com.nordetia.android.publishing.calendar.content.message.util.CalendarItemDiffCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarMessageListFragmentModule_ProvideCalendarItemDiffCallbackFactory implements Factory<CalendarItemDiffCallback> {
  @Override
  public CalendarItemDiffCallback get() {
    return provideCalendarItemDiffCallback();
  }

  public static CalendarMessageListFragmentModule_ProvideCalendarItemDiffCallbackFactory create() {
    // Returns the lone factory instance, created lazily the first time InstanceHolder is loaded.
    // The class-loading guarantee makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static CalendarItemDiffCallback provideCalendarItemDiffCallback() {
    return Preconditions.checkNotNull(CalendarMessageListFragmentModule.provideCalendarItemDiffCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is loaded, and INSTANCE initialised, only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CalendarMessageListFragmentModule_ProvideCalendarItemDiffCallbackFactory INSTANCE = new CalendarMessageListFragmentModule_ProvideCalendarItemDiffCallbackFactory();
  }
}
