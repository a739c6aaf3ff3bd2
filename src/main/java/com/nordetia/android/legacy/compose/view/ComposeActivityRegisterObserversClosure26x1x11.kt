/*
 * Collects the view model's event flow, passing each event and this block's scope to a view event
 * collector.
 */
package com.nordetia.android.legacy.compose.view

import kotlinx.coroutines.CoroutineScope

class ComposeActivityRegisterObserversClosure26x1x11(
    private val activity: ComposeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.composeViewModel.eventsFlow.collect(ViewEventCollector(activity, scope))
    }
}
