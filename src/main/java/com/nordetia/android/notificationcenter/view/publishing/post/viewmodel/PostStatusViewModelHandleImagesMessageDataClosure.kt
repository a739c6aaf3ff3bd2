/*
 * Receives the image attachments for a notification and reopens the composer with them. It clears
 * the loading state, then dispatches the built create-message event, then emits OpenCompose. The
 * event is therefore sent before the compose screen is requested.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.viewmodel

import com.nordetia.android.compose.analytics.ScreenOpenedEvent
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.data.PublishingImageAttachment
import com.nordetia.android.notificationcenter.view.publishing.UIEvents

class PostStatusViewModelHandleImagesMessageDataClosure(
    private val viewModel: PostStatusViewModel,
    val notification: NotificationEntity
) : (List<PublishingImageAttachment>) -> Unit {
    override fun invoke(imageAttachments: List<PublishingImageAttachment>) {
        viewModel._uiEventLiveData.value = UIEvents.Loading(false)
        // The set holds at most the notification's single network. An empty id leaves it empty,
        // and a non-numeric id makes toInt throw.
        val selectedNetworks = HashSet<Int>(1)
        if (notification.networkId.isNotEmpty()) {
            selectedNetworks.add(notification.networkId.toInt())
        }
        // Passing this lets the message read text, options and first comment from the notification
        // held here.
        viewModel.publishingManager.eventDispatcher.dispatchUIEvent(
            ImagesMessageCreateMessage(
                handler = this,
                attachments = imageAttachments,
                set = selectedNetworks,
                manager = viewModel.publishingManager
            ).build()
        )
        val source = ScreenOpenedEvent.SourceNotificationCenter
        viewModel._uiEventLiveData.value = UIEvents.OpenCompose(source)
    }
}
