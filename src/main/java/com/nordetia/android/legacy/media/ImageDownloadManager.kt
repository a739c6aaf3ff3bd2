package com.nordetia.android.legacy.media

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.nordetia.android.legacy.util.FileUtil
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
 * Downloads images into the public download folder and indexes them so that they are
 * available in the gallery after download.
 */
@Deprecated("Use the new ImageDownloader")
class ImageDownloadManager @Inject constructor(
    private val client: OkHttpClient,
    private val fileUtil: FileUtil
) {

    /**
     * Every download runs before any indexing, so one failed URL fails the whole Completable and
     * nothing gets indexed.
     */
    fun downloadCompletable(urls: List<String>): Completable {
        return Observable.fromIterable(urls)
            .map { request -> downloadFileToPublicFolder(request, SproutMediaManager.Type.IMAGE_PNG).first }
            .toList()
            .flatMap { list: List<String> -> Single.just(list.toTypedArray()) }
            .flatMapCompletable { files: Array<String> -> fileUtil.indexFilesCompletable(files) }
    }

    @JvmOverloads
    fun downloadSingle(
        url: String,
        imageType: SproutMediaManager.Type = SproutMediaManager.Type.IMAGE_PNG
    ): Single<Uri> {
        // Exceptions thrown while downloading inside create are delivered to the emitter as
        // onError.
        return Single.create { emitter ->
            val (path, file) = downloadFileToPublicFolder(url, imageType)
            val paths: Array<String> = listOf(path).toTypedArray()
            val uri = fileUtil.getUriFromFileProvider(file)

            // Success is emitted only after the file is indexed, so callers receive a Uri that is
            // already visible in the gallery.
            fileUtil.indexFilesCompletable(paths)
                .subscribe(
                    { emitter.onSuccess(uri) },
                    { e -> emitter.onError(e) }
                )
        }
    }

    private fun downloadFileToPublicFolder(
        url: String,
        imageType: SproutMediaManager.Type
    ): Pair<String, File> {
        // Ensure directory exists
        val directory = File(SproutMediaManager.DEFAULT_DOWNLOAD_PATH)
        // The result is ignored, so a folder that cannot be created shows up later as an exception
        // from createTempFile.
        directory.mkdirs()
        val prefix = imageType.prefix
        val suffix = imageType.suffix
        // createTempFile only picks a name that is free at this moment; the empty file it leaves
        // is deleted below and rewritten by the download.
        val file = File.createTempFile(prefix, suffix, directory)

        // Remove file to ensure that the createTempFile call above creates a unique file name that
        // is available. The file will be re-created in the file write later
        if (file.exists()) {
            file.delete()
        }
        return Pair(downloadFile(Pair(url, file)), file)
    }

    private fun downloadFile(requestData: Pair<String, File>): String {
        val url = requestData.first
        val file = requestData.second
        val request: Request = Request.Builder().url(url).build()
        // The call runs synchronously on the subscribing thread; a non-success status fails the
        // download rather than saving the error page body as the image.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Unexpected HTTP status ${response.code}")
        }
        val sink = file.sink().buffer()
        // A null body throws here; the sink is then left unclosed, and so is the response.
        sink.writeAll(response.body!!.source())
        sink.close()
        return file.path
    }
}
