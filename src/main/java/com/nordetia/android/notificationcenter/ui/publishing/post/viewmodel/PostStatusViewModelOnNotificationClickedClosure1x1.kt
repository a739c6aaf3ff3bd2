/*
 * Suspend block that builds a ClickedNotificationCreateMessage from the captured network ids,
 * text, video and image attachments and notification. It dispatches the built event through the
 * view model's publishing manager.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel

import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.legacy.compose.domain.VideoAttachment
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import kotlinx.coroutines.CoroutineScope

internal class PostStatusViewModelOnNotificationClickedClosure1x1(
    private val model: PostStatusViewModel,
    private val networkIds: HashSet<Int>,
    private val messageText: String?,
    private val videoAttachments: List<VideoAttachment>,
    private val imageAttachments: List<ImageAttachment>,
    private val notification: NotificationEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null messageText makes the message constructor throw, so nothing is dispatched in that
        // case.
        model.publishingManager.eventDispatcher.dispatchUIEvent(
            ClickedNotificationCreateMessage(
                networkIds = networkIds,
                text = messageText,
                videoAttachments = videoAttachments,
                imageAttachments = imageAttachments,
                entity = notification,
                manager = model.publishingManager
            ).build()
        )
    }
}
