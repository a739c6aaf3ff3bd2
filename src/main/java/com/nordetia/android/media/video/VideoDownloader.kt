package com.nordetia.android.media.video

import android.net.Uri

import com.nordetia.android.media.SproutMediaManager

import io.reactivex.Flowable
import io.reactivex.Single

import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxSingle

/**
 * Downloads a remote video into local storage and reports progress as a Flow, with Rx variants
 * kept for older callers.
 */
interface VideoDownloader {

    /**
     * Flow that reports current download progress.
     */
    val downloadProgressFlow: Flow<Int>

    /**
     * Same as [downloadProgressFlow] but reports as Flowable.
     */
    @Deprecated("Use the Flow variant for progress updates.")
    val downloadProgressFlowable: Flowable<Int>

    /**
     * Download a video from the supplied url.
     *
     * @param videoUrl URL of video that will be downloaded.
     * @param fileName File name that will be used to store the video locally.
     * @param type Type of media.
     * @return the Uri of the downloaded video.
     */
    @Throws(FileNotFoundException::class, IOException::class, IllegalArgumentException::class)
    suspend fun download(
        videoUrl: String,
        fileName: String? = null,
        type: SproutMediaManager.Type = SproutMediaManager.Type.VIDEO_MP4
    ): Uri

    /**
     * Same as [download] but returns a Single.
     */
    @Deprecated("Use the suspending function for download.")
    fun downloadSingle(
        videoUrl: String, fileName: String? = null, type: SproutMediaManager.Type = SproutMediaManager.Type.VIDEO_MP4
    ): Single<Uri> = rxSingle { download(videoUrl, fileName, type) }
}
