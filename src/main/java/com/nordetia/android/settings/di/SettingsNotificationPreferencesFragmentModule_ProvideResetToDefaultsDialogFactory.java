/*
 * Supplies an AlertDialog.Builder. On each get() it fetches the Activity from its provider and
 * passes it to the module's static provideResetToDefaultsDialog, so every request produces a
 * builder for the current Activity.
 */
package com.nordetia.android.settings.di;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsNotificationPreferencesFragmentModule_ProvideResetToDefaultsDialogFactory implements Factory<AlertDialog.Builder> {
  private final Provider<Activity> contextProvider;

  public SettingsNotificationPreferencesFragmentModule_ProvideResetToDefaultsDialogFactory(
      Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertDialog.Builder get() {
    // The Activity is resolved at call time, not at construction, so the builder is tied to
    // whichever Activity the provider yields now.
    return provideResetToDefaultsDialog(contextProvider.get());
  }

  public static SettingsNotificationPreferencesFragmentModule_ProvideResetToDefaultsDialogFactory create(
      Provider<Activity> contextProvider) {
    return new SettingsNotificationPreferencesFragmentModule_ProvideResetToDefaultsDialogFactory(contextProvider);
  }

  public static AlertDialog.Builder provideResetToDefaultsDialog(Activity context) {
    // A null builder from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(SettingsNotificationPreferencesFragmentModule.provideResetToDefaultsDialog(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
