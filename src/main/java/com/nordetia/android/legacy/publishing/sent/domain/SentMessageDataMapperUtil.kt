/*
 * Maps a reply or comment type and author names to display labels and a drawable for sent
 * messages.
 */
package com.nordetia.android.legacy.publishing.sent.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.sent.data.list.ReplyCommentType
import com.nordetia.android.legacy.util.Label

object SentMessageDataMapperUtil {
    /**
     * REPLY and COMMENT use parameterized string resources with the name, where a null name
     * becomes empty. RATING shows the name as literal text. A null or any other type gives no
     * label.
     */
    fun toSentMessageSubHeaderUiState(name: String?, replyCommentType: ReplyCommentType?): Label? {
        return when (replyCommentType) {
            ReplyCommentType.REPLY -> Label.Resource.ParameterizedAsString(resId = R.string.replied_on_name, name ?: "")
            ReplyCommentType.COMMENT -> Label.Resource.ParameterizedAsString(resId = R.string.commented_on_name, name ?: "")
            ReplyCommentType.RATING -> Label.Literal(name ?: "")
            else -> null
        }
    }

    /**
     * Any type other than COMMENT or RATING, including null, falls back to the unfilled reply
     * icon.
     */
    fun getCommentReplyDrawable(replyCommentType: ReplyCommentType?): Int {
        return when (replyCommentType) {
            ReplyCommentType.COMMENT -> R.drawable.ic_conversation
            ReplyCommentType.RATING -> R.drawable.ic_recommends_filled
            else -> R.drawable.ic_reply_unfilled
        }
    }

    /**
     * Gives a label only when both names are present, joined by a single space.
     */
    fun formatFooterText(firstName: String?, lastName: String?): Label? {
        return if (firstName != null && lastName != null) {
            Label.Resource.ParameterizedAsString(R.string.sent_by_name, "$firstName $lastName")
        } else {
            null
        }
    }
}
