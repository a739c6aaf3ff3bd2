/*
 * Builds a create-message event that refills the composer with a notification's text, options and
 * first comment and its image attachments, sending the message to the given network ids. The
 * notification is read through the handler.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.viewmodel

import com.nordetia.android.models.ImageData
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.notificationcenter.data.PublishingImageAttachment
import com.nordetia.android.publishing.googlemybusiness.extensions.toGoogleMyBusinessOptions
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent

class ImagesMessageCreateMessage(
    private val handler: PostStatusViewModelHandleImagesMessageDataClosure,
    private val attachments: List<PublishingImageAttachment>,
    set: HashSet<Int>,
    manager: PublishingManager
) : UIEvent.CreateMessage(manager) {

    override val networkIds = set

    override val text: String = handler.notification.messageText

    override val imagesContent = getImages()

    /**
     * Null when the notification has no options; otherwise the API options are passed as the
     * argument of the conversion.
     */
    override val gmbOptions = handler.notification.gmbOptionsApi?.run {
        toGoogleMyBusinessOptions(this)
    }

    /**
     * A missing first comment becomes an empty string.
     */
    override val igFirstComment = handler.notification.igFirstComment ?: ""

    private fun getImages(): ImageWrapper {
        // One image per attachment, in list order; an empty list gives an empty wrapper. The
        // thumbnail URL fills both constructor URLs and the expiring URL, and the attachment's
        // publishing key is kept so the image can be referenced.
        val imageData = attachments.map { attachment ->
            ImageData(attachment.thumbnailUrl, attachment.thumbnailUrl).apply {
                expiring_url = attachment.thumbnailUrl
                key = attachment.publishingImageKey
            }
        }
        return ImageWrapper(imageData)
    }
}
