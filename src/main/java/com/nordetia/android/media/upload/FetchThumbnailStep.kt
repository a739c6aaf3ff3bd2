/*
 * Last stage for each image: looks up a thumbnail preview URL for the uploaded object key and
 * hands it to ThumbnailUrlStep.
 */
package com.nordetia.android.media.upload

import com.nordetia.android.data.repository.GlobalData
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FetchThumbnailStep(
        private val closure: S3ImageUploaderUploadObservableClosure,
        private val globalData: GlobalData) : Function<Pair<SproutImageUploader.ImageUploadData, String>, ObservableSource<out SproutImageUploader.UploadedImageData>> {

    override fun apply(data: Pair<SproutImageUploader.ImageUploadData, String>) = with(data) {
        // Only the key goes to the URL lookup; the image data is carried forward in
        // ThumbnailUrlStep.
        closure.uploader.getThumbnailPreviewUrlSingle(globalData, second)
                .flatMapObservable(ThumbnailUrlStep(uploadData = first, s3Key = second))
    }
}
