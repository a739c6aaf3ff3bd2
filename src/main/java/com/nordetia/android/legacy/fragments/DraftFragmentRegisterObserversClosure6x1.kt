package com.nordetia.android.legacy.fragments

import kotlinx.coroutines.CoroutineScope

/**
 * Runs in a coroutine started elsewhere; the collect call suspends until that coroutine is
 * cancelled.
 */
internal class DraftFragmentRegisterObserversClosure6x1(
    private val fragment: DraftFragment,
) : suspend (CoroutineScope) -> Unit {

    // Collect the first page of drafts from the ViewModel
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.draftMessages
            .collect { result ->
                fragment.pubPostResult = result
                // Every result is stored, but the screen is only refreshed when it carries
                // messages. A first page replaces the rows shown: the list's return gets the kept
                // page again, then a page for each refresh asked (its resume's, a new config's).
                if (result.publishingMessage.isNotEmpty()) {
                    fragment.messageListAdapter?.messageData?.clear()
                    fragment.updatePubPostResult(result)
                }
            }
    }
}
