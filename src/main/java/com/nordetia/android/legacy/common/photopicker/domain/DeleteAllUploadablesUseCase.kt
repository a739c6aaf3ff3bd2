/*
 * Clears every selected media item by delegating to the shared PhotoPickerRepository.
 */
package com.nordetia.android.legacy.common.photopicker.domain

import javax.inject.Inject

class DeleteAllUploadablesUseCase @Inject constructor(
    private val photoPickerRepository: PhotoPickerRepository
) {
    suspend operator fun invoke() = photoPickerRepository.deleteAllMediaItems()
}
