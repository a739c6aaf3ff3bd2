package com.nordetia.android.legacy.compose.view

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

// Shows either the empty state or the story content.
internal class StoryFragmentRegisterObserversClosure1x1x3x1(
    private val fragment: StoryFragment
) : FlowCollector<Boolean> {

    /**
     * Derives the content visibility from the empty-state visibility, so the two are always
     * opposite. For example, false hides the empty state and shows the content.
     */
    override suspend fun emit(value: Boolean) = with(fragment.binding) {
        storyEmptyStateContainer.visibility = if (value) View.VISIBLE else View.GONE
        storyContentContainer.visibility =
            if (storyEmptyStateContainer.visibility == View.VISIBLE)
                View.GONE else View.VISIBLE
    }
}
