/*
 * Wraps ContentResolver and DocumentsContract calls for storage-framework document Uris, giving a
 * thumbnail, the MIME type, a full decoded bitmap or a copy of the document in a cache file.
 * getFileFromDocument checks that the Uri is a document Uri and opens a stream through
 * getInputStreamForVirtualFile. It then names a cache file from the Uri's MIME type and copies the
 * stream into it with Okio. A missing thumbnail or an unopenable bitmap is logged and becomes null
 * rather than an error.
 */
package com.nordetia.android.media

import android.app.Application
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.provider.DocumentsContract

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

import javax.inject.Inject
import javax.inject.Singleton

import okio.buffer
import okio.sink
import okio.source

import timber.log.Timber

@Singleton
class DocumentFileProvider @Inject constructor(
        private val context: Application,
        private val contentResolver: ContentResolver
) {

    fun isDocumentUri(uri: Uri): Boolean {
        return DocumentsContract.isDocumentUri(context, uri)
    }

    fun getThumbnailFromDocument(uri: Uri): Bitmap? {
        // Requests a 200x200 thumbnail, which the provider may scale differently; a missing
        // document is logged below and the method returns null.
        val displaySize = Point(200, 200)
        try {
            return DocumentsContract.getDocumentThumbnail(contentResolver, uri, displaySize, null)
        } catch (e: FileNotFoundException) {
            Timber.e(e, "Could not get thumbnail for given uri: $uri")
        }

        return null
    }

    /**
     * Gives an empty string, not null, when the resolver knows no type for the Uri.
     */
    fun getMimeTypeFromDocument(uri: Uri): String = contentResolver.getType(uri) ?: ""

    @Throws(IOException::class)
    fun getBitmapFromDocument(uri: Uri): Bitmap? {
        try {
            val descriptor = contentResolver.openFileDescriptor(uri, "r")
            // Decodes the whole image at full size; a null descriptor or undecodable data leaves
            // image null.
            val image = descriptor?.fileDescriptor?.let { BitmapFactory.decodeFileDescriptor(it) }
            descriptor?.close()

            return image
        } catch (e: FileNotFoundException) {
            Timber.e(e, "Could not get image bitmap for given uri: $uri")
        }

        return null
    }

    @Throws(FileNotFoundException::class, NullPointerException::class, IOException::class)
    fun getFileFromDocument(uri: Uri): File {
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            throw FileNotFoundException("Could not find file for given uri that is not a Document" +
                    " Uri: $uri")
        }

        val inputStream = getInputStreamForVirtualFile(uri, "*/*")

        val mimeType = contentResolver.getType(uri)
        // A Uri with no reported type throws NullPointerException here; for "image/jpeg" the
        // prefix is "image" and the suffix ".jpeg".
        val mimeTypePrefix = mimeType!!.substringBefore("/")
        val mimeTypeSuffix = "." + mimeType.substringAfter("/")

        val cacheFile = SproutMediaManager.getInstance(context)
                .createCacheFile(mimeTypePrefix, mimeTypeSuffix)

        inputStream.source().buffer().use { source ->
            cacheFile.sink().buffer().use { sink -> sink.writeAll(source) }
        }

        inputStream.close()

        return cacheFile
    }

    @Throws(FileNotFoundException::class)
    fun getInputStreamForVirtualFile(uri: Uri, mimeTypeFilter: String): InputStream {
        // The filter limits which stream types are offered, and only the first one is opened; no
        // offered type or a null descriptor both end in FileNotFoundException.
        val openableMimeTypes = contentResolver.getStreamTypes(uri, mimeTypeFilter)

        if (openableMimeTypes == null || openableMimeTypes.isEmpty()) {
            throw FileNotFoundException()
        }

        val typedFileDescriptor = contentResolver
                .openTypedAssetFileDescriptor(uri, openableMimeTypes[0], null)

        return typedFileDescriptor?.createInputStream() ?: throw FileNotFoundException()
    }

}
