/*
 * Suspend block, run with a coroutine scope, that builds a NotificationImagesCreateMessage from
 * the captured network ids, notification and images. It dispatches the built event through the
 * view model's publishing manager.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel

import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import kotlinx.coroutines.CoroutineScope

internal class PostStatusViewModelHandleImagesMessageDataClosure1x1(
    private val model: PostStatusViewModel,
    private val networkIds: HashSet<Int>,
    private val notification: NotificationEntity,
    private val notificationImageAttachments: List<ImageAttachment>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used, and the same manager is both given to the message and
        // used to dispatch it.
        model.publishingManager.eventDispatcher.dispatchUIEvent(
            NotificationImagesCreateMessage(
                networkIds = networkIds,
                entity = notification,
                mediaAttachment = notificationImageAttachments,
                manager = model.publishingManager
            ).build()
        )
    }
}
