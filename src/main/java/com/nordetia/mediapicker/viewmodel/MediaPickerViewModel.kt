/*
 * Gives the media picker UI the repository's paged media list, loading status and selection state,
 * and turns camera captures and picked document URIs into MediaPickerItem image or video values.
 * For a capture, getCapturedImageUri or getCapturedVideoUri first creates a new entry through the
 * content resolver and stores its URI in cachedCapturedMediaUri. getCachedCapturedMediaItem later
 * reads that stored URI back, so it returns null until one of those calls has run, and each new
 * call replaces the earlier URI. handleDocumentUri builds an item straight from a document URI.
 * For both paths, image dimensions come from the document's EXIF metadata on Android Q and later,
 * and otherwise from reading the image header off a stream.
 */
package com.nordetia.mediapicker.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.nordetia.mediapicker.extensions.createImage
import com.nordetia.mediapicker.extensions.createVideo
import com.nordetia.mediapicker.extensions.getFileSize
import com.nordetia.mediapicker.repository.MediaPickerItem
import com.nordetia.mediapicker.repository.MediaPickerRepository
import com.nordetia.mediapicker.repository.paging.PagingStatus
import com.nordetia.mediapicker.rules.MediaPickerRuleSet
import com.nordetia.mediapicker.util.MediaUtils
import com.nordetia.mediapicker.view.MediaItemViewState

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.LinkedHashSet

import javax.inject.Inject

import timber.log.Timber

