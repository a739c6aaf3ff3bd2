/*
 * Last step of the per-video chain. It uploads the video's thumbnail image through the uploader's
 * shared image uploader and maps the result into the final uploaded-video record.
 */
package com.nordetia.android.media.upload

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Rx [Function] to enqueue a [SproutImageUploader.ImageUploadData] object, using the [SproutImageUploader] instance provided by
 * the containing [S3VideoUploader].
 */
internal class ImageUploadFunction(private val outer: S3VideoUploaderUploadObservableClosure) : Function<Triple<SproutVideoUploader.VideoUploadData, SproutImageUploader.ImageUploadData, Pair<String, String>>, ObservableSource<out SproutVideoUploader.UploadedVideoData>> {
    override fun apply(data: Triple<SproutVideoUploader.VideoUploadData, SproutImageUploader.ImageUploadData, Pair<String, String>>): ObservableSource<SproutVideoUploader.UploadedVideoData> {
        val (videoUploadData, imageUploadData, s3KeyAndUrlPair) = data
        // s3Key is the video's object key, and thumbnailPreviewUrl comes from
        // ThumbnailPreviewUrlResultFunction.
        val (s3Key, thumbnailPreviewUrl) = s3KeyAndUrlPair
        val imageUploader = outer.uploader.imageUploader

        // The image uploader belongs to the parent uploader, so its queue is cleared first and
        // holds only this video's thumbnail when uploadObservable is subscribed.
        imageUploader.clear()
        imageUploader.enqueue(imageUploadData)

        return imageUploader.uploadObservable().flatMap(ImageUploadedFunction(videoUploadData, s3Key, thumbnailPreviewUrl))
    }
}
