package com.nordetia.android.legacy.common.photopicker.domain

import com.nordetia.android.core.photopicker.MediaPickerItem

/**
 * Repository that captures the [MediaPickerItem]s selected by the user.
 */
interface PhotoPickerRepository {
    /**
     * Returns the current snapshot without suspending; deletions suspend while selection does not.
     */
    fun getMediaItems(): List<MediaPickerItem>
    fun onMediaItemSelected(mediaPickerItems: List<MediaPickerItem>)
    suspend fun deleteMediaItem(id: String)
    suspend fun deleteAllMediaItems()
}
