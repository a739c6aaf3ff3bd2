/*
 * Forwards a click to onClickResultBarSearchCTA, casting the receiver to ReviewsViewModel on every
 * invoke.
 */
package com.nordetia.android.legacy.reviews.views

import com.nordetia.android.legacy.reviews.viewmodel.ReviewsViewModel

internal class ReviewsFragmentSetupAdapterClosure2x1(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        (receiver as ReviewsViewModel).onClickResultBarSearchCTA()
    }
}
