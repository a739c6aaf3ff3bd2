/*
 * Carries the data for a create-message UI event that is built when a notification is clicked. The
 * caller supplies the network ids, the text and the attachments. The Google My Business options
 * and the igFirstComment come from the notification entity. Callers build the event and dispatch
 * it through the publishing manager's event dispatcher.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel

import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.legacy.compose.domain.MediaAttachment
import com.nordetia.android.legacy.compose.domain.VideoAttachment
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.googlemybusiness.extensions.toGoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.notificationcenter.data.model.NotificationEntity

class ClickedNotificationCreateMessage(
    networkIds: HashSet<Int>,
    text: String?,
    videoAttachments: List<VideoAttachment>,
    imageAttachments: List<ImageAttachment>,
    entity: NotificationEntity,
    manager: PublishingManager
) : UIEvent.CreateMessage(manager) {
    override val networkIds: Set<Int> = networkIds

    /**
     * The non-null assertion throws a NullPointerException during construction when text is null,
     * so callers must pass non-null text.
     */
    override val text: String = text!!

    /**
     * Videos come before images: two videos and one image give a three-item list in that order.
     */
    override val mediaAttachment: List<MediaAttachment> = videoAttachments + imageAttachments

    /**
     * Stays null when the entity has no gmbOptionsApi; otherwise it holds the converted value.
     */
    override val gmbOptions: GoogleMyBusinessOptions? = entity.gmbOptionsApi?.let { it.toGoogleMyBusinessOptions() }

    override val igFirstComment: String = entity.igFirstComment
}
