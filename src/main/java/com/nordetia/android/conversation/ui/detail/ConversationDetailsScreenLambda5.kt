/*
 * Handles a keyboard action on the reply field by passing the draft-update callback, the current
 * draft, the success UI state, the focus manager, the reply callback and the replying-to state to
 * conversationDetailsKeyboardAction.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

class ConversationDetailsScreenLambda5(
    private val onDraftUpdated: (String) -> Unit,
    private val draftMessage: TextFieldValue,
    private val uiState: ConversationDetailsUIState.Success,
    private val focusManager: FocusManager,
    private val onReplyClick: (String?, CommentUIState.Comment) -> Unit,
    private val replyingToMessage: MutableState<CommentUIState.Comment?>
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // The captured values go in constructor order, with the keyboard action scope appended
        // last as the final argument.
        conversationDetailsKeyboardAction(
            onDraftUpdated,
            draftMessage,
            uiState,
            focusManager,
            onReplyClick,
            replyingToMessage,
            keyboardActionScope,
        )
    }
}
