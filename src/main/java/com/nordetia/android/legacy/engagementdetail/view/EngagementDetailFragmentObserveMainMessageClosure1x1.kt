/*
 * Collects the view model's message in a coroutine launched in the given scope and calls the
 * fragment's setupViews for each non-null message; a null value leaves the current views as they
 * are.
 */
package com.nordetia.android.legacy.engagementdetail.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class EngagementDetailFragmentObserveMainMessageClosure1x1(
    private val fragment: EngagementDetailFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.message.collectLatest { message ->
                if (message != null) {
                    fragment.setupViews(message)
                }
            }
        }
    }
}
