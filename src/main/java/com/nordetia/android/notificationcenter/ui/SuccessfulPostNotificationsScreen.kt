/*
 * Renders a scrollable list of successful-post notifications under a pinned header with
 * mark-all-read and clear-all actions. The public screen passes the whole state list and both
 * callbacks to the header, then turns each state into one row cell built from its notification,
 * tap callback, avatar URL, title and timestamp. Each NotificationEntity's flags drive the
 * styling: new rows get a highlighted background and unread rows get a bold title.
 */
package com.nordetia.android.notificationcenter.ui

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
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
import com.nordetia.android.notificationcenter.ui.models.SuccessPostNotificationState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SuccessfulPostNotificationsScreen(
    listOfSuccessPostNotificationStates: List<SuccessPostNotificationState>,
    markSuccessfulPostNotificationsAsRead: () -> Unit,
    clearSuccessfulPostNotifications: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The sticky header stays pinned at the top while the rows scroll beneath it.
        stickyHeader{
            SuccessPostNotificationsHeader(
                listOfSuccessPostNotificationStates,
                markSuccessfulPostNotificationsAsRead,
                clearSuccessfulPostNotifications)
        }
        // Rows are built by position and looked up by index, and a null avatarUrl becomes an empty
        // string before it reaches Uri.parse.
        items(listOfSuccessPostNotificationStates.size, itemContent = { position ->
            val item = listOfSuccessPostNotificationStates[position]
            SuccessPostNotificationCell(
                item.notification,
                item.onNotificationTapped,
                item.avatarUrl ?: "",
                position,
                item.title,
                item.timestamp
            )
        })
    }
}

@Composable
private fun SuccessPostNotificationsHeader(
    list: List<SuccessPostNotificationState>,
    markSuccessfulPostNotificationsAsRead: () -> Unit,
    clearSuccessfulPostNotifications: () -> Unit,
) {
    // True when at least one notification is unread, so one unread among three gives true and the
    // mark-all-read button shows.
    val isRead = list.find { !it.notification.isRead } != null
    // With an empty list the header emits nothing, so no actions appear when there is nothing to
    // act on.
    if (list.isNotEmpty()) {
        TabHeader(
            showMarkAllReadButton = isRead,
            onMarkAllAsReadClicked = markSuccessfulPostNotificationsAsRead,
            onClearAllClicked = clearSuccessfulPostNotifications,
        )
    }
}

@Composable
private fun SuccessPostNotificationCell(
    notification: NotificationEntity,
    onClickListener: (NotificationEntity) -> Unit,
    pictureUrl: String,
    index: Int,
    title: String,
    time: String
) {
    // Highlighting follows isNew, while title weight below follows isRead, so a row can be
    // highlighted but not bold, or the reverse.
    val bgColor = if (notification.isNew) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surface
    }
    // The background comes before the padding, so it fills the whole row, while clickable comes
    // after it, so only the area inside the padding responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor)
            .padding(MaterialTheme.dimension.eight)
            .clickable { onClickListener(notification) },
        horizontalArrangement = Arrangement.Start,
    ) {
        NetworkProfileAvatar(
            uri = Uri.parse(pictureUrl)
        )
        // Weight 1f gives the title column all remaining width, which pushes the timestamp to the
        // row's end.
        Column(
            modifier = Modifier.weight(1f).padding(start = MaterialTheme.dimension.eight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontWeight = if (!notification.isRead) FontWeight.Bold else FontWeight.Normal
            )
        }
        Text(
            modifier = Modifier.align(Alignment.Top),
            text = time,
        )
    }
    // The divider sits outside the Row, so it spans the full width below each cell.
    HorizontalDivider()
}
