/*
 * Reads the type, display name, byte size, pixel dimensions, duration, raw bytes and video
 * thumbnails of media addressed by content uris. Each function opens or queries the uri on its
 * own, and no state is shared between them. Some failures return a fallback such as an empty
 * string, -1, 0, an empty array or null, while others let resolver exceptions propagate.
 */
package com.nordetia.android.core.photopicker.extensions

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Size
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Also returned when retrieval fails, so zero covers both missing metadata and errors.
 */
private const val DURATION_NOT_AVAILABLE = 0L

internal fun ContentResolver.getFileType(uri: Uri): String {
    return getType(uri).orEmpty()
}

@Throws(IllegalArgumentException::class)
internal fun ContentResolver.getFileName(uri: Uri): String {
    var name = ""

    // Only the first row is read. No rows or a null name keep the empty string, while a missing
    // DISPLAY_NAME column throws IllegalArgumentException.
    query(uri, null, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val displayNameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            name = cursor.getString(displayNameIndex) ?: ""
        }
    }

    return name
}

internal fun ContentResolver.getFileSize(uri: Uri): Long {
    // Stays -1 when the resolver gives no descriptor or throws FileNotFoundException; other
    // exceptions propagate.
    var size = -1L

    try {
        val fileDescriptor = openFileDescriptor(uri, "r")
        fileDescriptor?.use { it: ParcelFileDescriptor ->
            size = it.statSize
        }
    } catch (exception: FileNotFoundException) {
        Timber.e(exception, "ContentResolverExtensions - Could not open uri to get file size: $uri")
    }

    return size
}

/**
 * @param size [Size] of the requested thumbnail.
 */
internal fun ContentResolver.getVideoThumbnail(uri: Uri, size: Size): Bitmap? {
    // Below Q the video thumbnail table is queried by id; from Q on the image thumbnail path is used,
    // which works where the resolver can build a thumbnail for the video uri.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // A uri ending in /42 yields id 42, and a non-numeric last segment returns null; size is
        // unused on this path.
        val id = uri.lastPathSegment?.toLongOrNull() ?: return null
        return MediaStore.Video.Thumbnails.getThumbnail(this, id, MediaStore.Video.Thumbnails.MINI_KIND, null)
    }
    return loadImageThumbnail(uri, size)
}

fun ContentResolver.getByteArray(uri: Uri): ByteArray {
    // A null stream yields an empty array; otherwise the whole content is read into memory.
    val inputStream = openInputStream(uri) ?: return ByteArray(0)
    val bufferedInputStream = if (inputStream is BufferedInputStream) {
        inputStream
    } else {
        BufferedInputStream(inputStream, 8192)
    }
    return bufferedInputStream.use { it.readBytes() }
}

/**
 * Returns the full file bytes unscaled, never null.
 */
fun ContentResolver.loadThumbnail(uri: Uri): ByteArray? {
    return getByteArray(uri)
}

fun ContentResolver.getDimensions(uri: Uri): Pair<Int, Int>? {
    getInputStream(uri)?.use { inputStream ->
        return getImageDimensions(inputStream)
    }
    return null
}

@Throws(FileNotFoundException::class)
fun ContentResolver.getInputStream(uri: Uri): InputStream? {
    return openInputStream(uri)
}

fun getImageDimensions(inputStream: InputStream): Pair<Int, Int> {
    val options = BitmapFactory.Options().apply {
        // Only the header is decoded, so no pixels are allocated; on decode failure both
        // dimensions come back as -1.
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeStream(inputStream, null, options)
    return options.outWidth to options.outHeight
}

fun Context.getVideoDuration(uri: Uri): Long {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(this, uri)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: DURATION_NOT_AVAILABLE
    } catch (e: SecurityException) {
        Timber.e(e, "Error getting video duration due to lack of permission. Uri: %s", uri)
        0
    } catch (e: Exception) {
        Timber.e(e, "Error getting video duration due to invalid Uri. Uri: %s", uri)
        0
    } finally {
        retriever.release()
    }
}
