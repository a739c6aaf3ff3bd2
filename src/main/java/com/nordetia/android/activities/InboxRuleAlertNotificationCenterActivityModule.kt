/*
 * This Dagger module adds to the InjectableActivityModule bindings and lets this activity's graph
 * supply the concrete activity wherever an Activity is requested.
 */
package com.nordetia.android.activities

import android.app.Activity
import com.nordetia.android.application.PerActivity
import com.nordetia.android.common.di.InjectableActivityModule
import dagger.Binds
import dagger.Module

@Module(includes = [InjectableActivityModule::class])
abstract class InboxRuleAlertNotificationCenterActivityModule {

    @Binds
    @PerActivity
    internal abstract fun activity(activity: InboxRuleAlertNotificationCenterActivity): Activity

}
