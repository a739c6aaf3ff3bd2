/*
 * Downloads images over OkHttp into the shared download directory and has each saved file indexed
 * by FileUtil. Each download reserves a unique file name there with a type-based prefix and
 * suffix, fetches the URL synchronously and streams the body into that file, returning its path.
 * downloadCompletable does this for a list of URLs and indexes all paths in one call.
 * downloadSingle indexes one path and then emits a content Uri for the file from FileUtil's
 * provider.
 */
package com.nordetia.android.media

import android.net.Uri

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.nordetia.android.util.FileUtil

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.File
import java.io.IOException

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

/**
 * Responsible for downloading an image (as a file) to a local storage directory using the
 * [downloadCompletable] and [downloadSingle] functions.
 */

@Deprecated("Use the new ImageDownloader")
class ImageDownloadManager @Inject constructor(
        private val client: OkHttpClient,
        private val fileUtil: FileUtil
) {

    fun downloadCompletable(urls: List<String>): Completable =
            Observable
                    .fromIterable(urls)
                    .map { url ->
                        downloadFileToPublicFolder(url, SproutMediaManager.Type.IMAGE_PNG)
                                .component1()
                    }
                    .toList()
                    .flatMap { Single.just(it.toTypedArray()) }
                    .flatMapCompletable { fileUtil.indexFilesCompletable(it) }

    @JvmOverloads
    fun downloadSingle(url: String, imageType: SproutMediaManager.Type = SproutMediaManager.Type.IMAGE_PNG): Single<Uri> =
            Single.create { emitter ->
                val (path, file) = downloadFileToPublicFolder(url, imageType)
                val uriFromFileProvider = fileUtil.getUriFromFileProvider(file)

                // The Uri is emitted only after indexing completes; an indexing error fails the
                // Single instead.
                fileUtil.indexFilesCompletable(arrayOf(path))
                        .subscribe({
                            emitter.onSuccess(uriFromFileProvider)
                        }, {
                            emitter.onError(it)
                        })
            }

    private fun downloadFileToPublicFolder(url: String, imageType: SproutMediaManager.Type): Pair<String, File> {
        val directory = File(SproutMediaManager.DEFAULT_DOWNLOAD_PATH)
        directory.mkdirs()

        val imagePrefix = imageType.prefix
        val imageSuffix = imageType.suffix

        val file = File.createTempFile(imagePrefix, imageSuffix, directory)

        // createTempFile has already created an empty file under a name not yet used in the
        // directory, so this deletes it and the sink recreates it when the body is written.
        if (file.exists()) file.delete()

        return Pair(downloadFile(Pair(url, file)), file)
    }

    private fun downloadFile(requestData: Pair<String, File>): String {
        val (url, file) = requestData
        val request =
                Request.Builder()
                        .url(url)
                        .build()
        val call = client.newCall(request)
        val response = FirebasePerfOkHttpClient.execute(call)
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Unexpected HTTP status ${response.code()}")
        }

        val sink = file.sink().buffer()
        // A response with no body throws here. A non-success status has already failed the
        // download above, so an error page is not saved as the image.
        response.body()!!.source().let { sink.writeAll(it) }
        sink.close()
        return file.path
    }
}
