package com.nordetia.android.legacy.reviews.views

import com.nordetia.android.legacy.reviews.viewmodel.ReviewsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to isMessageBulkSelected, taking one String.
 */
internal class ReviewsFragmentSetupAdapterClosure1x4(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ReviewsViewModel::class.java, "isMessageBulkSelected",
    "isMessageBulkSelected(Ljava/lang/String;)Z", 0), (String) -> Boolean {
    /**
     * Throws ClassCastException if the receiver is not a ReviewsViewModel.
     */
    override fun invoke(p1: String) = (receiver as ReviewsViewModel).isMessageBulkSelected(p1)
}
