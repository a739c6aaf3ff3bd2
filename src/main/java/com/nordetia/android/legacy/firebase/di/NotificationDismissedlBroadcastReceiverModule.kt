/*
 * Dagger module that binds NotificationDismissedBroadcastReceiver as the BroadcastReceiver type
 * under the PerReceiver scope.
 */
package com.nordetia.android.legacy.firebase.di

import android.content.BroadcastReceiver
import com.nordetia.android.core.application.PerReceiver
import com.nordetia.android.legacy.firebase.domain.helpers.NotificationDismissedBroadcastReceiver
import dagger.Binds
import dagger.Module

/**
 * Including PushNotificationManagerModule adds its bindings to this receiver's graph alongside
 * this binding.
 */
@Module(includes = [PushNotificationManagerModule::class])
abstract class NotificationDismissedlBroadcastReceiverModule {
    @Binds
    @PerReceiver
    internal abstract fun receiver(
        receiver: NotificationDismissedBroadcastReceiver?
    ): BroadcastReceiver
}
