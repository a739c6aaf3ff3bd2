/*
 * Dagger module for the reminder notification activity: binds the activity as its Activity within
 * the per-activity scope and includes the shared injectable-activity bindings.
 */
package com.nordetia.android.activities;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.common.di.InjectableActivityModule;

import dagger.Binds;

@dagger.Module(includes = InjectableActivityModule.class)
public abstract class InstagramReminderNotificationCenterActivityModule {

    @PerActivity
    @Binds
    abstract Activity activity(InstagramReminderNotificationCenterActivity activity);
}
