/*
 * Pages images and videos from external storage into picker view states, most recently modified
 * first. The paging library calls loadInitial and then loadRange. Each call runs getMediaItems
 * with a limit and offset, records the returned ids in cacheItemIds, and posts LOADING and then
 * LOADED to loadingState. A non-empty cache from the factory replaces the first query.
 * getMediaItems skips ids it has already seen, normalizes each mime type, and builds an image or
 * video item with a content URI.
 */
package com.nordetia.mediapicker.repository.paging

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource

import com.nordetia.mediapicker.repository.MediaPickerItem
import com.nordetia.mediapicker.view.MediaItemViewState

/**
 * Mime types kept as they are; getMediaItems rewrites any other type to a video or image default.
 */
private val VALID_MIME_TYPES = arrayOf("image/png", "image/jpg", "image/jpeg", "image/gif", "video/mp4")

/**
 * A data source for the paged media picker items.
 */
@WorkerThread
class MediaPickerDataSource(private val contentResolver: ContentResolver,
                            private val cache: List<MediaItemViewState>): PositionalDataSource<MediaItemViewState>() {

    // Ids already handed out, seeded from the cache; getMediaItems skips any row whose id was in
    // the cache or was returned by an earlier load.
    private val cacheItemIds: MutableSet<Int> = if (cache.isNotEmpty()) {
        cache.map { it.id }.toHashSet()
    } else {
        mutableSetOf()
    }

    // Uses postValue because loads run on a worker thread; it can be observed through the
    // factory's sourceLiveData.
    private val _loadingState = MutableLiveData<PagingStatus>()
    val loadingState: LiveData<PagingStatus> = _loadingState

    override fun loadInitial(params: LoadInitialParams,
                             callback: LoadInitialCallback<MediaItemViewState>) {
        // A non-empty cache is returned whole as the first page at position 0, with no query and
        // no loading-state updates, and requestedLoadSize is ignored.
        if (cache.isNotEmpty()) {
            callback.onResult(cache, 0)
        } else {
            _loadingState.postValue(PagingStatus.LOADING)
            val items = getMediaItems(params.requestedLoadSize, 0)
            // Recording these ids keeps later range loads from emitting the same rows again.
            cacheItemIds.addAll(items.map { it.id })
            callback.onResult(items, 0)
            _loadingState.postValue(PagingStatus.LOADED)
        }
    }

    override fun loadRange(params: LoadRangeParams,
                           callback: LoadRangeCallback<MediaItemViewState>) {
        _loadingState.postValue(PagingStatus.LOADING)
        // The query offset equals startPosition, so a range starting at 20 reads from row 20.
        val items = getMediaItems(params.loadSize, params.startPosition)
        // The returned list may hold fewer than loadSize items when rows were skipped as already
        // seen.
        cacheItemIds.addAll(items.map { it.id })
        callback.onResult(items)
        _loadingState.postValue(PagingStatus.LOADED)
    }

    /**
     * This query is only valid on android 11+.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun getMediaItems(limit: Int, offset: Int): List<MediaItemViewState> {
        // Querying the combined files table returns images and videos together in one sorted,
        // paged result.
        val collection = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.DURATION
        )
        // Show only videos and images from external storage
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
        // Sort results by most recently modified (descending order)
        val queryArgs = bundleOf(
            ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED),
            ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
            ContentResolver.QUERY_ARG_LIMIT to limit,
            ContentResolver.QUERY_ARG_OFFSET to offset,
            ContentResolver.QUERY_ARG_SQL_SELECTION to selection
        )

        val mediaItems = mutableListOf<MediaItemViewState>()
        // A null cursor yields an empty list, and use closes the cursor even if reading throws.
        contentResolver.query(collection, projection, queryArgs,null)?.use { cursor ->
            val id = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val widthColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.WIDTH)
            val heightColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.HEIGHT)
            // Unlike the other columns, this lookup does not throw when the column is missing; the
            // value is read only for video rows.
            val durationColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION)
            while (cursor.moveToNext()) {
                val mediaId = cursor.getLong(id)
                // Ids are compared as Int because view-state ids are Int; a row seen before is
                // skipped entirely.
                if (!cacheItemIds.contains(mediaId.toInt())) {
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getLong(sizeColumn)
                    // Listed types pass through unchanged; otherwise image/webp becomes image/png
                    // and video/quicktime becomes video/mp4. A null mime becomes an empty string,
                    // which is later treated as an image.
                    val mimeType = cursor.getString(mimeTypeColumn)?.let { originalMimeType ->
                        when {
                            originalMimeType in VALID_MIME_TYPES -> originalMimeType
                            originalMimeType.startsWith("video/") -> "video/mp4"
                            else -> "image/png"
                        }
                    } ?: ""
                    // Read as Long and narrowed to Int; only image items use these values.
                    val width = cursor.getLong(widthColumn).toInt()
                    val height = cursor.getLong(heightColumn).toInt()
                    val isVideo = mimeType.startsWith("video/")
                    // The URI comes from either the video or the images collection, chosen by the
                    // normalized mime, and uses the same row id.
                    val uri: Uri = if (isVideo) {
                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId)
                    } else {
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId)
                    }
                    // Rows with no display name get a name built from the current time, such as
                    // image_ followed by the current milliseconds.
                    val item = if (isVideo) {
                        val duration = cursor.getLong(durationColumn)
                        MediaPickerItem.Video(
                            id = mediaId.toString(),
                            fileName = name ?: "video_${System.currentTimeMillis()}",
                            fileSize = size,
                            mimeType = mimeType,
                            uri = uri,
                            videoDuration = duration
                        )
                    } else {
                        MediaPickerItem.Image(
                            id = mediaId.toString(),
                            fileName = name ?: "image_${System.currentTimeMillis()}",
                            fileSize = size,
                            mimeType = mimeType,
                            uri = uri,
                            fileDimensions = Pair(width, height)
                        )
                    }
                    val viewState = when (item) {
                        is MediaPickerItem.Image -> MediaItemViewState.Image(item, -1)
                        is MediaPickerItem.Video -> MediaItemViewState.Video(item, -1)
                    }
                    mediaItems.add(viewState)
                }
            }
        }
        // Items keep the query's descending modified order, minus any skipped rows.
        return mediaItems
    }
}
