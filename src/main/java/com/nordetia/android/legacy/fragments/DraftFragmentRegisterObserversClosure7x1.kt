/*
 * Feeds every later page of drafts the view model emits into the fragment's update, one result at
 * a time.
 */
package com.nordetia.android.legacy.fragments

import kotlinx.coroutines.CoroutineScope

internal class DraftFragmentRegisterObserversClosure7x1(
    private val fragment: DraftFragment,
) : suspend (CoroutineScope) -> Unit {

    // Collect the following pages of drafts from the ViewModel
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the first-page collector, no result is skipped and the adapter's data is not
        // cleared first.
        fragment.viewModel.draftMessagesNextPage
            .collect { result ->
                fragment.updatePubPostResult(result)
            }
    }
}
