/*
 * Draws the lazy-list separator item, which is a localized label from the comments state set
 * between a divider above and a divider below.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

private class SeparatorItemContent(
    private val contentModifier: Modifier,
    private val uiState: ConversationDetailsUIState.Success
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {

        HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
        // separatorText is passed to stringResource, so it must be a string resource id. The
        // background comes before contentModifier, so the fill also covers any padding that
        // modifier adds.
        Text(
            text = stringResource(uiState.commentsUIState.separatorText),
            modifier = Modifier.background(MaterialTheme.colorScheme.background).then(contentModifier),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
    }
}
