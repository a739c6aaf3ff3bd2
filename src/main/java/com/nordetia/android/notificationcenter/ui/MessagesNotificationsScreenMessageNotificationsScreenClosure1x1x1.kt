/*
 * Adapts the shared tab header for the messages tab. The sticky-header call passes a scope and an
 * index, and both are ignored. The header is drawn only from the captured callbacks and flags.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.component.TabHeaderOrEmptyState

/**
 * Sticky header of the messages tab. It binds the message notification types up front, so the
 * shared header stays unaware of which tab it is in.
 */
internal class MessagesNotificationsScreenMessageNotificationsScreenClosure1x1x1 internal constructor(
    private val onMarkAllAsReadClicked: (Array<NotificationEntity.Type>) -> Unit,
    private val messageNotificationTypes: Array<NotificationEntity.Type>,
    private val onClearAllClicked: (Array<NotificationEntity.Type>) -> Unit,
    private val onEditNotificationSettingsClicked: () -> Unit,
    private val containsUnreadNotification: Boolean,
    private val containsAtLeastOneNotification: Boolean
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, stickyHeaderIndex: Int) {
        // Both bulk actions pass the same messageNotificationTypes array, so mark-all-read and
        // clear-all act on the same set of types. The two Boolean flags are fixed at construction
        // and change only when a new instance is built.
        TabHeaderOrEmptyState(
            onMarkAllAsReadClicked = { onMarkAllAsReadClicked(messageNotificationTypes) },
            onClearAllClicked = { onClearAllClicked(messageNotificationTypes) },
            onEditNotificationSettingsClicked = onEditNotificationSettingsClicked,
            showMarkAllAsRead = containsUnreadNotification,
            isNotEmpty = containsAtLeastOneNotification
        )
    }
}
