/*
 * Renders one row of the activity notification list by looking up the state at the given index and
 * passing its fields to ActivityNotificationItem.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.nordetia.android.notificationcenter.ui.models.ActivityNotificationState

class ActivityNotificationsScreenActivityNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure3x2x4(
    private val items: List<ActivityNotificationState>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // Runs the row with the lazy item scope as receiver, so scope extensions are available
        // inside it.
        with(lazyItemScope) {
            // The index must lie within items, or the list lookup throws.
            val item: ActivityNotificationState = items[index]
            ActivityNotificationItem(
                notification = item.notification,
                onNotificationTapped = item.onNotificationTapped,
                avatarUrl = item.avatarUrl,
                avatarShape = item.avatarShape,
                notificationIcon = item.notificationIcon,
                title = item.title,
                groupName = item.groupName,
                timestamp = item.timestamp,
                initials = item.initials
            )
        }
    }
}
