/*
 * Suspend function that launches, in the given scope, a coroutine that collects the view model's
 * view-state flow and sends each emitted state to the matching fragment display method. Each
 * emission first toggles media visibility. After that, either the story adapter gets the story
 * item list, or the single-image, multi-image, video or hide method runs.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MessageDetailsFragmentRegisterObserversClosure1x5x1(private val fragment: MessageDetailsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke returns as soon as the coroutine is launched and does not wait for collection.
        scope.launch {
            fragment.viewModel.viewStateFlow.collect { value: PostMediaContentViewState ->
                // Story content uses its own list; every other state shows the regular media views
                val isStory: Boolean = value is PostMediaContentViewState.InstagramStoryViewState
                fragment.toggleMediaContentVisibility(isStory)

                if (isStory) {
                    fragment.storyContentAdapter.submitList((value as PostMediaContentViewState.InstagramStoryViewState).instagramStoryItems)
                } else {
                    when (value) {
                        is PostMediaContentViewState.SingleImageViewState -> fragment.showSingleImageContent(value)
                        is PostMediaContentViewState.MultiImageViewState -> fragment.showMultiImageContent(value)
                        is PostMediaContentViewState.VideoViewState -> fragment.showVideoContent(value)
                        else -> fragment.hideMediaContent()
                    }
                }
            }
        }
    }
}
