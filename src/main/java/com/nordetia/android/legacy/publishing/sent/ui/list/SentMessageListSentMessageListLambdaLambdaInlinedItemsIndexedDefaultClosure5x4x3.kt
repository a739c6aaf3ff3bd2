/*
 * Renders one row of the sent-message list for a given index. It reads that item's state from
 * items and draws it as a SentMessageCell in list mode, with a per-index test tag. A divider
 * follows every row except the last. The divider check reads state.sentMessages rather than items,
 * so both lists must be the same length for the last row to be found.
 */
package com.nordetia.android.legacy.publishing.sent.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.publishing.sent.ui.Screen
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState
import com.nordetia.android.legacy.publishing.sent.ui.common.SentMessageCell

class SentMessageListSentMessageListLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x3(
    private val items: List<SentMessageUiState>,
    private val sentMessageCellTestTag: String,
    private val onNavigationEvent: (String) -> Unit,
    private val state: SentListScreenState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Indices outside 0 until items.size throw IndexOutOfBoundsException.
        val item = items[index]
        // The semantics lambda is remembered, keyed on the tag and index, so it is rebuilt only
        // when either changes. With the tag "cell" and index 3, the test tag is "cell3".
        // mergeDescendants exposes the cell and its children as one node.
        SentMessageCell(
            modifier = Modifier.semantics(
                mergeDescendants = true,
                properties = remember<SemanticsPropertyReceiver.() -> Unit>(sentMessageCellTestTag, index) {
                    { testTag = "$sentMessageCellTestTag$index" }
                }
            ),
            sentMessageUiState = item,
            onNavigationEvent = onNavigationEvent,
            screen = Screen.List
        )
        // Separator between cells, skipped after the last one
        if (index < state.sentMessages.lastIndex) {
            // With four messages, lastIndex is 3, so rows 0 to 2 get a divider and row 3 does not.
            HorizontalDivider(
                color = MaterialTheme.colorScheme.surfaceVariant,
                thickness = MaterialTheme.dimension.one
            )
        }
    }
}
