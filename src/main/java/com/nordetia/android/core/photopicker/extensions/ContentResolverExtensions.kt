@file:JvmName("ContentResolverExtensions")

package com.nordetia.android.core.photopicker.extensions

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import timber.log.Timber
import java.io.IOException

const val TEMP_FILE_MIME_TYPE_IMAGE = "image/jpeg"
const val TEMP_FILE_MIME_TYPE_VIDEO = "video/mp4"

internal fun ContentResolver.loadImageThumbnail(uri: Uri, size: Size): Bitmap? {
    var bitmap: Bitmap? = null

    // Try to load a thumbnail from Android Q or later, if available (this gives us rotated thumbnails).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        try {
            bitmap = this.loadThumbnail(uri, size, null)

        } catch (e: Exception) {
            Timber.e(e, "Could not load image thumbnail: $uri, sdk=${Build.VERSION.SDK_INT}")
        }

    } else {
        // Fallback to the old way of finding thumbnails but need to rotate ourselves if it's not Q or later.
        try {
            // Get the media id of the given image uri so that the thumbnail be retrieved from media store db.
            var mediaStoreId = 0L

            // If the query finds several rows, the last id wins; if it finds none, the id stays 0.
            this.query(uri, arrayOf(MediaStore.MediaColumns._ID), null, null, null)
                ?.use { cursor: Cursor ->
                    val mediaIdColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                    while (cursor.moveToNext()) {
                        mediaStoreId = cursor.getLong(mediaIdColumnIndex)
                    }
                }

            // Attempt to find an already created thumbnail image, or have a new one created in the MediaStore. Note that
            // we can't specify a custom size. The default "microthumbnail" size is 96x96, and the default "mini" size is
            // 512x384.
            val options: BitmapFactory.Options = BitmapFactory.Options().apply {
                // These out fields are only hints; the MINI_KIND size decides the real thumbnail
                // size.
                outWidth = size.width
                outHeight = size.height
            }

            var thumbnail: Bitmap? = MediaStore.Images.Thumbnails.getThumbnail(
                this,
                mediaStoreId,
                // Using MiniKind instead of MicroKind for the larger thumbnail.
                MediaStore.Images.Thumbnails.MINI_KIND,
                options
            )
            // We found a bitmap thumbnail, but for some reason it's not rotated... read rotation from the metadata.
            thumbnail?.run {
                // The thumbnail is rotated only if the file descriptor opens; otherwise the
                // unrotated thumbnail is returned.
                this@loadImageThumbnail.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor: ParcelFileDescriptor ->
                    val exifInterface = ExifInterface(parcelFileDescriptor.fileDescriptor)
                    thumbnail = this.rotate(exifInterface.rotationDegrees)
                }
            }
            // Returns null when no thumbnail exists or any step above throws, on both SDK
            // branches.
            bitmap = thumbnail

        } catch (e: Exception) {
            Timber.e(e, "Could not find image thumbnail bitmap for: $uri, sdk=${Build.VERSION.SDK_INT}")
        }
    }

    return bitmap
}

@Throws(IOException::class, IllegalArgumentException::class)
fun ContentResolver.createImage(fileName: String, mimeType: String): Uri? {
    // From Q on, the primary external volume is used; older releases only have the generic
    // external volume name.
    val volume = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.VOLUME_EXTERNAL_PRIMARY
    } else {
        MediaStore.VOLUME_EXTERNAL
    }
    val imageCollection = MediaStore.Images.Media.getContentUri(volume)
    val imageDetails = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
    }
    // The row holds just a name and MIME type; callers write the content through the returned uri,
    // which may be null.
    return this.insert(imageCollection, imageDetails)
}

@Throws(IOException::class, IllegalArgumentException::class)
fun ContentResolver.createVideo(fileName: String, mimeType: String): Uri? {
    val volume = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.VOLUME_EXTERNAL_PRIMARY
    } else {
        MediaStore.VOLUME_EXTERNAL
    }
    val videoCollection = MediaStore.Video.Media.getContentUri(volume)
    val videoDetails = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
    }
    return this.insert(videoCollection, videoDetails)
}

/** A [RequestBody] that is able to stream media content from a content 'URI', without buffering it into memory. */
fun ContentResolver.readAsRequestBody(uri: Uri): RequestBody =
    object : RequestBody() {

        override fun contentType(): MediaType? = this@readAsRequestBody.getType(uri)?.toMediaTypeOrNull()

        // If the stream cannot be opened, nothing is written and the body is empty.
        override fun writeTo(sink: BufferedSink) {
            this@readAsRequestBody.openInputStream(uri)?.let { stream ->
                stream.source().use { chunks -> sink.writeAll(chunks) }
            }
        }

        // Falls back to the default unknown length when the query returns no cursor, an empty
        // cursor or one without the SIZE column.
        override fun contentLength(): Long =
            this@readAsRequestBody.query(uri, null, null, null, null)?.use { cursor ->
                cursor.getColumnIndex(OpenableColumns.SIZE)
                    .takeIf { columnIndex -> columnIndex >= 0 && cursor.moveToFirst() }
                    ?.let { columnIndex  -> cursor.getLong(columnIndex) }
            } ?: super.contentLength()
    }
