/*
 * Dagger module that binds ApprovalBroadcastReceiver as the BroadcastReceiver type, so the
 * PerReceiver-scoped graph supplies that receiver wherever a BroadcastReceiver is requested.
 */
package com.nordetia.android.legacy.firebase.di

import android.content.BroadcastReceiver
import com.nordetia.android.core.application.PerReceiver
import com.nordetia.android.legacy.firebase.domain.helpers.approval.ApprovalBroadcastReceiver
import dagger.Binds
import dagger.Module

@Module
abstract class ApprovalBroadcastReceiverModule {
    @Binds
    @PerReceiver
    internal abstract fun receiver(
        receiver: ApprovalBroadcastReceiver?
    ): BroadcastReceiver
}
