/*
 * A focused reply is loading, loaded with its message, or failed with an error text.
 */
package com.nordetia.android.reviews.details.ui.models

sealed interface ReviewReplyDetailsFocusedReplyUiState {
    data object Loading : ReviewReplyDetailsFocusedReplyUiState

    /**
     * The original post's guid and action URL default to null, so a Success can carry just the
     * message.
     */
    data class Success(
        val focusedMessage: ReviewDetailsMessageState,
        val originalPostGuid: String? = null,
        val originalPostActionUrl: String? = null,
    ) : ReviewReplyDetailsFocusedReplyUiState

    data class Error(val message: String) : ReviewReplyDetailsFocusedReplyUiState
}
