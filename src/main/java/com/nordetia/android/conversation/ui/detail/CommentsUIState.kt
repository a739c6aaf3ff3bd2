/*
 * Holds the comment lists for the conversation details screen, plus a string resource id for the
 * text that separates archived comments from current ones.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.annotation.StringRes
import com.nordetia.android.R

data class CommentsUIState(
    val archivedComments: List<CommentUIState.Comment> = emptyList(),
    val comments: List<CommentUIState.Comment> = emptyList(),
    @StringRes val separatorText: Int = R.string.conversation_details_archived_comments_separator,
) {
    /**
     * Computed once at construction with archived comments first, so [a1] and [c1, c2] give [a1,
     * c1, c2]; copy() rebuilds it.
     */
    val allComments: List<CommentUIState.Comment> = archivedComments + comments
}
