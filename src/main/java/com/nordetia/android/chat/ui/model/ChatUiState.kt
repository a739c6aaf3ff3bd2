/*
 * Bundles all chat screen state into one required value: top bar, messages, inline actions and
 * reply bar.
 */
package com.nordetia.android.chat.ui.model

import androidx.paging.compose.LazyPagingItems
import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionsListState
import com.nordetia.android.designsystem.pattern.replyBar.model.ReplyBarState

/**
 * chatMessages is a Compose LazyPagingItems, so messages load page by page instead of arriving as
 * a complete list.
 */
data class ChatUiState(
    val topBar: ChatTopBarState,
    val chatMessages: LazyPagingItems<ChatMessageState>,
    val inlineActions: InlineActionsListState,
    val replyBar: ReplyBarState,
)
