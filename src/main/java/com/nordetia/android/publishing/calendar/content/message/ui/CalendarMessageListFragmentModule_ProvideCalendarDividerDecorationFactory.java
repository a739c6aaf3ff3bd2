/*
 * Supplies the RecyclerView.ItemDecoration binding by calling
 * CalendarMessageListFragmentModule.provideCalendarDividerDecoration with an Activity taken from a
 * provider. The Activity is resolved only when get() runs, and the result is checked for null
 * before it is returned.
 */
package com.nordetia.android.publishing.calendar.content.message.ui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarMessageListFragmentModule_ProvideCalendarDividerDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Activity> activityProvider;

  public CalendarMessageListFragmentModule_ProvideCalendarDividerDecorationFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideCalendarDividerDecoration(activityProvider.get());
  }

  public static CalendarMessageListFragmentModule_ProvideCalendarDividerDecorationFactory create(
      Provider<Activity> activityProvider) {
    return new CalendarMessageListFragmentModule_ProvideCalendarDividerDecorationFactory(activityProvider);
  }

  public static RecyclerView.ItemDecoration provideCalendarDividerDecoration(Activity activity) {
    // Preconditions.checkNotNull throws with this message if the module method ever returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNull(CalendarMessageListFragmentModule.provideCalendarDividerDecoration(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
