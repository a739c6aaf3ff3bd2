/*
 * Wraps a no-argument callback as a function object; each invocation calls it once.
 */
package com.nordetia.android.reviews.filter.repository

internal class ReviewsFilterUIDataFactoryGetBulkRatingActionDataClosure(
    private val onBulkSelect: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBulkSelect()
    }
}
