package com.nordetia.android.media.upload

import android.net.Uri

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Interface to represent an image Uploader implementation
 */
interface SproutImageUploader {
    /**
     * Enqueues a [SproutImageUploader.ImageUploadData] object
     */
    fun enqueue(imageUploadData: ImageUploadData)

    /**
     * Takes the same three values as ImageUploadData, passed separately instead of as one object.
     */
    fun enqueue(uploadJobTag: String, uri: Uri, mimeType: String)

    /**
     * Clears the upload queue of any existing items
     */
    fun clear()

    /**
     * Returns a [Completable] which upon subscription will upload the enqueued images.
     */
    fun uploadCompletable(): Completable

    /**
     * Emits every uploaded image as a single list, unlike uploadObservable which emits one item
     * per image.
     */
    fun uploadSingle(): Single<List<SproutImageUploader.UploadedImageData>>

    /**
     * Emits one item per uploaded image, which lets callers handle each result as soon as it
     * arrives.
     */
    fun uploadObservable(): Observable<UploadedImageData>

    /**
     * Number of items now queued; clear resets it.
     */
    fun size(): Int

    /**
     * Object representing the data a request to upload an image is going to need
     *
     * @param uploadJobTag A unique identifier for the upload, so that the subscriber can match upload
     * callbacks with their upload requests
     * @param uri The uri of the media to upload
     */
    data class ImageUploadData(val uploadJobTag: String, val uri: Uri, val mimeType: String)

    /**
     * Object representing the data returned by a successful image upload to S3
     *
     * @property uploadJobTag The uploadJobTag provided on the original request, which allows the
     * response to be identified and matched
     * @property key The key returned by S3 for the image location
     * @property thumbnailUrl The url for the s3 media preview
     */
    data class UploadedImageData(val uploadJobTag: String, val key: String, val thumbnailUrl: String?)
}
