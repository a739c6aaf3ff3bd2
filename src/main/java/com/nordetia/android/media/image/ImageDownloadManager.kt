/*
 * Downloads images over HTTP into new content-provider entries and returns their Uris. The
 * single-image download chooses a name and creates an image entry through the ContentResolver. It
 * then opens a stream on that entry, and the private download streams the response body into it.
 * On failure the entry is deleted before the error propagates.
 */
package com.nordetia.android.media.image

import android.content.ContentResolver
import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.media.SproutMediaManager
import com.nordetia.mediapicker.extensions.createImage
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSink
import okio.buffer
import okio.sink
import timber.log.Timber

class ImageDownloadManager @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val client: OkHttpClient,
    private val contentResolver: ContentResolver
) : ImageDownloader {

    @Throws(FileNotFoundException::class, IOException::class, IllegalArgumentException::class)
    override suspend fun download(imageUrl: String, fileName: String?, type: SproutMediaManager.Type): Uri {
        // Every step below blocks on disk or network, so the whole body runs on the IO dispatcher.
        return withContext(dispatchers.io) {
            val exception = IOException("ImageDownloadManager - Failed to create temp image uri for download.")
            // A null or empty name becomes the type's prefix plus the current epoch millis. Two
            // calls with the same type in the same millisecond therefore ask for the same name.
            val finalName = if (fileName.isNullOrEmpty()) {
                "${type.getPrefix()}_${System.currentTimeMillis()}"
            } else {
                fileName
            }
            val localUri = contentResolver.createImage(finalName)
            if (localUri != null) {
                val outputStream = contentResolver.openOutputStream(localUri) ?: throw exception
                try {
                    download(imageUrl, outputStream)
                } catch (e: NullPointerException) {
                    Timber.e(e, "ImageDownloadManager - Failed to download image file to local uri.")
                    contentResolver.delete(localUri, null, null)
                    throw IOException("ImageDownloadManager - Failed to download image file to local uri.")
                } catch (e: IOException) {
                    contentResolver.delete(localUri, null, null)
                    throw e
                }
            } else {
                throw exception
            }
            return@withContext localUri
        }
    }

    @Throws(FileNotFoundException::class, IOException::class, IllegalArgumentException::class)
    override suspend fun download(imageUrls: List<String>) {
        // Runs one URL after another, each with the interface defaults (no name, IMAGE_PNG). The
        // first failure stops the rest, and images saved earlier remain.
        imageUrls.forEach {
            download(it)
        }
    }

    @Throws(NullPointerException::class, IOException::class)
    private fun download(downloadUrl: String, outputStream: OutputStream) {
        val request = Request.Builder().url(downloadUrl).build()
        // A blocking call routed through the Firebase Performance wrapper so the request is
        // measured.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        if (!response.isSuccessful) {
            response.close()
            throw IOException("ImageDownloadManager - Image download failed with HTTP ${response.code}.")
        }
        // Closing this sink also closes the caller's output stream, which finishes the write into
        // the content entry.
        val sink: BufferedSink = outputStream.sink().buffer()
        val source = response.body!!.source()
        sink.writeAll(source)
        sink.close()
    }
}
