package com.nordetia.android.legacy.publishing.messagedetails.ui

import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.messagedetails.viewmodel.MessageDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the loading state and the external comment flag of the view model in parallel.
 */
internal class MessageDetailsActivityObserveEventsClosure1x1x1(
    private val model: MessageDetailsViewModel,
    private val activity: MessageDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each collector runs in its own child coroutine, so the endless loading-state collection
        // never blocks the comment-flag collection below it.
        scope.launch {
            model.loadingState.collect { value ->
                // A failed load shows its message and leaves the screen once it is dismissed.
                if (value is ApiResponseState.Error) {
                    activity.dialogFactory.showOkDialog(
                        value.label?.getDisplayName(activity.resources).orEmpty(),
                        { _, _ -> activity.finish() },
                        activity.getString(R.string.failed)
                    )
                }

                // The spinner follows every emission; any state other than Loading, including an
                // error, turns it off.
                activity.binding.messageDetailsSwipeRefreshLayout.isRefreshing =
                    value is ApiResponseState.Loading
            }
        }
        // Launched last but started together with the first collector; neither waits for the
        // other.
        scope.launch {
            model.postHasExternalCommentEvent.collect { value -> activity.setupComment(value) }
        }
    }
}
