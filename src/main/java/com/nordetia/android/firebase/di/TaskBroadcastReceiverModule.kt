/*
 * Dagger module that binds TaskBroadcastReceiver as the BroadcastReceiver, one instance per
 * PerReceiver scope.
 */
package com.nordetia.android.firebase.di

import android.content.BroadcastReceiver
import com.nordetia.android.application.PerReceiver
import com.nordetia.android.firebase.helpers.task.TaskBroadcastReceiver
import dagger.Binds
import dagger.Module

@Module
internal abstract class TaskBroadcastReceiverModule {
    @PerReceiver @Binds internal abstract fun receiver(receiver: TaskBroadcastReceiver): BroadcastReceiver
}
