package com.nordetia.android.legacy.reviews.views

import com.nordetia.android.legacy.reviews.viewmodel.ReviewsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onClickResultBarSearchCTA with arity 0.
 */
internal class ReviewsFragmentSetupAdapterClosure2x1(
    receiver: Any?
): FunctionReferenceImpl(
    0, receiver, ReviewsViewModel::class.java, "onClickResultBarSearchCTA",
    "onClickResultBarSearchCTA()V", 0), () -> Unit {
    /**
     * Throws ClassCastException when the receiver is not a ReviewsViewModel.
     */
    override fun invoke() {
        (receiver as ReviewsViewModel).onClickResultBarSearchCTA()
    }
}
