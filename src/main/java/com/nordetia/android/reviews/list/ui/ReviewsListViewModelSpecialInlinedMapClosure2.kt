/*
 * Converts each permission helper from the source flow into a BulkPermissions value holding its
 * dismiss and inbox-tagging checks, one result per input.
 */
package com.nordetia.android.reviews.list.ui

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsListViewModelSpecialInlinedMapClosure2(
    private val flow: Flow<PermissionHelper>
) : Flow<ReviewsListViewModel.BulkPermissions> {
    override suspend fun collect(collector: FlowCollector<ReviewsListViewModel.BulkPermissions>) {
        // The checks run at emission time, so each new helper yields freshly computed permission
        // values.
        flow.collect { value ->
            collector.emit(
                ReviewsListViewModel.BulkPermissions(
                    value.permissions.canDismiss(),
                    value.permissions.canTagInbox()
                )
            )
        }
    }
}
