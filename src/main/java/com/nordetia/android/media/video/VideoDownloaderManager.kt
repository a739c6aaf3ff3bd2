/*
 * Downloads a video over HTTP through clientProgressWrapper, writes the response body into a new
 * video entry created through the ContentResolver, and returns that entry's Uri. Progress comes
 * from an emitter that the wrapper receives when the Flowable is subscribed, and the Flow view is
 * adapted from that same Flowable. If writing fails, the new entry is deleted before the error is
 * rethrown.
 */
package com.nordetia.android.media.video

import android.content.ContentResolver
import android.net.Uri

import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.media.ClientProgressWrapper
import com.nordetia.android.media.SproutMediaManager
import com.nordetia.mediapicker.extensions.createVideo

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import okhttp3.Request
import okhttp3.Response

import okio.Okio

import timber.log.Timber

/**
 * Manager that downloads videos from supplied URLs.
 */
class VideoDownloaderManager @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val clientProgressWrapper: ClientProgressWrapper,
    private val contentResolver: ContentResolver
) : VideoDownloader {

    /**
     * Each subscription hands its emitter to setProgressEmitter; LATEST keeps only the newest
     * unconsumed percent when the consumer lags.
     */
    override val downloadProgressFlowable: Flowable<Int> = Flowable.create(
        { clientProgressWrapper.setProgressEmitter(it) },
        BackpressureStrategy.LATEST
    )

    override val downloadProgressFlow: Flow<Int> = downloadProgressFlowable.asFlow()

    @Throws(IOException::class, FileNotFoundException::class)
    override suspend fun download(videoUrl: String, fileName: String?, type: SproutMediaManager.Type): Uri {
        // Network and file work run on the io dispatcher, and await suspends until the Single from
        // executeSingle yields the response.
        return withContext(dispatchers.io) {
            val request = Request.Builder().url(videoUrl).build()
            val response = clientProgressWrapper.executeSingle(request).await()

            // create video file
            val fileException = IOException(
                "VideoDownloadManager - Failed to create temp video uri for download."
            )

            // A null or empty name falls back to the type prefix plus the current millis, so
            // prefix p at 1700000000000 gives "p_1700000000000".
            val validFileName = if (fileName.isNullOrEmpty()) {
                "${type.prefix}_${System.currentTimeMillis()}"
            } else {
                fileName
            }

            // A null Uri or a null stream both raise the same IOException.
            val tempVideoUri = contentResolver.createVideo(validFileName) ?: throw fileException
            val tempVideoOutputStream = contentResolver.openOutputStream(tempVideoUri) ?: throw fileException

            // write file
            try {
                downloadFile(response, tempVideoOutputStream)
            } catch (e: NullPointerException) {
                Timber.e(e, "VideoDownloadManager - Failed to download video file to local uri.")
                contentResolver.delete(tempVideoUri, null, null)
                throw IOException("VideoDownloadManager - Failed to download video file to local uri.")
            } catch (e: IOException) {
                contentResolver.delete(tempVideoUri, null, null)
                throw e
            }

            tempVideoUri
        }
    }

    @Throws(NullPointerException::class, IOException::class)
    private fun downloadFile(response: Response, outputStream: OutputStream) {
        val sink = Okio.buffer(Okio.sink(outputStream))
        // writeAll drains the whole body into the buffer, and close flushes it to the stream.
        sink.writeAll(response.body()!!.source())
        sink.close()
    }
}
