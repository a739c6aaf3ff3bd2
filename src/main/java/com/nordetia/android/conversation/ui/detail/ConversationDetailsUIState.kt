/*
 * Holds the three possible states of the conversation details view: loading, an error carrying a
 * label, or success with the loaded content.
 */
package com.nordetia.android.conversation.ui.detail

import com.nordetia.android.conversation.domain.CommentType
import com.nordetia.android.legacy.util.Label

sealed class ConversationDetailsUIState {

    object Loading : ConversationDetailsUIState()

    data class Error(val error: Label) : ConversationDetailsUIState()

    /**
     * Callers may omit commentTypes, which defaults to an empty list, and membersUIState, which
     * defaults to a freshly constructed MembersUIState.
     */
    data class Success(
        val title: String,
        val subtitle: Label,
        val subjectUIState: SubjectUIState,
        val commentsUIState: CommentsUIState,
        val commentTypes: List<CommentType> = emptyList(),
        val membersUIState: MembersUIState = MembersUIState(),
    ) : ConversationDetailsUIState()
}
