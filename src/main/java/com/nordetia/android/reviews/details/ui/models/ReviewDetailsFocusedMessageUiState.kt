/*
 * Models the focused message view as exactly one of three states: loading, loaded, or failed with
 * a message.
 */
package com.nordetia.android.reviews.details.ui.models

sealed interface ReviewDetailsFocusedMessageUiState {

    data object Loading : ReviewDetailsFocusedMessageUiState

    /**
     * The reply modal state defaults to null, so a Success can hold a message with no modal.
     */
    data class Success(
        val focusedMessage: ReviewDetailsMessageState,
        val nativeReplyModalState: ReviewDetailsNativeReplyModalState? = null
    ) : ReviewDetailsFocusedMessageUiState

    data class Error(
        val message: String,
    ) : ReviewDetailsFocusedMessageUiState
}
