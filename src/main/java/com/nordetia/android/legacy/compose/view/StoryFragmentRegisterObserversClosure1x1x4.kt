/*
 * Collects selectedMediaFrames into a new SelectedFramesCollector, suspending the calling
 * coroutine for as long as the flow is collected.
 */
package com.nordetia.android.legacy.compose.view

import kotlinx.coroutines.CoroutineScope

internal class StoryFragmentRegisterObserversClosure1x1x4(private val fragment: StoryFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.composeViewModel.selectedMediaFrames
            .collect(SelectedFramesCollector(fragment))
    }
}
