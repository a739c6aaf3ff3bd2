/*
 * Hands out the activity's default ViewModelProvider.Factory when invoked, reading the property on
 * every call instead of keeping a copy.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NotificationCenterActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
