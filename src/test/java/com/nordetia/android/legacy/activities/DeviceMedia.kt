package com.nordetia.android.legacy.activities

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.RandomAccessFile
import javax.imageio.ImageIO
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * The device's media store as the app's media queries read it (the "media" provider): the pictures
 * and videos that a test puts on the device, each a file with its name, type, size, picture size
 * and length, newest first.
 */
class DeviceMedia : ContentProvider() {

    class Item(val id: Long, val name: String, val mime: String, val file: File, val width: Int, val height: Int, val durationMs: Long) {
        val uri: Uri = ContentUris.withAppendedId(
            if (mime.startsWith("video/")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
    }

    override fun onCreate() = true

    override fun getType(uri: Uri): String? = item(uri)?.mime

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MEDIA_TYPE)
        val cursor = MatrixCursor(columns)
        val rows = item(uri)?.let { listOf(it) } ?: if (uri.pathSegments.size <= 3) items.reversed() else emptyList()
        for (item in rows) {
            cursor.addRow(arrayOf<Any>(item.id, item.name, item.mime, item.file.length(), item.width, item.height, item.durationMs, item.id,
                if (item.mime.startsWith("video/")) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE))
        }
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(item(uri)?.file ?: throw FileNotFoundException(uri.toString()), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    private fun item(uri: Uri): Item? = uri.lastPathSegment?.toLongOrNull()?.let { id -> items.firstOrNull { it.id == id } }

    companion object {
        private val items = mutableListOf<Item>()

        /** Registers the media store with no media on the device. */
        fun install() {
            items.clear()
            Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        }

        /** Puts a PNG picture of this size and colour on the device. */
        fun putPicture(name: String, width: Int, height: Int, color: Color): Item {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { this.color = color; fillRect(0, 0, width, height) }
            val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            return put(name, "image/png", bytes, width, height, 0)
        }

        /** Puts a PNG picture of this size and colour on the device in a file of this many bytes (a full-size photo's): the PNG, padded out. */
        fun putPicture(name: String, width: Int, height: Int, color: Color, fileBytes: Long): Item =
            putPicture(name, width, height, color).also { RandomAccessFile(it.file, "rw").use { file -> file.setLength(fileBytes) } }

        /** Puts a video of this picture size and length on the device (its file's bytes, which nothing here plays). */
        fun putVideo(name: String, width: Int, height: Int, durationMs: Long): Item =
            put(name, "video/mp4", ByteArray(4096) { it.toByte() }, width, height, durationMs).also { video ->
                // what the device's media retriever reads from the file
                val source = DataSource.toDataSource(ApplicationProvider.getApplicationContext(), video.uri)
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString())
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width.toString())
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, height.toString())
            }

        private fun put(name: String, mime: String, bytes: ByteArray, width: Int, height: Int, durationMs: Long): Item {
            val file = File.createTempFile("device-media", name).apply { deleteOnExit(); writeBytes(bytes) }
            return Item(1000L + items.size, name, mime, file, width, height, durationMs).also { items.add(it) }
        }
    }
}
