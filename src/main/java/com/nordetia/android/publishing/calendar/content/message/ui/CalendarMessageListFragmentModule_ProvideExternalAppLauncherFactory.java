/*
 * Supplies the ExternalAppLauncher binding by passing the Activity from a provider to the module's
 * provideExternalAppLauncher. The Activity is fetched only when get() runs, and a null return is
 * rejected before the launcher reaches callers.
 */
package com.nordetia.android.publishing.calendar.content.message.ui;

import android.app.Activity;

import com.nordetia.android.util.ExternalAppLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarMessageListFragmentModule_ProvideExternalAppLauncherFactory implements Factory<ExternalAppLauncher> {
  private final Provider<Activity> activityProvider;

  public CalendarMessageListFragmentModule_ProvideExternalAppLauncherFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ExternalAppLauncher get() {
    return provideExternalAppLauncher(activityProvider.get());
  }

  public static CalendarMessageListFragmentModule_ProvideExternalAppLauncherFactory create(
      Provider<Activity> activityProvider) {
    return new CalendarMessageListFragmentModule_ProvideExternalAppLauncherFactory(activityProvider);
  }

  public static ExternalAppLauncher provideExternalAppLauncher(Activity activity) {
    // checkNotNull enforces that the non-nullable @Provides method returned a launcher, throwing
    // with the given message otherwise.
    return Preconditions.checkNotNull(CalendarMessageListFragmentModule.provideExternalAppLauncher(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
