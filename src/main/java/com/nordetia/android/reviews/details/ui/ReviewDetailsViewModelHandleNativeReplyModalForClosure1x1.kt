/*
 * Adapts the native reply modal's call-to-action callback, forwarding the validity flag and text
 * to the view model.
 */
package com.nordetia.android.reviews.details.ui

internal class ReviewDetailsViewModelHandleNativeReplyModalForClosure1x1(private val viewModel: ReviewDetailsViewModel) :
    (Boolean, String) -> Unit {
    override fun invoke(isValid: Boolean, text: String) {
        viewModel.onNativeReplyModalCtaButtonTap(isValid, text)
    }
}
