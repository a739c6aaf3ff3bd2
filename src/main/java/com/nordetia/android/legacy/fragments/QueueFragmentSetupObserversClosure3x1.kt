/*
 * Collects queued messages from the view model and, for each emitted list, updates the fragment,
 * reports the load and then stops the refresh spinner.
 */
package com.nordetia.android.legacy.fragments

import com.nordetia.android.legacy.uihelper.RefreshState
import kotlinx.coroutines.CoroutineScope

internal class QueueFragmentSetupObserversClosure3x1(
    private val fragment: QueueFragment,
) : suspend (CoroutineScope) -> Unit {

    // Collect the queued messages from the ViewModel
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.queueMessages.collect { queueMessages ->
            fragment.updateQueueMessages(queueMessages)
            fragment.onMessagesLoaded(queueMessages)
            // The spinner stops only after both updates for that list have run.
            fragment.setLoading(RefreshState.NOT_SPINNING)
        }
    }
}
