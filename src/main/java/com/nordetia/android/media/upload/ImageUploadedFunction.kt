package com.nordetia.android.media.upload

import com.nordetia.android.extensions.toObservable

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Rx [Function] to convert the result of [ImageUploadFunction.apply] into a [SproutVideoUploader.UploadedVideoData] object
 *
 * @param videoUploadData The original [SproutVideoUploader.VideoUploadData] for matching with the upload response
 * @param s3Key The s3Key provided after video upload
 * @param previewUrl The url for the media preview, as returned by [ThumbnailPreviewFunction]
 */
internal class ImageUploadedFunction(private val videoUploadData: SproutVideoUploader.VideoUploadData, private val s3Key: String, private val previewUrl: String) : Function<SproutImageUploader.UploadedImageData, ObservableSource<out SproutVideoUploader.UploadedVideoData>> {
    /**
     * The job tag is taken from the video request, not the image result, because the image was
     * enqueued with a fixed tag.
     */
    override fun apply(it: SproutImageUploader.UploadedImageData) = SproutVideoUploader.UploadedVideoData(videoUploadData.uploadJobTag, s3Key, it.key, previewUrl).toObservable()
}
