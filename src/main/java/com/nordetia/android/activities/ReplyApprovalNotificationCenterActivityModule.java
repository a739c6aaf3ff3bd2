/*
 * Lets the per-activity graph supply the ReplyApprovalNotificationCenterActivity wherever an
 * Activity is requested, alongside InjectableActivityModule's bindings.
 */
package com.nordetia.android.activities;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.common.di.InjectableActivityModule;

import dagger.Binds;

@dagger.Module(includes = {InjectableActivityModule.class})
public abstract class ReplyApprovalNotificationCenterActivityModule {
    @Binds
    @PerActivity
    abstract Activity activity(ReplyApprovalNotificationCenterActivity activity);
}
