/*
 * Builds the Tertiary swatch group for a lazy-list item and hands it to ColorTable, taking every
 * background and text color from the current MaterialTheme.colorScheme.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Follows the same layout as the other role groups: tertiary and tertiaryContainer each appear
 * once as background with their on- color as text, and once swapped, so every color in the group
 * is shown both as a fill and as text.
 */
@Suppress("Unused")
internal val ComposableSingletonsFoundationColorScreenKtClosure3: @Composable LazyItemScope.() -> Unit = {
    ColorTable(
        ColorGroupUIState(
            title = "Tertiary",
            colors = listOf(
                ColorUIState(
                    name = "tertiary",
                    background = MaterialTheme.colorScheme.tertiary,
                    text = MaterialTheme.colorScheme.onTertiary
                ),
                ColorUIState(
                    name = "on-tertiary",
                    background = MaterialTheme.colorScheme.onTertiary,
                    text = MaterialTheme.colorScheme.tertiary
                ),
                ColorUIState(
                    name = "tertiary-container",
                    background = MaterialTheme.colorScheme.tertiaryContainer,
                    text = MaterialTheme.colorScheme.onTertiaryContainer
                ),
                ColorUIState(
                    name = "on-tertiary-container",
                    background = MaterialTheme.colorScheme.onTertiaryContainer,
                    text = MaterialTheme.colorScheme.tertiaryContainer
                ),
            )
        )
    )
}
