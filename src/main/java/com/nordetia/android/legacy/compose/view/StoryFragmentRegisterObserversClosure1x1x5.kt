/*
 * Routes each event from the view model's eventsFlow to a new EventCollector for the fragment,
 * suspending while collecting.
 */
package com.nordetia.android.legacy.compose.view

import kotlinx.coroutines.CoroutineScope

internal class StoryFragmentRegisterObserversClosure1x1x5(private val fragment: StoryFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.composeViewModel.eventsFlow.collect(EventCollector(fragment))
    }
}
