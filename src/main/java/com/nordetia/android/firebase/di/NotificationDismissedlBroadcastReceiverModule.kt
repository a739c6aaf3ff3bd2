/*
 * Dagger module that binds NotificationDismissedBroadcastReceiver as the BroadcastReceiver in
 * PerReceiver scope. It includes PushNotificationManagerModule, so PushQuickActionFactory can be
 * injected.
 */
package com.nordetia.android.firebase.di

import android.content.BroadcastReceiver
import com.nordetia.android.application.PerReceiver
import com.nordetia.android.firebase.helpers.NotificationDismissedBroadcastReceiver
import dagger.Binds
import dagger.Module

@Module(includes = arrayOf(PushNotificationManagerModule::class ))
internal abstract class NotificationDismissedlBroadcastReceiverModule {
    @PerReceiver @Binds internal abstract fun receiver(receiver: NotificationDismissedBroadcastReceiver): BroadcastReceiver
}
