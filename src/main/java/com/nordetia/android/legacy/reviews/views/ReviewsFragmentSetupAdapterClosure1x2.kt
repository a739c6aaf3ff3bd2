/*
 * Forwards a long-clicked inbox message to the receiver's onInboxMessageLongClicked; the cast
 * throws if the receiver is null or another type.
 */
package com.nordetia.android.legacy.reviews.views

import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.reviews.viewmodel.ReviewsViewModel

internal class ReviewsFragmentSetupAdapterClosure1x2(private val receiver: Any?) : (InboxMessage) -> Unit {
    override fun invoke(p1: InboxMessage) {
        (receiver as ReviewsViewModel).onInboxMessageLongClicked(p1)
    }
}
