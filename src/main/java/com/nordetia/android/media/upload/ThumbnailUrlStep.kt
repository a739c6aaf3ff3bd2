/*
 * Turns a thumbnail URL into the final UploadedImageData by combining it with the image's upload
 * job tag and the S3 key captured at construction.
 */
package com.nordetia.android.media.upload

import com.nordetia.android.extensions.toObservable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ThumbnailUrlStep(
        private val uploadData: SproutImageUploader.ImageUploadData,
        private val s3Key: String) :
        Function<String, ObservableSource<out SproutImageUploader.UploadedImageData>> {

    override fun apply(thumbnailUrl: String): ObservableSource<out SproutImageUploader.UploadedImageData> =
            with(uploadData) {
                // Each instance is bound to one image and key, so FetchThumbnailStep creates a new
                // one for every upload.
                SproutImageUploader.UploadedImageData(
                        uploadJobTag = uploadJobTag,
                        key = s3Key,
                        thumbnailUrl = thumbnailUrl
                ).toObservable<SproutImageUploader.UploadedImageData>()
            }
}
