/*
 * Binds a Social type to a callback that takes one, giving a no-argument action that passes that
 * same type on each call.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.socialnetworks.Social

internal class ReviewsFilterUIDataFactoryGetBulkNetworkActionDataClosure(
    private val onBulkSelect: (type: Social) -> Unit,
    private val type: Social
) : () -> Unit {
    override fun invoke() {
        onBulkSelect(type)
    }
}
