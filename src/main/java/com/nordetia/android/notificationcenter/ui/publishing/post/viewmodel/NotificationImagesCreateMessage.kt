/*
 * Carries the data for a create-message UI event built from a notification's images. The text, the
 * Google My Business options and the igFirstComment all come from the entity, while the caller
 * supplies the network ids and the image list. Unlike the clicked-notification event, it takes no
 * videos and does not assert that the text is non-null.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel

import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.legacy.compose.domain.MediaAttachment
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.googlemybusiness.extensions.toGoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.notificationcenter.data.model.NotificationEntity

class NotificationImagesCreateMessage(
    networkIds: HashSet<Int>,
    entity: NotificationEntity,
    mediaAttachment: List<ImageAttachment>,
    manager: PublishingManager
) : UIEvent.CreateMessage(manager) {
    override val networkIds: Set<Int> = networkIds

    override val text: String = entity.messageText

    /**
     * The images are used exactly as given, with nothing added or reordered.
     */
    override val mediaAttachment: List<MediaAttachment> = mediaAttachment

    /**
     * Null when the entity has no gmbOptionsApi.
     */
    override val gmbOptions: GoogleMyBusinessOptions? = entity.gmbOptionsApi?.let { it.toGoogleMyBusinessOptions() }

    override val igFirstComment: String = entity.igFirstComment
}
