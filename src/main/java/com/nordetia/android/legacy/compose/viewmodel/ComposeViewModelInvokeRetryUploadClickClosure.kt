/*
 * Retries an upload on click by looking up the media by id and uploading its entity again as a
 * one-item list.
 */
package com.nordetia.android.legacy.compose.viewmodel

import kotlinx.coroutines.CoroutineScope

class ComposeViewModelInvokeRetryUploadClickClosure(
    private val mediaId: String?,
    private val viewModel: ComposeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null id or a missing media record ends the call with no upload.
        mediaId?.let { mediaId ->
            viewModel.composeRepository.getMedia(mediaId)?.let { media ->
                viewModel.upload(listOf(media.mediaEntity))
            }
        }
    }
}
