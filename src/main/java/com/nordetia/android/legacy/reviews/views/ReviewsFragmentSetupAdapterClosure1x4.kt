/*
 * Asks the receiver, cast to ReviewsViewModel, whether the message for the given string is bulk
 * selected.
 */
package com.nordetia.android.legacy.reviews.views

import com.nordetia.android.legacy.reviews.viewmodel.ReviewsViewModel

internal class ReviewsFragmentSetupAdapterClosure1x4(private val receiver: Any?) : (String) -> Boolean {
    override fun invoke(p1: String) = (receiver as ReviewsViewModel).isMessageBulkSelected(p1)
}
