/*
 * Handles a tap on a notification. It first saves the result of copy() with read set and new
 * cleared, then routes by type. Success types open the post status detail, but only for network
 * types in VALID_INBOX_NETWORKS. Failed types reopen the composer: if there are image attachments,
 * the view model's image handling takes over; otherwise a create-message event is dispatched here
 * with the text and video attachments. Any other type is only marked read.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.viewmodel

import com.nordetia.android.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.view.publishing.UIEvents
import com.nordetia.android.sent.analytics.ScreenOpenedEvent

class PostStatusViewModelOnNotificationClickedClosure(
    private val model: PostStatusViewModel,
) : (NotificationEntity) -> Unit {

    override fun invoke(notification: NotificationEntity) {
        // The flags are set on the copy, and the copy is saved; the incoming notification is still
        // used for routing below.
        val updatedNotification = notification.copy()
        updatedNotification.read = true
        updatedNotification.new = false
        model.repository.updateNotification(updatedNotification)

        val successTypes = NotificationEntity.Type.getPublishingPostSuccessTypes()
        val failedTypes = NotificationEntity.Type.getPublishingPostFailedTypes()
        val type = notification.type

        // A success type on a network outside the valid inbox set produces no UI event.
        if (successTypes.contains(type)) {
            val source = ScreenOpenedEvent.SourceNotificationCenter
            if (InboxConfigRepository.VALID_INBOX_NETWORKS.contains(notification.networkType)) {
                model._uiEventLiveData.value = UIEvents.OpenPostStatusDetail(
                    notification.groupId,
                    notification.guId,
                    source
                )
            }
        } else if (failedTypes.contains(type)) {
            // Read before the branch but used only when there are no image attachments.
            val message = notification.messageText
            // Image attachments take priority: a notification that also has video attachments goes
            // down the image path and its videos are not used.
            if (notification.publishingImageAttachments.isNotEmpty()) {
                model.handleImagesMessageData(notification)
            } else {
                // Same network parsing as the image path. An empty id gives an empty set, and a
                // non-numeric id throws.
                val selectedNetworks = HashSet<Int>(1)
                if (notification.networkId.isNotEmpty()) {
                    selectedNetworks.add(notification.networkId.toInt())
                }

                val videoAttachments = notification.publishingVideoAttachments

                model.publishingManager.eventDispatcher.dispatchUIEvent(
                    NotificationClickedCreateMessage(
                        handler = this,
                        set = selectedNetworks,
                        s = message,
                        videoAttachments = videoAttachments,
                        notification = notification,
                        manager = model.publishingManager,
                    ).build()
                )
                // Fully qualified because the imported ScreenOpenedEvent, used for the detail
                // screen, is a different class from the compose one used here.
                val source = com.nordetia.android.compose.analytics.ScreenOpenedEvent.SourceNotificationCenter
                model._uiEventLiveData.value = UIEvents.OpenCompose(source)
            }
        }
    }
}
