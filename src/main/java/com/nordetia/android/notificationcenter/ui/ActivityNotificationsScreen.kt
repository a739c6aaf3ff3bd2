/*
 * Renders the activity tab in Compose. ActivityNotificationsScreen lays out a lazy list with a
 * pinned header, built from the bulk-action callbacks and the two flags, followed by one item per
 * entry of notifications. ActivityNotificationItem draws a single row from an entity plus strings
 * and an icon resource id that arrive already formatted. From the entity the row reads only isNew
 * and isRead, and it hands the whole entity back on tap.
 */
package com.nordetia.android.notificationcenter.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.models.ActivityNotificationState
import com.nordetia.android.ui.component.AvatarImage

/**
 * The activity tab: a sticky header with the bulk actions (or the empty state) over one row per
 * activity notification. Both bulk actions act on the activity notification types only.
 */
@Composable
fun ActivityNotificationsScreen(
    notifications: List<ActivityNotificationState>,
    onMarkAllAsReadPressed: (Array<NotificationEntity.Type>) -> Unit,
    onDeleteAllPressed: (Array<NotificationEntity.Type>) -> Unit,
    onEditNotificationSettingsClicked: () -> Unit,
    showXOutIcon: Boolean,
    showMarkAllAsRead: Boolean,
) {
    // Recomputed on each composition and passed to both header callbacks, so mark-all-read and
    // delete-all receive the same set of activity types as an array.
    val activityTypes = NotificationEntity.Type.getActivityTypes().toTypedArray()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The header stays pinned while rows scroll beneath it. It is emitted even when
        // notifications is empty, and then it is the list's only item.
        stickyHeader(
            content = { ActivityNotificationsScreenActivityNotificationsScreenClosure1x1x1(
                onMarkAllAsReadPressed,
                activityTypes,
                onDeleteAllPressed,
                onEditNotificationSettingsClicked,
                showMarkAllAsRead,
                showXOutIcon,
            )(this, it) }
        )
        // Each notification gets one item. Because key is null, Compose keys items by position, so
        // inserting a notification at the top shifts every row's identity and the item state tied
        // to it.
        items(
            count = notifications.size,
            key = null,
            contentType = ActivityNotificationsScreenActivityNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure3x2x3(
                ActivityNotificationsScreenActivityNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure3x2x1,
                notifications,
            ),
            itemContent = { ActivityNotificationsScreenActivityNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure3x2x4(
                notifications,
            )(this, it) },
        )
    }
}

/**
 * One activity row: the author's avatar with the notification type icon at its corner, the title
 * over the group name, and the timestamp at the end. New rows get the container background, unread
 * rows a bold title.
 */
@Composable
internal fun ActivityNotificationItem(
    notification: NotificationEntity,
    onNotificationTapped: (NotificationEntity) -> Unit,
    avatarUrl: String,
    avatarShape: Shape,
    notificationIcon: Int,
    title: String,
    groupName: String,
    timestamp: String,
    initials: String,
) {
    // isNew and isRead are independent. A new but already read row gets the container colour with
    // a normal-weight title.
    val backgroundColor = if (notification.isNew) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surface
    }
    // background comes before padding and clickable after it. The colour therefore fills the whole
    // row, but taps and the ripple cover only the area inside the eight-unit padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(all = MaterialTheme.dimension.eight)
            .clickable { onNotificationTapped(notification) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // BottomEnd places the type icon, drawn after the avatar, over the avatar's bottom-end
        // corner.
        Box(contentAlignment = Alignment.BottomEnd) {
            // A blank or whitespace-only avatarUrl becomes a null uri instead of a parsed empty
            // one, and the initials go along as the fallback text.
            AvatarImage(
                modifier = Modifier.size(MaterialTheme.dimension.fortyEight),
                uri = avatarUrl.takeIf { it.isNotBlank() }?.let(Uri::parse),
                fallbackText = initials,
                shape = avatarShape,
            )
            // A null content description keeps this decorative icon out of accessibility
            // announcements.
            Image(
                modifier = Modifier
                    .size(MaterialTheme.dimension.sixteen)
                    .clip(CircleShape),
                painter = painterResource(id = notificationIcon),
                contentDescription = null,
            )
        }
        // weight(1f) gives this column all the width left after the avatar and the timestamp. A
        // long title therefore wraps here instead of pushing the timestamp off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = MaterialTheme.dimension.eight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.Bold,
            )
            // A blank group name removes the line together with its four-unit top gap.
            if (groupName.isNotBlank()) {
                Text(
                    modifier = Modifier.padding(top = MaterialTheme.dimension.four),
                    text = groupName,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        Text(
            modifier = Modifier.align(Alignment.Top),
            text = timestamp,
        )
    }
    // The divider follows the row in the caller's layout, so every row is underlined, the last one
    // included.
    HorizontalDivider()
}
