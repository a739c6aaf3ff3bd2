/*
 * Downloads an image from a URL over OkHttp into a new image entry created through the
 * ContentResolver, running on the IO dispatcher, and returns that entry's Uri. The public suspend
 * download picks a name, creates the target Uri and opens its stream. The private download then
 * fetches the bytes and copies them into that stream. On a failed download the created entry is
 * deleted and an IOException is thrown.
 */
package com.nordetia.android.legacy.media.image

import android.content.ContentResolver
import android.net.Uri
import com.nordetia.android.core.photopicker.extensions.createImage
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.media.SproutMediaManager
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import timber.log.Timber

class ImageDownloadManager @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val client: OkHttpClient,
    private val contentResolver: ContentResolver
) : ImageDownloader {

    @Throws(FileNotFoundException::class, IOException::class)
    override suspend fun download(
        imageUrl: String,
        fileName: String?,
        type: SproutMediaManager.Type
    ): Uri =
        withContext(dispatchers.io) {
            val missingUriException =
                IOException("ImageDownloadManager - Failed to create temp image uri for download.")
            // A null or empty name is replaced by type.prefix, an underscore and the current epoch
            // milliseconds, so a prefix p at time 42 gives "p_42".
            val blankFileName = if (fileName.isNullOrEmpty()) {
                "${type.prefix}_${System.currentTimeMillis()}"
            } else {
                fileName
            }

            val tempUri = contentResolver.createImage(blankFileName, type.type)
                ?: throw missingUriException
            // A null Uri and a null stream both surface as the same IOException.
            val outputStream = contentResolver.openOutputStream(tempUri) ?: throw missingUriException
            try {
                download(imageUrl, outputStream)
            } catch (e: NullPointerException) {
                Timber.e(e, "ImageDownloadManager - Failed to download image file to local uri.")
                contentResolver.delete(tempUri, null, null)
                throw IOException("ImageDownloadManager - Failed to download image file to local uri.")
            } catch (e: IOException) {
                // The entry is deleted before rethrowing, so a failed download leaves no partial
                // image behind.
                contentResolver.delete(tempUri, null, null)
                throw e
            }

            return@withContext tempUri
        }

    @Throws(NullPointerException::class, IOException::class)
    private fun download(downloadUrl: String, outputStream: OutputStream) {
        val request = Request.Builder()
            .url(downloadUrl)
            .build()
        val output = client.newCall(request).execute()
        // Non-2xx responses are closed and reported with their HTTP code; nothing is written.
        if (!output.isSuccessful) {
            output.close()
            throw IOException("ImageDownloadManager - Image download failed with HTTP ${output.code}.")
        }
        val sink = outputStream.sink().buffer()
        // Only a successful response body is written to the stream.
        sink.writeAll(output.body!!.source())
        // Closing the buffered sink flushes the remaining bytes and closes the wrapped output
        // stream.
        sink.close()
    }
}
