/*
 * Runs the S3 upload for one video with the TransferUtility built in the previous step. Once the
 * upload finishes, it hands the video data and its S3 object key on to the thumbnail preview step.
 */
package com.nordetia.android.media.upload

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.nordetia.android.extensions.toObservable

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Rx [Function] responsible for invoking the upload using the result of [TransferUtilityFunction.apply].
 *
 * @param outer The [S3VideoUploaderUploadObservableClosure] to utilize
 */
internal class AwsUploadFunction(private val outer: S3VideoUploaderUploadObservableClosure) : Function<Triple<SproutVideoUploader.VideoUploadData, String, TransferUtility>, ObservableSource<out Pair<SproutVideoUploader.VideoUploadData, String>>> {
    override fun apply(data: Triple<SproutVideoUploader.VideoUploadData, String, TransferUtility>): ObservableSource<out Pair<SproutVideoUploader.VideoUploadData, String>> {
        val (uploadData, s3Key, transferUtility) = data

        // andThen emits the pair only after the upload Completable completes, so an upload error
        // ends this video's chain and nothing reaches later steps.
        return outer.uploader.getAWSS3UploadCompletable(uploadData, s3Key, transferUtility, outer.progressLiveData).andThen((uploadData to s3Key).toObservable())
    }
}
