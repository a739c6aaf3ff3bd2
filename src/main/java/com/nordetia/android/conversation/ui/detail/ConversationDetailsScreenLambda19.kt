/*
 * Fills a lazy list by passing the captured comment lists, the last index, the open and dismiss
 * callbacks and the spacing to conversationDetailsListContent.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.foundation.lazy.LazyListScope

class ConversationDetailsScreenLambda19(
    private val commentBrowser: List<CommentUIState.Comment>,
    private val threadResults: List<CommentUIState.Comment>,
    private val lastAvailableIndex: Int,
    private val onCommentOpened: (CommentUIState.Comment) -> Unit,
    private val onDismiss: () -> Unit,
    private val screenComponentSpacing: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The arguments go in constructor order, with the receiving list scope appended last.
        conversationDetailsListContent(
            commentBrowser,
            threadResults,
            lastAvailableIndex,
            onCommentOpened,
            onDismiss,
            screenComponentSpacing,
            lazyListScope,
        )
    }
}
