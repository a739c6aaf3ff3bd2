package com.nordetia.android.media.upload

import com.nordetia.android.extensions.toObservable

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Rx [Function] to convert the result of [ThumbnailPreviewFunction.apply] into a [Triple] of the [SproutVideoUploader.VideoUploadData], the newly created
 * [SproutImageUploader.ImageUploadData] and a [Pair] of the S3 upload key and url
 *
 * @param uploadData The [SproutVideoUploader.VideoUploadData] to be included in the result, so that it can be matched with the original request
 * @param s3Key The String S3 upload key
 */
internal class ThumbnailPreviewUrlResultFunction(private val uploadData: SproutVideoUploader.VideoUploadData, private val s3Key: String)
    : Function<String, ObservableSource<out Triple<SproutVideoUploader.VideoUploadData, SproutImageUploader.ImageUploadData, Pair<String, String>>>> {
    /**
     * The thumbnail image reuses the video's uri and is always sent as image/png with a fixed tag,
     * so the tag cannot match replies back to a video.
     */
    override fun apply(previewUrl: String) = Triple(uploadData, SproutImageUploader.ImageUploadData("temp_tag", uploadData.uri, "image/png"), s3Key to previewUrl).toObservable()
}
