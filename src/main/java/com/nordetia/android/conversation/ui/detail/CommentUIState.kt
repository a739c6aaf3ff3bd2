/*
 * Models a comment row in the detail screen as either a finished comment with author, styled text
 * and label, or a single placeholder for one being posted.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.ui.text.AnnotatedString

import com.nordetia.android.legacy.util.Label

const val CHARACTER_LIMIT = 500
const val POSTING_COMMENT_ID = 0
/**
 * id is open so Comment can override it as a data-class property, which makes id part of its
 * equals and hashCode.
 */
sealed class CommentUIState(open val id: Int) {
    data class Comment(
        val author: AuthorUIState,
        val text: AnnotatedString,
        val type: String,
        val timeStamp: Label,
        override val id: Int,
    ) : CommentUIState(id = id)

    object Posting : CommentUIState(POSTING_COMMENT_ID)
}
