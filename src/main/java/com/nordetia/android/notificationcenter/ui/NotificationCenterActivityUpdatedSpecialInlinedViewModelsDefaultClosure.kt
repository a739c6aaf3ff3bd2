/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, as a no-argument function.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NotificationCenterActivityUpdatedSpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on each call, not captured at construction.
        return activity.defaultViewModelProviderFactory
    }
}
