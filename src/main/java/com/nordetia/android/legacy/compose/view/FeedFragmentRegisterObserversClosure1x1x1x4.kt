/*
 * Shows a retry-or-cancel dialog for each MediaUploadState.Error emission and ignores all other
 * states. Retry asks the compose view model to retry the upload of the failed mediaId. Cancel
 * deletes that media from the compose view model and then unselects it in the photo picker view
 * model, so both keep the same selection.
 */
package com.nordetia.android.legacy.compose.view

import com.nordetia.android.R
import com.nordetia.android.legacy.common.views.DialogFactory
import com.nordetia.android.legacy.compose.data.dto.MediaUploadState

import kotlinx.coroutines.CoroutineScope

class FeedFragmentRegisterObserversClosure1x1x1x4(
    private val fragment: FeedFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.composeViewModel.mediaUploadState
            .collect { value ->
                if (value is MediaUploadState.Error) {
                    // requireActivity throws if the fragment is detached when an error arrives,
                    // and each Error emission opens its own dialog.
                    DialogFactory(fragment.requireActivity())
                        .showDialog(
                            R.string.video_upload,
                            R.string.video_upload_failed,
                            R.string.retry,
                            { _, _ ->
                                fragment.composeViewModel.invokeRetryUploadClick(value.mediaId)
                            },
                            false,
                            R.string.cancel,
                            { _, _ ->
                                fragment.composeViewModel.deleteMedia(value.mediaId)
                                    .also { fragment.photoPickerViewModel.deleteMediaItemSelected(value.mediaId) }
                            }
                        )
                }
            }
    }
}
