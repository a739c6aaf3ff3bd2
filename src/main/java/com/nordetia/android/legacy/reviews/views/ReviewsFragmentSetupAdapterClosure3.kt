/*
 * Forwards a click to onClickEmptyStateCTA, casting the receiver to ReviewsViewModel on every
 * invoke.
 */
package com.nordetia.android.legacy.reviews.views

import com.nordetia.android.legacy.reviews.viewmodel.ReviewsViewModel

internal class ReviewsFragmentSetupAdapterClosure3(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        (receiver as ReviewsViewModel).onClickEmptyStateCTA()
    }
}
