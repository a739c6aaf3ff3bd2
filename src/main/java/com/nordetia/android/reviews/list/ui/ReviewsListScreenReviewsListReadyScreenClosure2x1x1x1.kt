/*
 * Draws one row of a paged review list: the message at the index, highlighted when its guid is
 * bulk-selected, then a divider unless it is the last row.
 */
package com.nordetia.android.reviews.list.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.nordetia.android.reviews.list.ui.component.ReviewsListMessage
import com.nordetia.android.reviews.list.ui.models.ReviewsListMessageState

/**
 * Composable lambda for rendering a review list item.
 */
internal class ReviewsListScreenReviewsListReadyScreenClosure2x1x1x1(
    private val pagedItems: LazyPagingItems<ReviewsListMessageState>,
    private val bulkSelectedMessageIds: Set<String>,
    private val isBulkModeEnabled: Boolean
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // A null entry, such as a not-yet-loaded placeholder, draws nothing, divider included.
        val item = pagedItems[index] ?: return
        // Row actions are hidden whenever bulk mode is on, whether or not this row is selected.
        ReviewsListMessage(
            state = item,
            highlighted = bulkSelectedMessageIds.contains(item.messageGuid),
            showActions = !isBulkModeEnabled
        )

        // No divider after the last item
        if (index < pagedItems.itemCount - 1) {
            // For itemCount 5, rows 0 to 3 get a divider and row 4 does not.
            HorizontalDivider()
        }
    }
}
