/*
 * Second identical thunk: each invocation runs uploadAll on the held MediaUploader and returns
 * that call's list of Result values.
 */
package com.nordetia.android.legacy.compose.repository

import com.nordetia.android.legacy.media.upload.MediaUploader
import com.nordetia.android.legacy.media.upload.UploadedMedia

internal class ComposeRepositoryUploadMediaItemsImagesAndVideosUploadResultsClosure2(private val receiver: MediaUploader) : suspend () -> List<Result<UploadedMedia>> {
    override suspend fun invoke(): List<Result<UploadedMedia>> = receiver.uploadAll()
}
