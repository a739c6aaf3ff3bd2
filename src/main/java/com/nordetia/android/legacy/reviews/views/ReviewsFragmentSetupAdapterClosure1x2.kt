package com.nordetia.android.legacy.reviews.views

import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.reviews.viewmodel.ReviewsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to ReviewsViewModel.onInboxMessageLongClicked; arity 1 matches its single
 * InboxMessage parameter.
 */
internal class ReviewsFragmentSetupAdapterClosure1x2(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ReviewsViewModel::class.java, "onInboxMessageLongClicked",
    "onInboxMessageLongClicked(Lcom/nordetia/android/legacy/models/InboxMessage;)V", 0), (InboxMessage) -> Unit {
    /**
     * The receiver must be a ReviewsViewModel, or the cast throws ClassCastException.
     */
    override fun invoke(p1: InboxMessage) {
        (receiver as ReviewsViewModel).onInboxMessageLongClicked(p1)
    }
}
