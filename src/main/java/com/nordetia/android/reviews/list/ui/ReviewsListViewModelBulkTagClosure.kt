/*
 * Runs a bulk tag of the selected messages, with the coroutine scope as its only argument, and
 * reports the outcome only through the view model's UI event flow. On success it emits a snackbar,
 * then DisableBulkMode, then a list refresh.
 */
package com.nordetia.android.reviews.list.ui

import com.nordetia.android.R
import com.nordetia.android.reviews.list.ui.component.ReviewsUIEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ReviewsListViewModelBulkTagClosure(
    private val selectedTagIds: List<Int>,
    private val viewModel: ReviewsListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no tags chosen, it returns before any repository call, so no event is emitted.
        if (selectedTagIds.isEmpty()) return

        viewModel.reviewsListRepository.bulkTagMessages(selectedTagIds)
            .onSuccess {
                // The snackbar count is the number of selected message IDs, not of tags, and it is
                // read before DisableBulkMode is emitted.
                viewModel._reviewsUIEventFlow.emit(
                    ReviewsUIEvent.ShowSproutSnackbar(
                        messageResId = R.string.bulk_tag_success,
                        viewModel.bulkSelectedMessageIds.value.size
                    )
                )

                viewModel._reviewsUIEventFlow.emit(ReviewsUIEvent.DisableBulkMode)
                // Give the backend a moment before reloading the list
                delay(1000)
                viewModel._reviewsUIEventFlow.emit(ReviewsUIEvent.RefreshReviewsList)
            }
            .onFailure {
                // On failure the exception is logged and a failure snackbar is shown, while bulk
                // mode stays on and the list is not refreshed.
                viewModel.firebaseCrashlytics.log("Reviews bulk tag failed with exception: $it")
                viewModel._reviewsUIEventFlow.emit(ReviewsUIEvent.ShowSproutSnackbar(messageResId = R.string.bulk_tag_failure))
            }
    }
}
