package com.nordetia.android.media.upload

import com.nordetia.android.data.repository.GlobalData

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Rx [Function] to return the S3 media preview url using the result of [AwsUploadFunction.apply] and the [GlobalData] provided.
 *
 * @param outer The [S3VideoUploaderUploadObservableClosure] to utilize
 * @param globalData The [GlobalData] implementation
 */
internal class ThumbnailPreviewFunction(private val outer: S3VideoUploaderUploadObservableClosure, private val globalData: GlobalData)
    : Function<Pair<SproutVideoUploader.VideoUploadData, String>, ObservableSource<out Triple<SproutVideoUploader.VideoUploadData, SproutImageUploader.ImageUploadData, Pair<String, String>>>> {
    override fun apply(data: Pair<SproutVideoUploader.VideoUploadData, String>): ObservableSource<out Triple<SproutVideoUploader.VideoUploadData, SproutImageUploader.ImageUploadData, Pair<String, String>>> {
        // The preview url is fetched by the key of the uploaded video, so this step must run after
        // the upload completes.
        val (uploadData, s3Key) = data

        // An error from the preview Single propagates and stops this video's result, since no
        // fallback value is supplied here.
        return outer.uploader.getThumbnailPreviewUrlSingle(globalData, s3Key).flatMapObservable(ThumbnailPreviewUrlResultFunction(uploadData, s3Key))
    }
}
