/*
 * Bundles the activity tab's callbacks and flags into a composable body for a sticky lazy-list
 * header, which draws the tab header or the empty state from them.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.component.TabHeaderOrEmptyState

/**
 * All inputs are fixed when the instance is built, so each invoke reads the same values; changed
 * flags need a new instance.
 */
internal class ActivityNotificationsScreenActivityNotificationsScreenClosure1x1x1(
    private val onMarkAllAsReadClicked: (Array<NotificationEntity.Type>) -> Unit,
    private val activityNotificationTypes: Array<NotificationEntity.Type>,
    private val onClearAllClicked: (Array<NotificationEntity.Type>) -> Unit,
    private val onEditNotificationSettingsClicked: () -> Unit,
    private val containsUnreadNotification: Boolean,
    private val containsAtLeastOneNotification: Boolean,
) : @Composable (LazyItemScope, Int) -> Unit {
    // Sticky header of the activity tab; both actions apply to the activity notification types only
    @Composable
    override fun invoke(scope: LazyItemScope, stickyHeaderIndex: Int) {
        // The scope and header index go unused, and the mark-all and clear-all callbacks are bound
        // to the stored types so the header can call them with no arguments. Mark-all-as-read is
        // shown only when an unread notification exists.
        TabHeaderOrEmptyState(
            onMarkAllAsReadClicked = { onMarkAllAsReadClicked(activityNotificationTypes) },
            onClearAllClicked = { onClearAllClicked(activityNotificationTypes) },
            onEditNotificationSettingsClicked = onEditNotificationSettingsClicked,
            showMarkAllAsRead = containsUnreadNotification,
            isNotEmpty = containsAtLeastOneNotification
        )
    }
}
