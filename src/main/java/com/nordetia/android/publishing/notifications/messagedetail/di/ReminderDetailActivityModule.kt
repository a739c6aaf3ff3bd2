/*
 * Dagger module that binds ReminderDetailActivity as the Activity in per-activity scope and
 * includes InjectableActivityModule, so its bindings come along.
 */
package com.nordetia.android.publishing.notifications.messagedetail.di

import android.app.Activity

import com.nordetia.android.activities.ReminderDetailActivity
import com.nordetia.android.application.PerActivity
import com.nordetia.android.common.di.InjectableActivityModule

import dagger.Binds
import dagger.Module

@Module(includes = [InjectableActivityModule::class])
abstract class ReminderDetailActivityModule  {

    @PerActivity
    @Binds
    internal abstract fun activity(reminderDetailActivity: ReminderDetailActivity): Activity
}
