/*
 * Shows failed-post notifications as a scrollable list under a header that stays pinned while the
 * rows scroll. The header offers mark-as-read and clear actions, and it appears only when the list
 * has entries. Each state becomes one row with an avatar, a title and a timestamp. Row styling
 * comes from the notification's isNew and isRead flags. All actions are callbacks passed in, so
 * the screen keeps no state of its own.
 */
package com.nordetia.android.notificationcenter.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatar
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.component.TabHeader
import com.nordetia.android.notificationcenter.ui.models.FailedPostNotificationState

@Composable
fun FailedPostNotificationsScreen(
    listOfFailedNotificationStates: List<FailedPostNotificationState>,
    markFailedPostNotificationsAsRead: () -> Unit,
    clearFailedPostNotifications: () -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        stickyHeader {
            FailedPostNotificationsHeader(
                listOfFailedNotificationStates,
                markFailedPostNotificationsAsRead,
                clearFailedPostNotifications
            )
        }

        // No key is given, so rows are identified by their position in the list.
        items(listOfFailedNotificationStates) { state ->
            val notificationEntity = state.notification
            // A tap hands the notification to the state's handler; the avatar size is fixed at 48.
            FailedPostNotificationCell(
                notificationEntity,
                state.onNotificationTapped,
                notificationEntity.avatarUrl,
                48,
                notificationEntity.messageText,
                state.timestamp
            )
        }
    }
}

@Composable
private fun FailedPostNotificationsHeader(
    list: List<FailedPostNotificationState>,
    markFailedPostNotificationsAsRead: () -> Unit,
    clearFailedPostNotifications: () -> Unit
) {
    // This is true when at least one notification has isRead false, and false for an empty list.
    val hasUnread = list.firstOrNull { !it.notification.isRead } != null
    // For an empty list the sticky header slot draws nothing, so no actions are offered.
    if (list.isNotEmpty()) {
        TabHeader(
            hasUnread,
            markFailedPostNotificationsAsRead,
            clearFailedPostNotifications
        )
    }
}

@Composable
private fun FailedPostNotificationCell(
    entity: NotificationEntity,
    onClick: (item: NotificationEntity) -> Unit,
    avatarUrl: String,
    avatarSize: Int,
    title: String,
    timestamp: String
) {
    // Highlighting depends on isNew, while bold text depends on isRead, so the two flags style a
    // row independently.
    val backgroundColor =
        if (entity.isNew) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface
    // The background comes before padding, so the colour fills the padded edge. Clickable comes
    // after padding, so taps register only inside that inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(MaterialTheme.dimension.eight)
            .clickable { onClick(entity) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        NetworkProfileAvatar(
            uri = Uri.parse(avatarUrl)
        )

        // The 1f weight takes all leftover width, which pushes the timestamp to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = MaterialTheme.dimension.eight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title,
                fontWeight = if (!entity.isRead) FontWeight.Bold else FontWeight.Normal)
        }

        // The timestamp string is shown exactly as supplied, with no formatting here.
        Text(text = timestamp,
            modifier = Modifier.align(Alignment.Top))
    }

    // The divider sits outside the Row, so it is drawn below each row across the full width.
    HorizontalDivider()
}
