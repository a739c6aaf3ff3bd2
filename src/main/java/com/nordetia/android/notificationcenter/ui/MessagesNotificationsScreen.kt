/*
 * Renders the message section of a notification center as a lazily built scrolling list. A header
 * stays pinned at the top and receives the screen's callbacks, the hasUnread and hasRead flags,
 * and the message types that its bulk actions apply to. Rows are then emitted by position from
 * listOfMessagesStates. MessagesNotificationItem draws one notification row: a leading icon or
 * avatar, a title with optional description, and a timestamp, followed by a divider.
 */
package com.nordetia.android.notificationcenter.ui

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatar
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageNotificationsScreen(
    listOfMessagesStates: List<MessagesNotificationState>,
    onMarkAllAsReadClicked: (Array<NotificationEntity.Type>) -> Unit,
    onClearAllClicked: (Array<NotificationEntity.Type>) -> Unit,
    onEditNotificationSettingsClicked: () -> Unit,
    hasUnread: Boolean,
    hasRead: Boolean
) {
    // The same array is captured by the header, so the mark-all-read and clear-all callbacks
    // receive exactly the types returned by getMessageTypes.
    val messageTypes = NotificationEntity.Type.getMessageTypes().toTypedArray()
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // The header is pinned while the items scroll under it, so its bulk actions stay reachable
        // at any scroll position.
        stickyHeader(
            content = { MessagesNotificationsScreenMessageNotificationsScreenClosure1x1x1(
                onMarkAllAsReadClicked,
                messageTypes,
                onClearAllClicked,
                onEditNotificationSettingsClicked,
                hasUnread,
                hasRead
            )(this, it) }
        )

        // With key set to null, rows are identified by index. If an entry is removed or reordered,
        // the rows after it are matched to different states rather than following their own
        // notification.
        items(
            count = listOfMessagesStates.size,
            key = null,
            contentType = MessagesNotificationsScreenMessageNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x3(
                MessagesNotificationsScreenMessageNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x1,
                listOfMessagesStates
            ),
            itemContent = { MessagesNotificationsScreenMessageNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x4(
                listOfMessagesStates
            )(this, it) }
        )
    }
}

/**
 * isUnread and isRead are separate inputs: the first picks the row background and the second picks
 * the title weight, so callers must keep them consistent.
 */
@Composable
internal fun MessagesNotificationItem(
    isUnread: Boolean,
    onClick: (entry: NotificationEntity) -> Unit,
    entity: NotificationEntity,
    iconResId: Int?,
    avatarUrl: String,
    badgeResId: Int?,
    isRead: Boolean,
    title: String,
    description: String?,
    timestamp: String
) {
    val backgroundColor = if (isUnread) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surface
    }

    // Because clickable comes after padding, only the area inside the padding reacts to taps,
    // while the background fills the whole row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(all = MaterialTheme.dimension.eight)
            .clickable { onClick(entity) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // There are three cases. A local icon takes priority and may carry a badge. Without an
        // icon, a badge alone selects the network avatar built from avatarUrl. With neither, no
        // leading image is drawn and avatarUrl is unused.
        if (iconResId != null) {
            Box(
                modifier = Modifier.padding(end = MaterialTheme.dimension.eighteen),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier
                        .size(MaterialTheme.dimension.thirtyTwo)
                        .background(
                            color = MaterialTheme.colorScheme.outlineVariant,
                            shape = CircleShape
                        )
                        .clip(CircleShape),
                    painter = painterResource(id = iconResId),
                    contentDescription = ""
                )
                if (badgeResId != null) {
                    // Box stacks its children, so the badge is drawn over the icon. Its padding
                    // offsets it from the top-start corner it is aligned to.
                    Image(
                        modifier = Modifier
                            .padding(MaterialTheme.dimension.eighteen)
                            .size(MaterialTheme.dimension.sixteen)
                            .clip(CircleShape),
                        painter = painterResource(id = badgeResId),
                        contentDescription = "Notification type icon"
                    )
                }
            }
        } else if (badgeResId != null) {
            NetworkProfileAvatar(
                uri = Uri.parse(avatarUrl),
                networkBadgeIconResId = badgeResId
            )
        }

        // The weight gives the text column all remaining width, so the timestamp keeps its place
        // at the end and long titles wrap.
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(start = MaterialTheme.dimension.eight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val fontWeight = if (isRead) {
                FontWeight.Normal
            } else {
                FontWeight.Bold
            }
            Text(
                text = title,
                fontWeight = fontWeight
            )
            // A null description adds neither text nor the extra top spacing.
            description?.let {
                Text(
                    modifier = Modifier.padding(top = MaterialTheme.dimension.eight),
                    text = it,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Text(
            modifier = Modifier.align(Alignment.Top),
            text = timestamp
        )
    }

    // The divider is emitted after the Row rather than inside it, so every item, including the
    // last, carries its own separator below.
    HorizontalDivider()
}
