/*
 * Forwards each value the view model emits for whether network selection is allowed to the network
 * header's isEnabled method, for as long as the collection runs.
 */
package com.nordetia.android.legacy.compose.view

import kotlinx.coroutines.CoroutineScope

internal class ComposeActivityRegisterObserversClosure26x1x14(
    private val activity: ComposeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.composeViewModel.networkSelectionAllowed.collect { value: Boolean ->
            with(activity.binding) {
                networkHeader.isEnabled(value)
            }
        }
    }
}
