/*
 * Turns a sent message's reply type and author names into display labels and icon resource ids;
 * the functions share no state and each depends only on its arguments.
 */
package com.nordetia.android.legacy.publishing.sent.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.sent.data.list.ReplyCommentType
import com.nordetia.android.legacy.util.Label

object SentMessageLabelAndDrawableMapper {
    fun toSentMessageSubHeaderUiState(
        name: String?,
        replyCommentType: ReplyCommentType?,
    ): Label? {
        // A null name becomes an empty format argument rather than dropping the label; only a null
        // or unlisted type yields null.
        return when (replyCommentType) {
            ReplyCommentType.REPLY -> Label.Resource.ParameterizedAsString(
                id = R.string.replied_on_name,
                args = arrayOf(name.orEmpty()),
            )

            ReplyCommentType.COMMENT -> Label.Resource.ParameterizedAsString(
                id = R.string.commented_on_name,
                args = arrayOf(name.orEmpty()),
            )

            // Ratings show the bare name as literal text, with no format string.
            ReplyCommentType.RATING -> Label.Literal(name.orEmpty())
            else -> null
        }
    }

    fun getCommentReplyDrawable(replyCommentType: ReplyCommentType?): Int {
        // Any type other than COMMENT or RATING, null included, falls back to the reply icon.
        return when (replyCommentType) {
            ReplyCommentType.COMMENT -> R.drawable.ic_conversation
            ReplyCommentType.RATING -> R.drawable.ic_recommends_filled
            else -> R.drawable.ic_reply_unfilled
        }
    }

    fun formatFooterText(firstName: String?, lastName: String?): Label? {
        // Both names are needed: they are joined with one space into a single format argument, and
        // if either is null the result is null.
        if (firstName != null && lastName != null) {
            return Label.Resource.ParameterizedAsString(
                id = R.string.sent_by_name,
                args = arrayOf("$firstName $lastName"),
            )
        }
        return null
    }
}
