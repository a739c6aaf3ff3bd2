/*
 * Dagger module that binds ApprovalNotifiersActivity as the Activity in per-activity scope, and
 * includes InjectableActivityModule so its bindings come along with it.
 */
package com.nordetia.android.publishing.approval.notifier.ui

import android.app.Activity

import com.nordetia.android.application.PerActivity
import com.nordetia.android.common.di.InjectableActivityModule

import dagger.Binds
import dagger.Module

@Module(includes = [InjectableActivityModule::class])
abstract class ApprovalNotifiersActivityModule {
    @PerActivity
    @Binds
    internal abstract fun provideApprovalNotifierActivity(activity: ApprovalNotifiersActivity): Activity
}
