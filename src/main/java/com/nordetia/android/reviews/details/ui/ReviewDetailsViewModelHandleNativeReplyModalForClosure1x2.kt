/*
 * Adapts the native reply modal's close callback, forwarding only the validity flag to the view
 * model.
 */
package com.nordetia.android.reviews.details.ui

internal class ReviewDetailsViewModelHandleNativeReplyModalForClosure1x2(private val viewModel: ReviewDetailsViewModel) :
    (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        viewModel.onNativeReplyModalCloseButtonTap(isValid)
    }
}
