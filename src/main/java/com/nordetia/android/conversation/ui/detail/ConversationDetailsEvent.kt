/*
 * Defines the closed set of actions the conversation details screen emits: opening the original at
 * a destination, or posting a comment.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString
import com.nordetia.android.conversation.data.Origin
import com.nordetia.android.conversation.ui.Destination

@Immutable
sealed class ConversationDetailsEvent {
    data class ViewOriginal(
        val destination: Destination,
        val sourceOriginSection: Origin,
        val sourceOriginType: String,
    ) : ConversationDetailsEvent()

    /**
     * Unlike ViewOriginal, both origin fields may be null here, and the text keeps its styling
     * spans because it is an AnnotatedString.
     */
    data class PostComment(
        val text: AnnotatedString,
        val visibility: String,
        val sourceOriginSection: Origin?,
        val sourceOriginType: String?,
        val isThreadedComment: Boolean,
    ) : ConversationDetailsEvent()
}
