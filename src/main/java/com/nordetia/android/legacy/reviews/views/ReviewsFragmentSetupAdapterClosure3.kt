package com.nordetia.android.legacy.reviews.views

import com.nordetia.android.legacy.reviews.viewmodel.ReviewsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onClickEmptyStateCTA; arity 0, no arguments.
 */
internal class ReviewsFragmentSetupAdapterClosure3(
    receiver: Any?
): FunctionReferenceImpl(
    0, receiver, ReviewsViewModel::class.java, "onClickEmptyStateCTA",
    "onClickEmptyStateCTA()V", 0), () -> Unit {
    /**
     * Throws ClassCastException if the receiver is not a ReviewsViewModel.
     */
    override fun invoke() {
        (receiver as ReviewsViewModel).onClickEmptyStateCTA()
    }
}
