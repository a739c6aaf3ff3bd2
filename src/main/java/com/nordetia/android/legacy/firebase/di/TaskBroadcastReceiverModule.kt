/*
 * Dagger module that binds TaskBroadcastReceiver as the BroadcastReceiver type, so the
 * PerReceiver-scoped graph supplies that receiver wherever a BroadcastReceiver is requested.
 */
package com.nordetia.android.legacy.firebase.di

import android.content.BroadcastReceiver
import com.nordetia.android.core.application.PerReceiver
import com.nordetia.android.legacy.firebase.domain.helpers.task.TaskBroadcastReceiver
import dagger.Binds
import dagger.Module

@Module
abstract class TaskBroadcastReceiverModule {
    @Binds
    @PerReceiver
    internal abstract fun receiver(
        receiver: TaskBroadcastReceiver?
    ): BroadcastReceiver
}
