/*
 * Builds a suspending block that collects the approval view model's view state flow and renders
 * each emission on the fragment. Every state first sets media visibility, with true only for an
 * Instagram story. It then picks one renderer per state type, and any state not matched hides the
 * media content.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui

import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal fun MessageDetailsApprovalFragmentRegisterObserversClosure5x1(
    fragment: MessageDetailsApprovalFragment
): suspend CoroutineScope.() -> Unit = {
    fragment.messageDetailsApprovalViewModel.viewStateFlow.collect { viewState ->
        val isInstagramStory = viewState is PostMediaContentViewState.InstagramStoryViewState
        fragment.toggleMediaContentVisibility(isInstagramStory)
        when {
            // The stored Boolean does not smart-cast viewState, so the story branch casts
            // explicitly before passing the story items to the adapter.
            isInstagramStory ->
                fragment.storyContentAdapter.submitList(
                    (viewState as PostMediaContentViewState.InstagramStoryViewState).instagramStoryItems
                )

            viewState is PostMediaContentViewState.SingleImageViewState ->
                fragment.showSingleImageContent(viewState)

            viewState is PostMediaContentViewState.MultiImageViewState ->
                fragment.showMultiImageContent(viewState)

            viewState is PostMediaContentViewState.VideoViewState ->
                fragment.showVideoContent(viewState)

            else -> fragment.hideMediaContent()
        }
    }
}
