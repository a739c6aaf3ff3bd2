/*
 * Third step of the per-video chain. It wraps the S3 client from S3ClientFunction in a
 * TransferUtility and forwards it, with the video data and object key, to AwsUploadFunction.
 */
package com.nordetia.android.media.upload

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.nordetia.android.extensions.toObservable

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Rx [Function] to create a [TransferUtility] for a given [AmazonS3Client] using [S3VideoUploader.createTransferUtility]
 *
 * @param outer The [S3VideoUploaderUploadObservableClosure] to utilize
 */
internal class TransferUtilityFunction(private val outer: S3VideoUploaderUploadObservableClosure)
    : Function<Triple<SproutVideoUploader.VideoUploadData, String, AmazonS3Client>, ObservableSource<out Triple<SproutVideoUploader.VideoUploadData, String, TransferUtility>>> {
    override fun apply(data: Triple<SproutVideoUploader.VideoUploadData, String, AmazonS3Client>): ObservableSource<out Triple<SproutVideoUploader.VideoUploadData, String, TransferUtility>> {
        val (uploadData, s3Key, s3Client) = data
        // A new TransferUtility is made for each video, since each video has its own client built
        // from its own policy.
        val transferUtility = outer.uploader.createTransferUtility(s3Client)

        // The video data and key pass through unchanged; only the client is replaced by the
        // TransferUtility.
        return (Triple(uploadData, s3Key, transferUtility)).toObservable()
    }
}
