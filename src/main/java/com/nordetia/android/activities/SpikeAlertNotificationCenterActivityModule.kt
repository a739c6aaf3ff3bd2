/*
 * A Dagger module that binds SpikeAlertNotificationCenterActivity as the per-activity Activity and
 * includes the bindings of InjectableActivityModule.
 */
package com.nordetia.android.activities

import android.app.Activity
import com.nordetia.android.application.PerActivity
import com.nordetia.android.common.di.InjectableActivityModule
import dagger.Binds
import dagger.Module

@Module(includes = [InjectableActivityModule::class])
abstract class SpikeAlertNotificationCenterActivityModule {
    @Binds
    @PerActivity
    internal abstract fun activity(spikeAlertNotificationCenterActivity: SpikeAlertNotificationCenterActivity): Activity
}
