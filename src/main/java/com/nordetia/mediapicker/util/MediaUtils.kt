/*
 * Reads facts about content Uris through ContentResolver, MediaMetadataRetriever and
 * BitmapFactory: file name, MIME type, size, bytes, image and video dimensions, aspect ratio,
 * video duration, and thumbnails. Most failures are logged and turned into the zero-valued
 * *_NOT_AVAILABLE constants instead of being thrown, but getInputStream, getDimensions and
 * getImageAspectRatio can throw FileNotFoundException. getVideoThumbnailFile writes a compressed
 * thumbnail into the app cache directory and removes it through clearCacheFile when a write fails.
 * MimeType maps MIME strings or extensions onto a small fixed set of constants.
 */
package com.nordetia.mediapicker.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size

import com.nordetia.mediapicker.extensions.getByteArray
import com.nordetia.mediapicker.extensions.getFileName
import com.nordetia.mediapicker.extensions.getFileSize
import com.nordetia.mediapicker.extensions.loadImageThumbnail
import com.nordetia.mediapicker.repository.ThumbnailSpecs

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class MediaUtils @Inject constructor(
    private val context: Context,
    private val contentResolver: ContentResolver,
    val scalingUtils: ScalingUtils,
) {

    fun getFileName(uri: Uri) = contentResolver.getFileName(uri)

    /**
     * Returns an empty string, not null, when the resolver reports no type.
     */
    fun getFileType(uri: Uri) = contentResolver.getType(uri) ?: ""

    fun getFileSize(uri: Uri) = contentResolver.getFileSize(uri)

    @Suppress("DEPRECATION")
    @Deprecated("Used by legacy feed video upload")
    fun getVideoThumbnail(uri: Uri, size: Size) = contentResolver.loadImageThumbnail(uri, size)

    /**
     * Returns the written cache file, or null when the source cannot be opened or the thumbnail
     * cannot be loaded, compressed or written.
     */
    @Throws(NullPointerException::class)
    fun getVideoThumbnailFile(uri: Uri, thumbnailSpecs: ThumbnailSpecs): File? =
        with (context.cacheDir) {
            // Name example: source "clip.mp4" with extension "jpg" gives "thumb_clip.jpg"; a name
            // without a dot is kept whole, so "clip" gives "thumb_clip".
            val file = File(
                this,
                "thumb_" + File(getFileName(uri)).name.replaceAfterLast(".", thumbnailSpecs.extension)
            )
            try {
                // Scales to thumbnailSpecs.size, then compresses in memory so the file is written
                // in one call.
                val thumbnail = contentResolver.loadThumbnail(uri, thumbnailSpecs.size, null)
                val byteArrayOutputStream = ByteArrayOutputStream()
                thumbnail.compress(thumbnailSpecs.compressFormat, thumbnailSpecs.compressQuality, byteArrayOutputStream)
                val byteThumbnailArray = byteArrayOutputStream.toByteArray()
                // An IOException raised while writing reaches the catch below, which deletes the
                // partly written file.
                FileOutputStream(file).apply {
                    write(byteThumbnailArray)
                    flush()
                    close()
                }
                file
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                null
            } catch (e: SecurityException) {
                e.printStackTrace()
                clearCacheFile(this, file)
                null
            } catch (e: IOException) {
                e.printStackTrace()
                clearCacheFile(this, file)
                null
            }
        }

    /**
     * Scans the cache directory listing for an entry equal to file; return@forEach only moves on
     * to the next entry and does not end the loop.
     */
    private fun clearCacheFile(cacheDir: File, file: File) {
        if (cacheDir.exists()) {
            try {
                cacheDir.listFiles()?.forEach {
                    if (it == file) {
                        it.delete()
                        return@forEach
                    }
                }
                Timber.v("Temporary cache file has been deleted.")
            } catch (e: SecurityException) {
                Timber.e("Unable to delete temporary cache file!")
            }
        }
    }

    @Throws(FileNotFoundException::class)
    fun getDimensions(uri: Uri) = getInputStream(uri)?.use { getImageDimensions(it) }

    @Throws(FileNotFoundException::class)
    fun getInputStream(uri: Uri) = contentResolver.openInputStream(uri)

    /**
     * Returns the duration in milliseconds, or DURATION_NOT_AVAILABLE when the key is missing,
     * permission is denied or the Uri cannot be read; the retriever is released in every case.
     */
    fun getVideoDuration(uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        var duration = DURATION_NOT_AVAILABLE
        try {
            retriever.setDataSource(context, uri)
            val value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            duration = value?.toLong() ?: DURATION_NOT_AVAILABLE
        } catch (e: SecurityException) {
            Timber.e(e, "Error getting video duration due to lack of permission. Uri: %s", uri)
        } catch (e: Exception) {
            Timber.e(e, "Error getting video duration due to invalid Uri. Uri: %s", uri)
        } finally {
            retriever.release()
        }

        return duration
    }

    /**
     * For a rotation of 90 or 270 degrees width and height are swapped so the size matches the
     * displayed frame, e.g. 1920x1080 at 90 gives Size(1080, 1920); any failure leaves 0x0.
     */
    private fun getVideoDimensions(uri: Uri): Size {
        val retriever = MediaMetadataRetriever()
        var size = Size(DIMENSIONS_NOT_AVAILABLE,DIMENSIONS_NOT_AVAILABLE)
        try {
            retriever.setDataSource(context, uri)
            val widthValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val videoWidth = widthValue?.toInt() ?: DIMENSIONS_NOT_AVAILABLE

            val heightValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val videoHeight = heightValue?.toInt() ?: DIMENSIONS_NOT_AVAILABLE

            val rotationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            val rotationDegrees = rotationValue?.toInt()

            size =  if (rotationDegrees == 90 || rotationDegrees == 270) {
                Size(videoHeight, videoWidth)
            } else {
                Size(videoWidth, videoHeight)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error getting video dimensions. Uri: %s", uri)
        } finally {
            retriever.release()
        }

        return size
    }

    /**
     * Example: 1080x1920 gives 0.5625; a zero width or height gives ASPECT_RATIO_NOT_AVAILABLE
     * instead of a division by zero.
     */
    fun getVideoAspectRatio(uri: Uri): Float {
        val videoDimensions = getVideoDimensions(uri)
        val height = videoDimensions.height.toFloat()
        val width = videoDimensions.width.toFloat()
        return if (height == 0f || width == 0f) {
            ASPECT_RATIO_NOT_AVAILABLE
        } else {
            width / height
        }
    }

    /**
     * inJustDecodeBounds reads only the header, so no bitmap is allocated; BitmapFactory sets
     * outWidth and outHeight to -1 when decoding fails. The stream is consumed but not closed
     * here.
     */
    fun getImageDimensions(inputStream: InputStream): Pair<Int, Int> {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(inputStream, null, options)
        return options.outWidth to options.outHeight
    }

    fun getByteArray(uri: Uri) = contentResolver.getByteArray(uri)

    @Throws(FileNotFoundException::class)
    fun getImageAspectRatio(uri: Uri): Float {
        val inputStream = getInputStream(uri)
        val dimensions = inputStream?.use { getImageDimensions(it) }
        // Example: 4000x3000 gives 1.3333; a null stream or zero height gives
        // ASPECT_RATIO_NOT_AVAILABLE.
        return if (dimensions == null || dimensions.second == 0) ASPECT_RATIO_NOT_AVAILABLE
        else dimensions.first.toFloat() / dimensions.second.toFloat()
    }


    /**
     * Zero-valued fallbacks that callers compare against to tell a missing value apart from a real
     * one.
     */
    companion object {
        const val FILE_NAME_NOT_AVAILABLE = "unknown"
        const val SIZE_NOT_AVAILABLE = 0L
        const val DIMENSIONS_NOT_AVAILABLE = 0
        const val DURATION_NOT_AVAILABLE = 0L
        const val THUMBNAIL_OFFSET_NOT_AVAILABLE = 0L
        const val ASPECT_RATIO_NOT_AVAILABLE = 0f
        const val IMAGE = "image"
    }

    enum class MimeType(val value: String) {
        IMAGE("image/*"),
        VIDEO("video/*"),
        MP4("video/mp4"),
        PNG("image/png"),
        JPEG("image/jpeg"),
        JPG("image/jpg"),
        GIF("image/gif"),
        UNKNOWN("*");

        val extension = value.substringAfter("/")

        /**
         * JPG is counted as an image here, like JPEG.
         */
        fun isImage() = this == IMAGE || this == PNG || this == JPEG || this == JPG || this == GIF

        fun isVideo() = this == VIDEO || this == MP4

        companion object {
            /**
             * The lowercased input is used as a regex, and the first constant in declaration order
             * that contains a match wins; "image/png" gives PNG, while "image" alone already
             * matches IMAGE.
             */
            fun fromValue(value: String): MimeType {
                val toMatch = value.lowercase(Locale.ROOT).toRegex()
                return values().firstOrNull { it.value.contains(toMatch) } ?: UNKNOWN
            }

            /**
             * Plain substring test with no lowercasing: "jpg" skips JPEG ("image/jpeg") and
             * matches JPG, while "PNG" in capitals gives UNKNOWN.
             */
            fun fromExtension(extension: String) =
                values().firstOrNull { it.value.contains(extension) } ?: UNKNOWN
        }
    }
}
