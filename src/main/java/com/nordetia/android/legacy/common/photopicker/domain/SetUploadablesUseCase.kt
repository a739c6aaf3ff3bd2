/*
 * Appends newly picked media to the shared selection; the bound implementation keeps earlier picks
 * and does not drop duplicates.
 */
package com.nordetia.android.legacy.common.photopicker.domain

import com.nordetia.android.core.photopicker.MediaPickerItem
import javax.inject.Inject

class SetUploadablesUseCase @Inject constructor(
    private val photoPickerRepository: PhotoPickerRepository
) {
    operator fun invoke(mediaPickerItems: List<MediaPickerItem>) =
        photoPickerRepository.onMediaItemSelected(mediaPickerItems)
}
