/*
 * Second step of the per-video chain. It turns the policy name/value pairs from the previous step
 * into S3UploadInfo and builds an S3 client from it. It then passes the video data, object key and
 * client on to TransferUtilityFunction.
 */
package com.nordetia.android.media.upload

import com.amazonaws.services.s3.AmazonS3Client
import com.nordetia.android.compose.media.upload.model.dao.S3UploadInfo
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.models.NameValuePair

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Rx [Function] to build the [S3UploadInfo] using the result of [CreatePolicyResultFunction.apply] and create an [AmazonS3Client] instance.
 *
 * @param outer The [S3VideoUploaderUploadObservableClosure] to utilize
 */
internal class S3ClientFunction(private val outer: S3VideoUploaderUploadObservableClosure) : Function<Pair<SproutVideoUploader.VideoUploadData, List<NameValuePair>>, ObservableSource<out Triple<SproutVideoUploader.VideoUploadData, String, AmazonS3Client>>> {
    override fun apply(data: Pair<SproutVideoUploader.VideoUploadData, List<NameValuePair>>): ObservableSource<out Triple<SproutVideoUploader.VideoUploadData, String, AmazonS3Client>> {
        val uploadData = data.first
        val policy = data.second
        // Both the object key and the client settings are read from the policy, so the upload
        // target is chosen by the policy and not by the video data.
        val uploadInfo = S3UploadInfo.Builder().fromPolicy(policy).build()
        val s3Client = outer.uploader.createS3Client(uploadInfo)

        // The video data rides along in the triple so later steps can still tag results with its
        // uploadJobTag.
        return Triple(uploadData, uploadInfo.objectKey, s3Client).toObservable()
    }
}
