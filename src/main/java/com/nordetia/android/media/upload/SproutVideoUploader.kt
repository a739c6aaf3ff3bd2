package com.nordetia.android.media.upload

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.mediapicker.repository.MediaItem

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Contract for queuing videos and uploading them as a batch, with progress exposed both as
 * LiveData and as a Flowable.
 */
interface SproutVideoUploader {

    /**
     * One queued video; uploadJobTag is how a result is matched back to what was enqueued.
     */
    data class VideoUploadData(
        val uploadJobTag: String,
        val uri: Uri,
        val mimeType: String
    )

    /**
     * Result of one upload, carrying the same uploadJobTag as the VideoUploadData it came from;
     * thumbnailUrl may be null while thumbnailKey may not.
     */
    data class UploadedVideoData(
        val uploadJobTag: String,
        val key: String,
        val thumbnailKey: String,
        val thumbnailUrl: String?
    )

    /**
     * LiveData that reports the progress percent of the enqueued uploads.
     */
    val progressLiveData: LiveData<Int>

    /**
     * Same as [progressLiveData] but reports as a Flowable.
     */
    val progressFlowable: Flowable<Int>

    /**
     * Enqueue video data to be uploaded.
     *
     * @param videoUploadData the video to upload
     */
    fun enqueue(videoUploadData: VideoUploadData)

    /**
     * Enqueue video to be uploaded.
     *
     * @param uploadJobTag Tag to uniquely identify this enqueued media item
     * @param uri the video's URI
     * @param mimeType video's file type
     */
    fun enqueue(uploadJobTag: String, uri: Uri, mimeType: String)

    /**
     * Enqueue VideoItem to be uploaded.
     *
     * @param uploadJobTag Tag to uniquely identify this enqueued media item
     * @param mediaItem the VideoItem
     */
    fun enqueue(uploadJobTag: String, mediaItem: MediaItem.VideoItem)

    /**
     * @return an Observable emitting the UploadedVideoData of each uploaded video.
     */
    fun uploadObservable(progressLiveData: MutableLiveData<Int>? = null): Observable<UploadedVideoData>

    /**
     * @return a list of UploadedVideoData for each uploaded video.
     */
    fun uploadSingle(progressLiveData: MutableLiveData<Int>? = null): Single<List<UploadedVideoData>>

    /**
     * @return completable for all video uploads.
     */
    fun uploadCompletable(): Completable

    /**
     * @return the total number of enqueued videos.
     */
    fun size(): Int

    /**
     * Clears out all video uploads and values.
     */
    fun clear()
}
