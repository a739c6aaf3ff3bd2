/*
 * Renders one lazy-list row by index: it fetches that entry from the held list, casts it to
 * SuccessPostNotificationState and passes its fields unchanged to SuccessPostNotificationCell.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.nordetia.android.notificationcenter.ui.models.SuccessPostNotificationState

class SuccessfulPostNotificationsScreenSuccessfulPostNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x4(
    private val items: List<Any?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // The cast throws ClassCastException for any other entry type, so every entry in items
        // must be a SuccessPostNotificationState.
        item as SuccessPostNotificationState
        SuccessPostNotificationCell(
            successPost = item.notification,
            onNotificationTapped = item.onNotificationTapped,
            avatarUrl = item.avatarUrl,
            avatarIconResId = item.avatarIconResId,
            title = item.title,
            timestamp = item.timestamp
        )
    }
}
