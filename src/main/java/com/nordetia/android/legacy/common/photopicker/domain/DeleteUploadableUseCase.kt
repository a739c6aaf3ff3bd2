/*
 * Removes selected media items whose id matches the given id, delegating to PhotoPickerRepository.
 */
package com.nordetia.android.legacy.common.photopicker.domain

import javax.inject.Inject

class DeleteUploadableUseCase @Inject constructor(
    private val photoPickerRepository: PhotoPickerRepository
) {
    suspend operator fun invoke(id: String) = photoPickerRepository.deleteMediaItem(id = id)
}
