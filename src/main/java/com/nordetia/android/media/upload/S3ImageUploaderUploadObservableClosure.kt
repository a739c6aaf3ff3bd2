/*
 * Builds the upload pipeline over the uploader's imagesToUpload. Each image goes through policy
 * fetch, S3 client creation, transfer utility creation, upload and thumbnail lookup, and every
 * step reaches the uploader through this object.
 */
package com.nordetia.android.media.upload

import com.nordetia.android.data.repository.GlobalData
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

/** Workflow where each image in imagesToUpload --> Observable<UploadedImageData> */
internal class S3ImageUploaderUploadObservableClosure(val uploader: S3ImageUploader) : Function<GlobalData, ObservableSource<out SproutImageUploader.UploadedImageData>> {

    override fun apply(data: GlobalData) = with(uploader) {
        // flatMap merges the streams for all images, so results may arrive out of input order, and
        // an error from any step ends the whole stream.
        imagesToUpload.toObservable()
                .flatMap(UploadPolicyStep(this@S3ImageUploaderUploadObservableClosure, data))
                .flatMap(CreateS3ClientStep(this@S3ImageUploaderUploadObservableClosure))
                .flatMap(CreateTransferUtilityStep(this@S3ImageUploaderUploadObservableClosure))
                .flatMap(AwsUploadStep(this@S3ImageUploaderUploadObservableClosure))
                .flatMap(FetchThumbnailStep(this@S3ImageUploaderUploadObservableClosure, data))
    }
}
