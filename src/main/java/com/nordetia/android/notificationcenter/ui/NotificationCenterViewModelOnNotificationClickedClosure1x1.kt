/*
 * Acts as a suspending coroutine body that sends a clicked notification's stored post fields to
 * the publishing use case's failed-post click handler.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

import kotlinx.coroutines.CoroutineScope

internal class NotificationCenterViewModelOnNotificationClickedClosure1x1(
    private val viewModel: NotificationCenterViewModel,
    private val notification: NotificationEntity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the fields go in this order: messageText, networkId,
     * videoData, imageData, gmbOptionsApi, igFirstComment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.publishingUseCase.handlePostFailedNotificationClicked(
            notification.messageText,
            notification.networkId,
            notification.videoData,
            notification.imageData,
            notification.gmbOptionsApi,
            notification.igFirstComment,
        )
    }
}
