/*
 * Gives the notification preferences fragment a new AlertDialog.Builder bound to the injected
 * Activity on each request, used to build its reset-to-defaults dialog.
 */
package com.nordetia.android.settings.di;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.nordetia.android.common.di.InjectableSupportFragmentModule;

import dagger.Provides;

@dagger.Module(includes = {InjectableSupportFragmentModule.class})
public abstract class SettingsNotificationPreferencesFragmentModule {
    @Provides
    static AlertDialog.Builder provideResetToDefaultsDialog(Activity context) {
        return new AlertDialog.Builder(context);
    }
}
