/*
 * Defines how a remote video is saved to local storage and returned as a content Uri, with
 * download progress published as an Int stream in both Flow and RxJava Flowable form. The
 * suspending download is the main entry point; downloadSingle is a default bridge around that same
 * call, so an implementer supplies only download and the two progress streams.
 */
package com.nordetia.android.legacy.media.video

import android.net.Uri

import com.nordetia.android.legacy.media.SproutMediaManager

import io.reactivex.Flowable
import io.reactivex.Single

import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxSingle

interface VideoDownloader {
    /**
     * Emits progress flow for downloading a file.
     */
    @Deprecated(message = "Use the Flow variant for progress updates.")
    val downloadProgressFlowable: Flowable<Int>

    val downloadProgressFlow: Flow<Int>

    /**
     * Downloads a video file for the provided [videoUrl].
     */
    @Throws(FileNotFoundException::class, IOException::class, IllegalArgumentException::class)
    suspend fun download(
        videoUrl: String,
        fileName: String? = null,
        type: SproutMediaManager.Type = SproutMediaManager.Type.VIDEO_MP4
    ): Uri

    @Deprecated(
        message = "Use the suspending function for download.",
        replaceWith = ReplaceWith(
            """rxSingle { download(videoUrl, fileName, type) }""",
            imports = ["kotlinx.coroutines.rx2.rxSingle"]
        )
    )
    /**
     * rxSingle is cold, so nothing runs until the Single is subscribed, and each subscription
     * starts a separate download.
     */
    fun downloadSingle(
        videoUrl: String,
        fileName: String? = null,
        type: SproutMediaManager.Type = SproutMediaManager.Type.VIDEO_MP4
    ): Single<Uri> =
        rxSingle { download(videoUrl, fileName, type) }
}
