/*
 * A reply list is in exactly one state: loading, loaded with replies, or failed with a message.
 */
package com.nordetia.android.reviews.details.ui.models

sealed interface ReviewDetailsReplyListUiState {
    data object Loading : ReviewDetailsReplyListUiState
    /**
     * Built with no argument, Success holds an empty list.
     */
    data class Success(
        val replyList: List<ReviewDetailsMessageReplyState> = emptyList<ReviewDetailsMessageReplyState>(),
    ) : ReviewDetailsReplyListUiState

    data class Error(val message: String) : ReviewDetailsReplyListUiState
}
