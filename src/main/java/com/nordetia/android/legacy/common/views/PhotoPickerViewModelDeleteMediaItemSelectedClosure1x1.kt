package com.nordetia.android.legacy.common.views

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that deletes the uploadable with the given id.
 */
internal class PhotoPickerViewModelDeleteMediaItemSelectedClosure1x1(
    private val viewModel: PhotoPickerViewModel,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as a coroutine body, so the deletion use case can suspend without blocking the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteUploadableUseCase.invoke(id)
    }
}
