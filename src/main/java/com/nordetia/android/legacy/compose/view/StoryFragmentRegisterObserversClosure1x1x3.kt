/*
 * Collects the view model's showStoryEmptyState flow, handing each value to a
 * StoryFragmentRegisterObserversClosure1x1x3x1; the call suspends until the flow ends or is
 * cancelled.
 */
package com.nordetia.android.legacy.compose.view

import kotlinx.coroutines.CoroutineScope

internal class StoryFragmentRegisterObserversClosure1x1x3(private val fragment: StoryFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.composeViewModel.showStoryEmptyState.collect(
            StoryFragmentRegisterObserversClosure1x1x3x1(fragment)
        )
    }
}
