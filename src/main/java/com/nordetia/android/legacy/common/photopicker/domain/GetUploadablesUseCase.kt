/*
 * Wraps the current selection in a one-shot Flow, emitting an empty list and logging the error if
 * the read throws.
 */
package com.nordetia.android.legacy.common.photopicker.domain

import com.nordetia.android.core.photopicker.MediaPickerItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class GetUploadablesUseCase @Inject constructor(
    private val photoPickerRepository: PhotoPickerRepository
) {
    operator fun invoke(): Flow<List<MediaPickerItem>> {
        // The flow is cold, so the list is read when it is collected, not when invoke() runs.
        return flow {
            val uploadables = photoPickerRepository.getMediaItems()
            emit(uploadables)
        }.catch { e ->
            emit(listOf())
            Timber.e(e)
        }
    }
}
