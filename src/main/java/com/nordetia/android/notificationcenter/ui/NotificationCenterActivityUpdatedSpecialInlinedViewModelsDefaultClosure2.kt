/*
 * Hands out the activity's ViewModelStore on demand, so view models are scoped to that activity.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NotificationCenterActivityUpdatedSpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Read at call time, not stored.
        return activity.viewModelStore
    }
}
