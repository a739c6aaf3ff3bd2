/*
 * Renders the conversations in the given state as a lazily composed list of tappable titles with
 * dividers between them; tapping a title passes that conversation's details route to the
 * navigation callback.
 */
package com.nordetia.android.conversation.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nordetia.android.conversation.ui.Screen
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun ConversationListScreen(onNavigationEvent: (String) -> Unit, uiState: ConversationListUIState) {
    LazyColumn(
        modifier =
            Modifier.background(MaterialTheme.colorScheme.surface),
    ) {
        // Rows get no explicit key, so they are identified by position, and the index is used only
        // to place dividers.
        itemsIndexed(uiState.conversations) { index, item ->
            Text(
                text = item.title,
                style = MaterialTheme.typography.bodyMedium,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = MaterialTheme.dimension.sixteen,
                            vertical = MaterialTheme.dimension.eight,
                        ).clickable {
                            // The id becomes a string and goes through Screen.Details.withId, so
                            // the callback receives only the resulting route.
                            onNavigationEvent(
                                Screen.Details.withId(item.id.toString()),
                            )
                        },
            )
            // Dividers go only between rows: with three conversations, indices 0 and 1 get one and
            // index 2 does not, while a single conversation gets none.
            if (index < uiState.conversations.lastIndex) {
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.surfaceVariant,
                )
            }
        }
    }
}
