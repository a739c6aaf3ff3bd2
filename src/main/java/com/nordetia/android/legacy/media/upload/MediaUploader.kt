package com.nordetia.android.legacy.media.upload

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import com.nordetia.android.core.photopicker.ThumbnailSpecs
import java.util.Queue

/**
 * Uploads queued media, one upload job per item, each known by its job tag.
 */
interface MediaUploader {

    /**
     * Items wait here until [uploadAll]; an upload that fails takes its item off.
     */
    val mediaToUpload: Queue<UploadData>

    suspend fun upload(uploadData: UploadData): Result<UploadedMedia>

    fun enqueue(
        uploadJobTag: String,
        filePath: Uri,
        mimeType: String,
        thumbnailSpecs: ThumbnailSpecs = ThumbnailSpecs(Size(300, 300), Bitmap.CompressFormat.JPEG),
        callback: suspend (uploadJobTag: String, progress: Int) -> Unit = { _: String, _: Int -> },
    ) {
        mediaToUpload.add(
            UploadData(
                uploadJobTag = uploadJobTag,
                uri = filePath,
                mimeType = mimeType,
                thumbnailSpecs = thumbnailSpecs,
                onUploadProgressChanged = callback,
            )
        )
    }

    /**
     * Uploads every queued item in order and empties the queue; one result per item.
     */
    suspend fun uploadAll(): List<Result<UploadedMedia>> {
        val queued = mediaToUpload.toList()
        return queued.map { upload(it) }.also { mediaToUpload.removeAll(queued.toSet()) }
    }

    /**
     * Drops the item of this job from the queue and tells it that it is cancelled.
     */
    suspend fun cancel(uploadJobTag: String) {
        mediaToUpload.filter { it.uploadJobTag == uploadJobTag }.forEach { uploadData ->
            mediaToUpload.remove(uploadData)
            uploadData.cancelListener?.invoke()
        }
    }
}
