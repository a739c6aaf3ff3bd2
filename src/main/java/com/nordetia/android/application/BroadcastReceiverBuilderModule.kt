/*
 * Registers four broadcast receivers with dagger-android so each receiver type gets its own
 * generated subcomponent that can inject it. Each subcomponent is scoped with PerReceiver. The
 * modules named in an annotation are installed only in that receiver's subcomponent, so their
 * bindings are not visible to the other receivers.
 */
package com.nordetia.android.application

import com.nordetia.android.common.versioning.AppUpgradeReceiver
import com.nordetia.android.firebase.di.ApprovalBroadcastReceiverModule
import com.nordetia.android.firebase.di.NotificationDismissedlBroadcastReceiverModule
import com.nordetia.android.firebase.di.TaskBroadcastReceiverModule
import com.nordetia.android.firebase.helpers.NotificationDismissedBroadcastReceiver
import com.nordetia.android.firebase.helpers.approval.ApprovalBroadcastReceiver
import com.nordetia.android.firebase.helpers.task.TaskBroadcastReceiver
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class BroadcastReceiverBuilderModule {

    @PerReceiver
    @ContributesAndroidInjector(modules = [ApprovalBroadcastReceiverModule::class])
    internal abstract fun approvalBroadcastReceiverInjector(): ApprovalBroadcastReceiver

    @PerReceiver
    @ContributesAndroidInjector(modules = [TaskBroadcastReceiverModule::class])
    internal abstract fun taskBroadcastReceiverInjector(): TaskBroadcastReceiver

    @PerReceiver
    @ContributesAndroidInjector(modules = [NotificationDismissedlBroadcastReceiverModule::class])
    internal abstract fun notificationDismissedBroadcastReceiver(): NotificationDismissedBroadcastReceiver

    /**
     * No extra modules are listed, so AppUpgradeReceiver can be injected only with bindings
     * reachable from the parent component.
     */
    @PerReceiver
    @ContributesAndroidInjector
    abstract fun appUpgradeReceiver(): AppUpgradeReceiver
}
