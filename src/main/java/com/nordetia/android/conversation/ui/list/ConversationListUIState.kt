/*
 * Holds the list screen's inputs; its defaults describe an empty, not-loading state with no error.
 */
package com.nordetia.android.conversation.ui.list

import com.nordetia.android.conversation.data.Conversation
import com.nordetia.android.legacy.util.Label

data class ConversationListUIState(
    val isLoading: Boolean = false,
    val errorMessage: Label? = null,
    val conversations: List<Conversation> = emptyList(),
)
