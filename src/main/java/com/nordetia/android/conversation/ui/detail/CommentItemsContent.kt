/*
 * Renders one comment row of a lazy list by index, acting as the item-content lambda that takes
 * the item scope and index. It draws a CommentRow filled with the surface color and puts a divider
 * after each row but the last.
 */
package com.nordetia.android.conversation.ui.detail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class CommentItemsContent(
    private val items: List<CommentUIState.Comment>,
    private val contentModifier: Modifier,
    private val screenComponentSpace: Dp,
    private val context: Context,
    private val uiState: ConversationDetailsUIState.Success
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        CommentRow(
            Modifier.background(MaterialTheme.colorScheme.surface).then(contentModifier),
            item,
            screenComponentSpace,
            context
        )
        // The last-row check counts uiState.commentsUIState.comments, not items. With three
        // comments, indices 0 and 1 get a divider and index 2 does not.
        if(index < uiState.commentsUIState.comments.size - 1) {
            HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
        }
    }
}
