/*
 * Dagger module that binds ApprovalBroadcastReceiver as the BroadcastReceiver, one instance per
 * PerReceiver scope.
 */
package com.nordetia.android.firebase.di

import android.content.BroadcastReceiver
import com.nordetia.android.application.PerReceiver
import com.nordetia.android.firebase.helpers.approval.ApprovalBroadcastReceiver
import dagger.Binds
import dagger.Module

@Module
internal abstract class ApprovalBroadcastReceiverModule {
    @PerReceiver @Binds internal abstract fun receiver(receiver: ApprovalBroadcastReceiver): BroadcastReceiver
}
