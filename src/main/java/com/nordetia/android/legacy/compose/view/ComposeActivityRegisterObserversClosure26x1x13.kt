/*
 * Mirrors the view model's media upload state onto the activity: the camera button is disabled
 * during an upload, and an error state shows its label through the activity.
 */
package com.nordetia.android.legacy.compose.view

import com.nordetia.android.legacy.compose.data.dto.MediaUploadState
import kotlinx.coroutines.CoroutineScope

internal class ComposeActivityRegisterObserversClosure26x1x13(
    private val activity: ComposeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.composeViewModel.mediaUploadState.collect { value: MediaUploadState ->
            with(activity.binding) {
                // Any state other than Uploading, Error included, re-enables the button.
                cameraButton.isEnabled = value != MediaUploadState.Uploading
            }
            if (value is MediaUploadState.Error) activity.showError(value.error.label, false)
        }
    }
}
