package com.nordetia.android.legacy.reviews.views

import com.nordetia.android.legacy.reviews.viewmodel.ReviewsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onBulkSelectClicked; arity 0 since it takes no arguments.
 */
internal class ReviewsFragmentSetupAdapterClosure1x5(
    receiver: Any?
) : FunctionReferenceImpl(
    0, receiver, ReviewsViewModel::class.java, "onBulkSelectClicked",
    "onBulkSelectClicked()V", 0
), () -> Unit {
    /**
     * Throws ClassCastException unless the receiver is a ReviewsViewModel.
     */
    override fun invoke() {
        (receiver as ReviewsViewModel).onBulkSelectClicked()
    }
}
