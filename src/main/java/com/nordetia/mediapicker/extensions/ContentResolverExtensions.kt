/*
 * Wraps ContentResolver calls that read the name, size and bytes of content URIs, load image
 * thumbnails, and insert new image or video rows into the external MediaStore collections.
 * Thumbnail loading depends on the SDK level. On Q and later the resolver's loadThumbnail is used.
 * Older versions look up the image id, fetch the legacy MINI_KIND thumbnail and rotate it by the
 * file's EXIF orientation through Bitmap.rotate. Size and thumbnail failures are logged and become
 * -1 or null, while the name and insert helpers let their exceptions reach the caller.
 */
package com.nordetia.mediapicker.extensions

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.MediaStore
import android.util.Size

import androidx.exifinterface.media.ExifInterface

import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException

import timber.log.Timber

/**
 * Returns the file name of the content [uri].
 */
@Throws(IllegalArgumentException::class)
fun ContentResolver.getFileName(uri: Uri): String {
    // An empty string is returned both when the query yields no cursor and when the cursor has no
    // rows; only the first row's display name is read.
    return query(uri, null, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            // Throws IllegalArgumentException if the provider's cursor has no DISPLAY_NAME column,
            // as the @Throws annotation declares.
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            cursor.getString(columnIndex)
        } else {
            ""
        }
    }.orEmpty()
}

/**
 * Returns the file size in bytes of the content [uri].
 * Returns -1 if the file could not be found.
 */
fun ContentResolver.getFileSize(uri: Uri): Long {
    // A null descriptor and a FileNotFoundException both map to -1, so callers must treat -1 as an
    // unknown size; other exceptions are not caught.
    return try {
        openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
            parcelFileDescriptor.statSize
        } ?: -1
    } catch (fileNotFoundException: FileNotFoundException) {
        Timber.e(
            fileNotFoundException,
            "ContentResolverExtensions - Could not open uri to get file size: $uri"
        )
        -1
    }
}

/**
 * Loads the thumbnail from the given [uri] at the provided [size].
 * A null will be returned if the thumbnail could not be loaded.
 */
fun ContentResolver.loadImageThumbnail(uri: Uri, size: Size): Bitmap? {
    var bitmap: Bitmap? = null
    if (SDK_INT >= Build.VERSION_CODES.Q) {
        try {
            bitmap = loadThumbnail(uri, size, null)
        } catch (e: Exception) {
            Timber.e(e, "Could not load image thumbnail: $uri, sdk=${Build.VERSION.SDK_INT}")
        }
    } else {
        try {
            var imageId = 0L
            val projection = arrayOf(MediaStore.Images.Media._ID)
            // The loop keeps the id of the last row. If the query returns null or no rows, imageId
            // stays 0 and the thumbnail lookup uses id 0.
            query(uri, projection, null, null, null)?.use { cursor ->
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (cursor.moveToNext()) {
                    imageId = cursor.getLong(columnIndex)
                }
            }
            val options = BitmapFactory.Options().apply {
                outWidth = size.width
                outHeight = size.height
            }
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(
                this, imageId, MediaStore.Images.Thumbnails.MINI_KIND, options
            )?.apply {
                // The return exits loadImageThumbnail directly with the rotated bitmap; for
                // example, EXIF rotation 90 turns it 90 degrees clockwise, and 0 returns the same
                // bitmap. If the descriptor is null, the unrotated thumbnail is returned through
                // bitmap.
                openFileDescriptor(uri, "r")?.use { pfd ->
                    val exif = ExifInterface(pfd.fileDescriptor)
                    return rotate(exif.rotationDegrees)
                }
            }
        } catch (e: Exception) {
            // An exception thrown inside apply, such as an EXIF read error, happens before the
            // assignment, so bitmap stays null.
            Timber.e(e, "Could not find image thumbnail bitmap for: $uri, sdk=${SDK_INT}")
        }
    }
    return bitmap
}

@Throws(IOException::class, IllegalArgumentException::class)
fun ContentResolver.createImage(
    fileName: String,
    mimeType: String
): Uri? {
    // Q and later use the primary external volume constant, and older versions pass the "external"
    // volume name.
    val imageCollection = MediaStore.Images.Media.getContentUri(
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.VOLUME_EXTERNAL_PRIMARY
        } else "external"
    )
    val contentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, mimeType)
    }
    // The new row carries only the display name and MIME type, and no file content is written
    // here. Null is returned if the provider does not create a row.
    return insert(imageCollection, contentValues)
}

@Throws(IOException::class, IllegalArgumentException::class)
fun ContentResolver.createVideo(
    fileName: String,
    mimeType: String
): Uri? {
    // Same steps as createImage, but against the video collection.
    val videoCollection = MediaStore.Video.Media.getContentUri(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.VOLUME_EXTERNAL_PRIMARY
        } else "external"
    )
    val contentValues = ContentValues().apply {
        put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Video.Media.MIME_TYPE, mimeType)
    }
    return insert(videoCollection, contentValues)
}

fun ContentResolver.getByteArray(uri: Uri): ByteArray {
    // A missing stream yields an empty array, so an empty result does not tell a missing stream
    // apart from an empty file.
    val inputStream = openInputStream(uri) ?: return byteArrayOf()
    // The stream is wrapped only if it is not already buffered. The whole content is read into
    // memory, and use closes the stream.
    return (inputStream as? BufferedInputStream
        ?: inputStream.buffered(DEFAULT_BUFFER_SIZE)
            ).use { bufferedInputStream ->
        bufferedInputStream.readBytes()
    }
}

/**
 * Default MIME types for temporary image and video files.
 */
const val TEMP_FILE_MIME_TYPE_IMAGE = "image/jpeg"
const val TEMP_FILE_MIME_TYPE_VIDEO = "video/mp4"
