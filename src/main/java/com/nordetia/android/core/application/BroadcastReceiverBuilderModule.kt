/*
 * Generates Dagger Android subcomponents so that the task, approval, notification-dismissed and
 * app-upgrade broadcast receivers can be injected. Each receiver gets its own subcomponent scoped
 * with PerReceiver. All of them except the upgrade receiver add their own module of bindings.
 */
package com.nordetia.android.core.application

import com.nordetia.android.legacy.common.versioning.AppUpgradeReceiver
import com.nordetia.android.legacy.firebase.di.ApprovalBroadcastReceiverModule
import com.nordetia.android.legacy.firebase.di.NotificationDismissedlBroadcastReceiverModule
import com.nordetia.android.legacy.firebase.di.TaskBroadcastReceiverModule
import com.nordetia.android.legacy.firebase.domain.helpers.NotificationDismissedBroadcastReceiver
import com.nordetia.android.legacy.firebase.domain.helpers.approval.ApprovalBroadcastReceiver
import com.nordetia.android.legacy.firebase.domain.helpers.task.TaskBroadcastReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverBuilderModule {

    /**
     * Each inject call builds a new subcomponent, so PerReceiver-scoped bindings last only for
     * that one receiver instance.
     */
    @PerReceiver
    @ContributesAndroidInjector(modules = [TaskBroadcastReceiverModule::class])
    internal abstract fun taskBroadcastReceiverInjector(): TaskBroadcastReceiver

    @PerReceiver
    @ContributesAndroidInjector(modules = [ApprovalBroadcastReceiverModule::class])
    internal abstract fun approvalBroadcastReceiverInjector(): ApprovalBroadcastReceiver

    @PerReceiver
    @ContributesAndroidInjector(modules = [NotificationDismissedlBroadcastReceiverModule::class])
    internal abstract fun notificationDismissedBroadcastReceiver(): NotificationDismissedBroadcastReceiver

    /**
     * No extra modules are listed, so AppUpgradeReceiver draws only on bindings of the parent
     * component.
     */
    @PerReceiver
    @ContributesAndroidInjector()
    abstract fun appUpgradeReceiver(): AppUpgradeReceiver

}
