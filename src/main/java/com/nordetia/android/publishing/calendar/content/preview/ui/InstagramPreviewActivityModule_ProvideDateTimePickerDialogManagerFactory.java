/*
 * Supplies a DateTimePickerDialogManager to Dagger by passing an Activity and a DateTimeUtils,
 * taken from their providers, to the static provideDateTimePickerDialogManager on
 * InstagramPreviewActivityModule itself rather than on its Companion. create() builds the factory,
 * and get() resolves both providers and defers to the static method, which holds the null check.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui;

import android.app.Activity;

import com.nordetia.android.publishing.util.DateTimePickerDialogManager;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramPreviewActivityModule_ProvideDateTimePickerDialogManagerFactory implements Factory<DateTimePickerDialogManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public InstagramPreviewActivityModule_ProvideDateTimePickerDialogManagerFactory(
      Provider<Activity> activityProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.activityProvider = activityProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public DateTimePickerDialogManager get() {
    // The providers are read in argument order, activity first, on each call.
    return provideDateTimePickerDialogManager(activityProvider.get(), dateTimeUtilsProvider.get());
  }

  public static InstagramPreviewActivityModule_ProvideDateTimePickerDialogManagerFactory create(
      Provider<Activity> activityProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new InstagramPreviewActivityModule_ProvideDateTimePickerDialogManagerFactory(activityProvider, dateTimeUtilsProvider);
  }

  public static DateTimePickerDialogManager provideDateTimePickerDialogManager(Activity activity,
      DateTimeUtils dateTimeUtils) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(InstagramPreviewActivityModule.provideDateTimePickerDialogManager(activity, dateTimeUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
