/*
 * Collects the view model's compose content and hands each value to a collector that swaps the
 * shown fragment.
 */
package com.nordetia.android.legacy.compose.view

import kotlinx.coroutines.CoroutineScope

class ComposeActivityRegisterObserversClosure26x1x10(
    private val activity: ComposeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.composeViewModel.composeContent.collect(ComposeContentCollector(activity))
    }
}
