package com.nordetia.android.settings.notificationpreferences.networknotifications.view

import android.view.animation.LinearInterpolator
import androidx.transition.ChangeBounds

// Builds the short linear bounds transition used when hiding notifications.
internal object InboxNetworkNotificationsViewHideTransitionClosure2 : () -> ChangeBounds {
    /**
     * Each call builds a new ChangeBounds, so separate transitions never share one instance or its
     * listeners.
     */
    override fun invoke(): ChangeBounds {
        return ChangeBounds().apply {
            setInterpolator(LinearInterpolator())
            // The duration is given in milliseconds, so this is 100 ms.
            setDuration(100L)
        }
    }
}
