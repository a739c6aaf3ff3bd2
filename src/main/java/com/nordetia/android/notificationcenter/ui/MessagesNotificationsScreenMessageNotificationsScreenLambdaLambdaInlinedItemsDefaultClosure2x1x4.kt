/*
 * Draws one messages row by mapping the state at a given lazy-list index onto
 * MessagesNotificationItem's parameters; the scope argument is not used.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState

/**
 * One messages row, read from items at the given index on every recomposition; an index past the
 * end throws.
 */
class MessagesNotificationsScreenMessageNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x4(
    private val items: List<MessagesNotificationState>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val it = items[index]
        // isUnread and isRead come from two separate fields of the notification, isNew and isRead,
        // and are passed as independent values. The fallback icon, the avatar URL and the badge
        // each come from their own state field.
        MessagesNotificationItem(
            isUnread = it.notification.isNew,
            onClick = it.onNotificationTapped,
            entity = it.notification,
            iconResId = it.notificationAvatarFallback,
            avatarUrl = it.notificationAvatar,
            badgeResId = it.notificationAvatarIcon,
            isRead = it.notification.isRead,
            title = it.title,
            description = it.subtitle,
            timestamp = it.timestamp
        )
    }
}
