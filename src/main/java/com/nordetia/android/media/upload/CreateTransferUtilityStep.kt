/*
 * Third stage for each image: replaces the S3 client with a transfer utility from the uploader and
 * keeps the image data and object key.
 */
package com.nordetia.android.media.upload

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.nordetia.android.extensions.toObservable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CreateTransferUtilityStep(private val closure: S3ImageUploaderUploadObservableClosure) : Function<Triple<SproutImageUploader.ImageUploadData, String, AmazonS3Client>, ObservableSource<out Triple<SproutImageUploader.ImageUploadData, String, TransferUtility>>> {

    override fun apply(data: Triple<SproutImageUploader.ImageUploadData, String, AmazonS3Client>) = with(data) {
        // Only the third slot changes, so AwsUploadStep receives the same data and key together
        // with the new utility.
        Triple(first, second, closure.uploader.createTransferUtility(third)).toObservable()
    }
}
