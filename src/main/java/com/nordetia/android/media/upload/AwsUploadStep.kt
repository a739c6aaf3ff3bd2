/*
 * Fourth stage for each image: runs the uploader's AWS upload and then passes on the image data
 * with its object key.
 */
package com.nordetia.android.media.upload

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.nordetia.android.extensions.toObservable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class AwsUploadStep(private val closure: S3ImageUploaderUploadObservableClosure) : Function<Triple<SproutImageUploader.ImageUploadData, String, TransferUtility>, ObservableSource<out Pair<SproutImageUploader.ImageUploadData, String>>> {

    override fun apply(data: Triple<SproutImageUploader.ImageUploadData, String, TransferUtility>) = with(data) {
        // andThen subscribes to the pair only after the upload completes, so an upload error skips
        // the pair and propagates downstream.
        closure.uploader.getAWSUploadCompletable(first, second, third)
                .andThen((first to second).toObservable())
    }
}