class MediaPickerViewModel @Inject constructor(
    private val repository: MediaPickerRepository,
    private val contentResolver: ContentResolver,
    private val mediaUtils: MediaUtils,
) : ViewModel() {

    private companion object {
        /**
         * Width and height given to a captured image whose file cannot be opened, so the capture
         * still produces an item.
         */
        const val UNKNOWN_VALUE = 0
    }

    /**
     * These LiveData fields hold the repository's own instances, so observers see the repository's
     * updates with no copying here.
     */
    val mediaItemsLiveData: LiveData<PagedList<MediaItemViewState>> = repository.pagedListLiveData

    val loadingStateLiveData: LiveData<PagingStatus> = repository.loadingStateLiveData

    val allowImageSelectionLiveData: LiveData<Boolean> = repository.allowImageSelectionLiveData

    val allowVideoSelectionLiveData: LiveData<Boolean> = repository.allowVideoSelectionLiveData

    val numImagesSelectedLiveData: LiveData<Int> = repository.numImagesSelectedLiveData

    val numVideosSelectedLiveData: LiveData<Int> = repository.numVideosSelectedLiveData

    val selectedMediaItemIdsLiveData: LiveData<LinkedHashSet<Int>> = repository.selectedMediaItemIdsLiveData

    /**
     * Written by both capture-URI methods, with each call overwriting the last, and read by
     * getCachedCapturedMediaItem.
     */
    private var cachedCapturedMediaUri: Uri? = null

    override fun onCleared() {
        // Repository state is cleared when this ViewModel is discarded.
        repository.clear()
        super.onCleared()
    }

    fun initialize(ruleSet: MediaPickerRuleSet) = repository.initialize(ruleSet)

    fun getSelectedItemIds() = repository.selectedItemIds

    fun onMediaItemSelected(viewState: MediaItemViewState) = repository.onMediaItemSelected(viewState)

    fun getCapturedImageUri(): Uri? {
        // The millisecond timestamp gives captures made in different milliseconds different
        // display names.
        val displayName = "image_${System.currentTimeMillis()}"
        cachedCapturedMediaUri = contentResolver.createImage(
            fileName = displayName,
            mimeType = "image/jpeg",
        )
        return cachedCapturedMediaUri
    }

    fun getCapturedVideoUri(): Uri? {
        val displayName = "video_${System.currentTimeMillis()}"
        cachedCapturedMediaUri = contentResolver.createVideo(
            fileName = displayName,
            mimeType = "video/mp4",
        )
        return cachedCapturedMediaUri
    }

    fun getCachedCapturedMediaItem(context: Context) : MediaPickerItem? {
        // No capture URI has been created yet, so there is nothing to describe.
        cachedCapturedMediaUri ?: return null
        val uri = cachedCapturedMediaUri
        // A missing type becomes an empty string, which matches neither the image nor the video
        // branch below, so the result is null.
        val mimeType = contentResolver.getType(uri!!) ?: ""
        val isDocumentUri = DocumentsContract.isDocumentUri(context, uri)
        val size = contentResolver.getFileSize(uri)
        // Document URIs get an id from the hash of their document id. Any other capture gets a
        // fixed id: "-1" when the type starts with "image" and "-2" for everything else, including
        // video.
        val id = when {
            isDocumentUri -> DocumentsContract.getDocumentId(uri).hashCode().toString()
            mimeType.startsWith("image") -> "-1"
            else -> "-2"
        }
        val fileName = mediaUtils.getFileName(uri)
        return when {
            mimeType.startsWith("image/") -> {
                // If the file cannot be opened, the dimensions fall back to UNKNOWN_VALUE for both
                // width and height rather than failing the whole item.
                val dimensions = try {
                    if(isDocumentUri) {
                        getDocumentFileDimensions(uri, mimeType)
                    } else {
                        // For a URI that is not a document, the image header is read through a
                        // file descriptor opened read-only.
                        val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
                        val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
                        val inputStream = FileInputStream(fileDescriptor)
                        mediaUtils.getImageDimensions(inputStream)
                    }
                } catch (e: FileNotFoundException) {
                    Timber.e(e, "Media Picker failed to handle document uri")
                    UNKNOWN_VALUE to UNKNOWN_VALUE
                }
                MediaPickerItem.Image(id, fileName, size, mimeType, uri, dimensions)
            }
            mimeType.startsWith("video/") -> {
                val videoDurationSeconds = mediaUtils.getVideoDuration(uri)
                MediaPickerItem.Video(id, fileName, size, mimeType, uri, videoDurationSeconds)
            }
            else ->
                null
        }
    }

    fun handleDocumentUri(documentUri: Uri): MediaPickerItem? {
        // The URI string is decoded and parsed again before use, so percent-escapes are resolved
        // before the document id, type, name and size are read.
        val decodedUri = Uri.parse(Uri.decode(documentUri.toString()))
        val id = DocumentsContract.getDocumentId(decodedUri).hashCode().toString()
        val mimeType = contentResolver.getType(decodedUri) ?: ""
        val fileName = mediaUtils.getFileName(decodedUri)
        val size = contentResolver.getFileSize(decodedUri)

        return when {
            mimeType.startsWith("image/") -> {
                // Unlike the capture path, a document image that cannot be opened gives null, not
                // an item with zero dimensions.
                try {
                    val dimensions = getDocumentFileDimensions(decodedUri, mimeType)
                    MediaPickerItem.Image(id, fileName, size, mimeType, decodedUri, dimensions)
                } catch (e: FileNotFoundException) {
                    Timber.e(e, "Media Picker failed to handle document uri")
                    null
                }
            }
            mimeType.startsWith("video/") -> {
                val videoDurationSeconds = mediaUtils.getVideoDuration(decodedUri)
                MediaPickerItem.Video(
                    id, fileName, size, mimeType, decodedUri, videoDurationSeconds)
            }
            else ->
                null
        }
    }

    fun setCapturedMediaItem(mediaItem: MediaPickerItem) {
        // Repository state is cleared before the captured item is stored, so the captured item
        // takes the place of any earlier state.
        repository.clear()
        repository.capturedMediaItem = mediaItem
    }

    fun getRuleSet() : MediaPickerRuleSet? = repository.ruleSet

    fun getMaxVideoDurationInSeconds() : Int? {
        return null
    }

    fun getMaxVideoSize() : Long? {
        return null
    }

    /**
     * For the documentUri of a file, this returns the dimensions in pixels
     * from the metadata or a best effort by opening the input stream which can be slow.
     * @param documentUri the content URI to a file in storage
     * @return Pair containing width and height of the document file in pixels
     */
    private fun getDocumentFileDimensions(documentUri: Uri, mimeType: String): Pair<Int, Int> {
        // Metadata isn't available on older versions of the OS
        val metadata: Bundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Any exception here is logged and treated as missing metadata, which sends the
                // method to the stream fallback below.
                DocumentsContract.getDocumentMetadata(contentResolver, documentUri)
                    ?.getBundle("android:documentExif")
            } catch (e: Exception) {
                Timber.e(e, "Failed to get document uri meta data for: $documentUri")
                null
            }
        } else {
            null
        }

        // On the fallback path, FileNotFoundException from the stream helper is not caught here;
        // both callers catch it.
        val dimensions: Pair<Int, Int> = if (metadata != null) {
            // The keys are EXIF tag names. Bundle.getInt returns 0 when a key is absent.
            val width = metadata.getInt("ImageWidth")
            val height = metadata.getInt("ImageLength")
            width to height
        } else {
            // Try to read header data otherwise
            val inputStream = getInputStreamForVirtualFile(documentUri, mimeType)
            mediaUtils.getImageDimensions(inputStream)
        }

        return dimensions
    }

    private fun getInputStreamForVirtualFile(uri: Uri, mimeTypeFilter: String = "*/*"): InputStream {
        // Asks the provider which types it can stream this URI as, filtered by the given MIME
        // type, and opens the first one. If no type is offered, or no descriptor comes back, it
        // throws FileNotFoundException.
        val openableMimeTypes = contentResolver.getStreamTypes(uri, mimeTypeFilter)
        if (openableMimeTypes.isNullOrEmpty()) throw FileNotFoundException()

        return contentResolver
            .openTypedAssetFileDescriptor(uri, openableMimeTypes[0], null)
            ?.createInputStream()
            ?: throw FileNotFoundException()
    }
}
