/*
 * Builds the create-message event for a failed post that has no image attachments. It reuses the
 * notification's text, options and first comment, and the networks chosen by the caller. Only the
 * first video attachment is used: its key, thumbnail reference and title form the video content,
 * and its thumbnail wrapper doubles as the images content. With no video attachments both are
 * null, which leaves a text-only message.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.viewmodel

import com.nordetia.android.compose.media.settings.domain.Options
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.data.PublishingVideoAttachment
import com.nordetia.android.publishing.googlemybusiness.extensions.toGoogleMyBusinessOptions
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent

class NotificationClickedCreateMessage(
    private val handler: PostStatusViewModelOnNotificationClickedClosure,
    set: HashSet<Int>,
    s: String,
    videoAttachments: List<PublishingVideoAttachment>,
    notification: NotificationEntity,
    manager: PublishingManager
) : UIEvent.CreateMessage(manager) {

    override val networkIds = set

    override val text = s

    /**
     * Must stay consistent with imagesContent below, since both read the same first attachment.
     */
    override val videoContent = getVideoMessageData(videoAttachments)

    override val imagesContent = getVideoThumbnail(videoAttachments)

    override val gmbOptions = notification.gmbOptionsApi?.run {
        toGoogleMyBusinessOptions(this)
    }

    override val igFirstComment: String = notification.igFirstComment

    /**
     * Any further attachments are ignored. For example, with attachments [A, B], only A's key, A's
     * first thumbnail reference and A's title are used.
     */
    private fun getVideoMessageData(videoAttachments: List<PublishingVideoAttachment>): VideoContent? {
        return if (videoAttachments.isNotEmpty()) {
            videoAttachments.first().run {
                val videoKey = publishingVideoKey
                val thumbnailMediaUrlReference: String = thumbnailWrapper.firstReference
                // A missing title becomes an empty string in the options; the second option is
                // always null here.
                val title = videoTitle ?: ""
                val options = Options(title, null)
                VideoContent(
                    videoKey,
                    thumbnailMediaUrlReference,
                    options,
                    0
                )
            }
        } else {
            null
        }
    }

    /**
     * Returns the video's own thumbnail wrapper rather than the notification's image attachments.
     */
    private fun getVideoThumbnail(videoAttachments: List<PublishingVideoAttachment>): ImageWrapper? {
        return if (videoAttachments.isNotEmpty()) {
            videoAttachments.first().thumbnailWrapper
        } else {
            null
        }
    }
}
