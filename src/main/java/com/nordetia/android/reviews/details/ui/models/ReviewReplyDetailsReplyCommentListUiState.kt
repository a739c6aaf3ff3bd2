/*
 * A focused reply's comment list is loading, loaded with replies, or failed with a message.
 */
package com.nordetia.android.reviews.details.ui.models

sealed interface ReviewReplyDetailsReplyCommentListUiState {
    data object Loading : ReviewReplyDetailsReplyCommentListUiState

    /**
     * The list defaults to empty, so Success() alone holds no comments.
     */
    data class Success(
        val replyList: List<ReviewDetailsMessageReplyState> = emptyList(),
    ) : ReviewReplyDetailsReplyCommentListUiState

    data class Error(val message: String) : ReviewReplyDetailsReplyCommentListUiState
}
