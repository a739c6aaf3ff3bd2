/*
 * Supplies a DateTimePickerDialogManager to Dagger by taking an Activity and a DateTimeUtils from
 * their providers and passing both to provideDateTimePickerDialogManager on
 * InstagramPreviewActivityModule.Companion. Dagger builds the factory through create(), then calls
 * get() whenever the manager is needed. get() delegates to the static method, which callers that
 * already hold both arguments can also use.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui;

import android.app.Activity;

import com.nordetia.android.publishing.util.DateTimePickerDialogManager;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramPreviewActivityModule_Companion_ProvideDateTimePickerDialogManagerFactory implements Factory<DateTimePickerDialogManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public InstagramPreviewActivityModule_Companion_ProvideDateTimePickerDialogManagerFactory(
      Provider<Activity> activityProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.activityProvider = activityProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public DateTimePickerDialogManager get() {
    // Both providers are resolved on every call, and whether the results are shared depends on how
    // those providers are scoped.
    return provideDateTimePickerDialogManager(activityProvider.get(), dateTimeUtilsProvider.get());
  }

  public static InstagramPreviewActivityModule_Companion_ProvideDateTimePickerDialogManagerFactory create(
      Provider<Activity> activityProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new InstagramPreviewActivityModule_Companion_ProvideDateTimePickerDialogManagerFactory(activityProvider, dateTimeUtilsProvider);
  }

  public static DateTimePickerDialogManager provideDateTimePickerDialogManager(Activity activity,
      DateTimeUtils dateTimeUtils) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so get() never yields null.
    return Preconditions.checkNotNull(InstagramPreviewActivityModule.Companion.provideDateTimePickerDialogManager(activity, dateTimeUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
