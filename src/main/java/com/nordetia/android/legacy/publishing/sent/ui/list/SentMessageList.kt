package com.nordetia.android.legacy.publishing.sent.ui.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/**
 * Test tag of each sent message cell; the cell's index follows it.
 */
const val SENT_MESSAGE_CELL_TEST_TAG = "sent_message_cell_"

/**
 * The sent messages, one cell each with a divider between them; once the last cell shows,
 * [lastItemState] asks for the next page.
 */
@Composable
fun SentMessageList(
    state: SentListScreenState,
    onNavigationEvent: (navigationEvent: String) -> Unit,
    lastItemState: () -> Unit,
) {
    val items = state.sentMessages
    val listState = rememberLazyListState()
    val itemContent = SentMessageListSentMessageListLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x3(
        items, SENT_MESSAGE_CELL_TEST_TAG, onNavigationEvent, state
    )
    LazyColumn(
        modifier = Modifier.semantics { testTag = "sent_message_list" },
        state = listState
    ) {
        items(
            count = items.size,
            contentType = SentMessageListSentMessageListLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x2(items),
        ) { index ->
            itemContent(this, index)
        }
    }
    val lastVisibleIndex by remember(listState) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
    }
    LaunchedEffect(lastVisibleIndex, items.size) {
        if (items.isNotEmpty() && lastVisibleIndex == items.lastIndex) {
            lastItemState()
        }
    }
}
