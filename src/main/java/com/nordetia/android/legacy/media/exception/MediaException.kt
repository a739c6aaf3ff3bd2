/*
 * Models media failures as one sealed IOException hierarchy, so callers can catch them as I/O
 * errors or match each kind exhaustively. Every case carries its mediaId and an Error, and builds
 * its message from that id.
 */
package com.nordetia.android.legacy.media.exception

import com.nordetia.android.legacy.compose.util.validator.Error
import java.io.IOException

sealed class MediaException(
    override val message: String? = null,
    open val mediaId: String,
    open val error: Error
) : IOException(message) {

    /**
     * Adds a transferId to the message for transfer failures and cancellations, which differ only
     * in type and wording.
     */
    sealed class AWSException(
        override val message: String? = null,
        override val mediaId: String,
        override val error: Error
    ) : MediaException(message, mediaId, error) {
        /**
         * Equality and copy use transferId, mediaId and error; for example, transferId 7 and
         * mediaId "a1" give "File Transfer failed for transfer id: 7, media id: a1".
         */
        data class TransferException(
            val transferId: Int,
            override val mediaId: String,
            override val error: Error
        ) : AWSException(
            "File Transfer failed for transfer id: $transferId, media id: $mediaId",
            mediaId,
            error
        )

        data class CancelException(
            val transferId: Int,
            override val mediaId: String,
            override val error: Error
        ) : AWSException(
            "File Transfer cancelled for transfer id: $transferId, media id: $mediaId",
            mediaId,
            error
        )
    }

    /**
     * Like the classes below, takes no message argument; the message is always built from mediaId.
     */
    data class PolicyException(
        override val mediaId: String,
        override val error: Error
    ) : MediaException("Upload policy failed for media id: $mediaId", mediaId, error)

    data class PreviewException(
        override val mediaId: String,
        override val error: Error
    ) : MediaException("Preview failed for media id: $mediaId", mediaId, error)

    data class VideoThumbnailCreationException(
        override val mediaId: String,
        override val error: Error
    ) : MediaException("Failed to create thumbnail file for media id: $mediaId", mediaId, error)

    data class VideoThumbnailUploadException(
        override val mediaId: String,
        override val error: Error
    ) : MediaException("Upload video thumbnail failed for media id: $mediaId", mediaId, error)
}
