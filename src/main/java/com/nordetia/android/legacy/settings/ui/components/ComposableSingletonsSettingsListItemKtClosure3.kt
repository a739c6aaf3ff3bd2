/*
 * Stacks three SettingsListItem rows in a full-width column, with horizontal dividers between
 * them. Each row receives one of the switch lambda objects as its end component. The rows step
 * down in supporting text: a long subtitle, a short one, then none. This lets the item be seen
 * with differing text lengths side by side.
 */
package com.nordetia.android.legacy.settings.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nordetia.android.designsystem.foundation.dimension

// Sample column of list items, each ending in a switch.
internal object ComposableSingletonsSettingsListItemKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outer padding and the gap between children both take the theme's eight dimension.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.dimension.eight),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight)
        ) {
            // The long subtitle checks how the row copes with text that may wrap beside the
            // switch.
            SettingsListItem(
                title = "List item",
                subtitle = "Supporting line text lorem ipsum dolor sit amet, consectetur",
                endComponent = ComposableSingletonsSettingsListItemKtClosure17
            )

            // The divider's own vertical padding of dimension four adds to the column's spacing on
            // each side.
            HorizontalDivider(
                modifier = Modifier.padding(
                    vertical = MaterialTheme.dimension.four
                )
            )
            SettingsListItem(
                title = "List item",
                subtitle = "Supporting text",
                endComponent = ComposableSingletonsSettingsListItemKtClosure18
            )

            HorizontalDivider(
                modifier = Modifier.padding(
                    vertical = MaterialTheme.dimension.four
                )
            )
            // This row omits the subtitle argument, so it shows the title-only case.
            SettingsListItem(
                title = "List item",
                endComponent = ComposableSingletonsSettingsListItemKtClosure2
            )
        }
    }
}
