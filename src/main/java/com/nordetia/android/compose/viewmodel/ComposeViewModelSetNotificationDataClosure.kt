/*
 * Copies a stored notification into the compose repositories so the composer reopens with that
 * post's content. On Dispatchers.IO it loads the notification by id. Only when the notification
 * names a network does it post the selected network, then the text, the attachments, the Google My
 * Business options and the Instagram first comment. invoke returns after the load and all the
 * posts finish.
 */
package com.nordetia.android.compose.viewmodel

import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.models.ImageData
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.publishing.googlemybusiness.extensions.toGoogleMyBusinessOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ComposeViewModelSetNotificationDataClosure(
    private val composeViewModel: ComposeViewModel,
    private val notificationId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val notification: NotificationEntity =
                composeViewModel.publishingManager.notificationsRepository.loadNotification(notificationId)

            // A notification with an empty network id posts nothing. Otherwise the id must parse
            // as an Int, because toInt throws on any other text.
            if (notification.networkId.isNotEmpty()) {
                composeViewModel.publishingManager.profileRepository.postSelectedNetworkIds(setOf(notification.networkId.toInt()))

                notification.messageText?.let {
                    composeViewModel.publishingManager.composeRepository.postTextData(TextData(text = it))
                }

                // For video, the whole attachment list goes to the video content, and the first
                // attachment's thumbnail fills the images content.
                if (notification.publishingVideoAttachments.isNotEmpty()) {
                    composeViewModel.publishingManager.composeRepository.postVideoContent(
                        ComposeViewModelSetNotificationDataClosure1x1(notification.publishingVideoAttachments)
                    )
                    composeViewModel.publishingManager.composeRepository.postImagesContent(
                        notification.publishingVideoAttachments.first().thumbnailWrapper
                    )
                }

                // Only the first image is used, wrapped with an empty source path and zero size.
                // If video was also present, this post comes after the thumbnail post.
                if (notification.publishingImageAttachments.isNotEmpty()) {
                    notification.publishingImageAttachments.firstOrNull()?.let {
                        val wrapper = ImageWrapper(
                            images = listOf(
                                ImageData(
                                    imageKey = it.publishingImageKey,
                                    imageUrlLarge = it.thumbnailUrl,
                                    sourceFilePath = "",
                                    height = 0f,
                                    width = 0f
                                )
                            )
                        )

                        composeViewModel.publishingManager.composeRepository.postImagesContent(wrapper)
                    }
                }

                notification.gmbOptionsApi?.toGoogleMyBusinessOptions()?.let {
                    composeViewModel.publishingManager.googleMyBusinessOptionsRepository.postOptions(it)
                }

                // The first comment is posted whenever the network id is present, with or without
                // attachments.
                composeViewModel.publishingManager.instagramFirstCommentRepository.postCommentText(notification.igFirstComment)
            }
        }
    }
}
