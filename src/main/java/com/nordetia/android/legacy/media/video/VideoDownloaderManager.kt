/*
 * Saves a remote video by running the HTTP request through ClientProgressWrapper on the IO
 * dispatcher, creating a new video entry through the ContentResolver and streaming the response
 * body into it with Okio. Progress reaches subscribers through the emitter each subscription hands
 * to the wrapper. If copying fails with a null body or an IOException, the partly written entry is
 * deleted before an IOException is thrown.
 */
package com.nordetia.android.legacy.media.video

import android.content.ContentResolver
import android.net.Uri

import com.nordetia.android.core.photopicker.extensions.createVideo
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.media.ClientProgressWrapper
import com.nordetia.android.legacy.media.SproutMediaManager

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

import okhttp3.Request
import okhttp3.Response

import okio.BufferedSink
import okio.buffer
import okio.sink

import timber.log.Timber

class VideoDownloaderManager @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val clientProgressWrapper: ClientProgressWrapper,
    private val contentResolver: ContentResolver
) : VideoDownloader {

    /**
     * Each subscription passes its own emitter to setProgressEmitter; LATEST means a slow
     * subscriber sees only the newest progress value instead of a queue.
     */
    override val downloadProgressFlowable: Flowable<Int> =
        Flowable.create<Int>(
            { emitter -> clientProgressWrapper.setProgressEmitter(emitter) },
            BackpressureStrategy.LATEST
        )

    /**
     * Built on the Flowable, so collecting this Flow subscribes to it and registers an emitter the
     * same way.
     */
    override val downloadProgressFlow: Flow<Int> = downloadProgressFlowable.asFlow()

    @Throws(IOException::class, FileNotFoundException::class)
    override suspend fun download(
        videoUrl: String,
        fileName: String?,
        type: SproutMediaManager.Type
    ): Uri = withContext(dispatchers.io) {
        val request = Request.Builder().url(videoUrl).build()
        // The request runs before any local entry exists, so an exception thrown here leaves
        // nothing to delete.
        val response: Response = clientProgressWrapper.execute(request)
        // One instance is shared by both null checks below.
        val exception =
            IOException("VideoDownloadManager - Failed to create temp video uri for download.")
        // A null or empty name falls back to the type prefix plus epoch millis, e.g. prefix p at
        // time 1700000000000 gives p_1700000000000.
        val saveFileName = if (fileName?.isNotEmpty() == true) {
            fileName
        } else {
            "${type.prefix}_${System.currentTimeMillis()}"
        }
        val uri = contentResolver.createVideo(
            saveFileName,
            type.type
        ) ?: throw exception
        val outputStream = contentResolver.openOutputStream(uri) ?: throw exception
        try {
            downloadFile(response, outputStream)
            uri
        } catch (e: NullPointerException) {
            Timber.e(e, "VideoDownloadManager - Failed to download video file to local uri.")
            contentResolver.delete(uri, null, null)
            throw IOException("VideoDownloadManager - Failed to download video file to local uri.")
        } catch (e: IOException) {
            contentResolver.delete(uri, null, null)
            throw e
        }
    }

    /**
     * Helper method to download the file.
     * @param response OkHttp response from the download call.
     * @param outputStream OutputStream to the local storage video file.
     */
    @Throws(NullPointerException::class, IOException::class)
    private fun downloadFile(response: Response, outputStream: OutputStream) {
        // writeAll copies the body source until it is exhausted; close flushes the buffer and
        // closes the output stream.
        val sink: BufferedSink = outputStream.sink().buffer()
        sink.writeAll(response.body!!.source())
        sink.close()
    }
}
