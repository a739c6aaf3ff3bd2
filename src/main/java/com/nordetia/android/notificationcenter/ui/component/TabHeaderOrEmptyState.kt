/*
 * Chooses between the notification header and the empty state. A non-empty list gets TabHeader,
 * and an empty one gets EmptyState with the settings callback.
 */
package com.nordetia.android.notificationcenter.ui.component

import androidx.compose.runtime.Composable

@Composable
fun TabHeaderOrEmptyState(
    onMarkAllAsReadClicked: () -> Unit,
    onClearAllClicked: () -> Unit,
    onEditNotificationSettingsClicked: () -> Unit,
    showMarkAllAsRead: Boolean,
    isNotEmpty: Boolean
) {
    // An empty list never shows the clear or mark-all buttons.
    if (isNotEmpty) {
        TabHeader(
            showMarkAllReadButton = showMarkAllAsRead,
            onMarkAllAsReadClicked = onMarkAllAsReadClicked,
            onClearAllClicked = onClearAllClicked
        )
    } else {
        EmptyState(onEditNotificationSettingsClicked)
    }
}
