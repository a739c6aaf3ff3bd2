/*
 * Runs the media action chosen in the scrollable media adapter for one media item: delete removes
 * it through the view model, while settings posts an event asking the view to show that item's
 * settings.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter

import kotlinx.coroutines.CoroutineScope

class ComposeViewModelInvokeMediaActionEventClosure(
    private val action: ScrollableMediaAdapter.Action,
    private val viewModel: ComposeViewModel,
    private val mediaId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (action) {
            ScrollableMediaAdapter.Action.DELETE -> viewModel.deleteMedia(mediaId)
            ScrollableMediaAdapter.Action.SETTINGS -> viewModel.broadcastEventBus.postEvent(
                ComposeViewModel.ViewEvent.ShowMediaSettings(
                    mediaId
                )
            )
        }
    }
}
