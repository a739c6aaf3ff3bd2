package com.nordetia.android.legacy.compose.view

import com.nordetia.android.legacy.compose.data.dto.MediaUploadState

import kotlinx.coroutines.CoroutineScope

// Disables the gallery and media errors while an upload is running.
internal class StoryFragmentRegisterObserversClosure1x1x1(
    private val fragment: StoryFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sets the gallery and media errors from each upload state, suspending for as long as the
     * calling coroutine stays active. Uploading sets both flags to false; any other state sets
     * both to true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.composeViewModel.mediaUploadState.collect { state ->
            fragment.binding.gallery.isEnabled = state != MediaUploadState.Uploading
            fragment.binding.mediaErrors.isErrorEnabled = state != MediaUploadState.Uploading
        }
    }
}
