/*
 * Converts publishing video attachments into a VideoContent for notification data. Only the first
 * attachment is used. An empty list gives null, and a missing title becomes an empty string in the
 * options.
 */
package com.nordetia.android.compose.viewmodel

import com.nordetia.android.compose.media.settings.domain.Options
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.notificationcenter.data.PublishingVideoAttachment

internal object ComposeViewModelSetNotificationDataClosure1x1 : Function1<List<PublishingVideoAttachment>, VideoContent?> {
    override fun invoke(videoAttachments: List<PublishingVideoAttachment>): VideoContent? {
        if( videoAttachments.isEmpty() ) {
            return null
        }
        val videoAttachment = videoAttachments.first()

        return VideoContent(
            videoAttachment.publishingVideoKey,
            videoAttachment.thumbnailWrapper.getFirstReference(),
            Options( videoAttachment.videoTitle ?: "", null ),
            0
        )
    }
}
