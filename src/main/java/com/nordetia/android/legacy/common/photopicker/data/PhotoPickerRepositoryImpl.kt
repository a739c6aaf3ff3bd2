package com.nordetia.android.legacy.common.photopicker.data

import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.legacy.common.photopicker.domain.PhotoPickerRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Impl of [PhotoPickerRepository] that captures the [MediaPickerItem]s selected by the user.
 */
class PhotoPickerRepositoryImpl : PhotoPickerRepository {

    /**
     * Starts empty, so reads before any selection return an empty list rather than null.
     */
    private val _selectedMediaPickerItems = MutableStateFlow<List<MediaPickerItem>>(emptyList())

    /**
     * Retrieves the [MediaPickerItem] that are currently stored in the [_selectedMediaPickerItems]
     * as a [List]. If no items are present, an empty list is returned.
     *
     * @return The [List] of [MediaPickerItem] that are currently stored in the [_selectedMediaPickerItems],
     * or an empty [List] of items.
     */
    override fun getMediaItems(): List<MediaPickerItem> {
        return _selectedMediaPickerItems.value
    }

    /**
     * Adds newly selected [MediaPickerItem] to [_selectedMediaPickerItems].
     * @param mediaPickerItems the [MediaPickerItem] associated with the media that the user selected.
     */
    override fun onMediaItemSelected(mediaPickerItems: List<MediaPickerItem>) {
        // Appends rather than replaces, so repeated selections accumulate; duplicates are kept and
        // order follows selection order.
        _selectedMediaPickerItems.value += mediaPickerItems
    }

    /**
     * Deletes the [MediaPickerItem] with an [MediaPickerItem.id] that matches [id]
     * from [_selectedMediaPickerItems].
     * @param id the id associated with the media that the user chose to delete.
     */
    override suspend fun deleteMediaItem(id: String) {
        // Removes every item with a matching id; an unknown id leaves the list unchanged but still
        // emits.
        _selectedMediaPickerItems.emit(
            _selectedMediaPickerItems.value.filter { it.id != id }
        )
    }

    override suspend fun deleteAllMediaItems() {
        _selectedMediaPickerItems.emit(emptyList())
    }
}
