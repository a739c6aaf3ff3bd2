/*
 * Renders the Primary swatch group as content for a lazy-list item. It wraps four ColorUIState
 * entries in one ColorGroupUIState and passes that to ColorTable, and its colors come from
 * MaterialTheme.colorScheme of the enclosing theme.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Each base role is drawn as background with its on- partner as text, and the next on- entry swaps
 * the two: primary over onPrimary, then onPrimary over primary. The container roles repeat that
 * pattern.
 */
@Suppress("Unused")
internal val ComposableSingletonsFoundationColorScreenKtClosure: @Composable LazyItemScope.() -> Unit = {
    ColorTable(
        ColorGroupUIState(
            title = "Primary",
            colors = listOf(
                ColorUIState(
                    name = "primary",
                    background = MaterialTheme.colorScheme.primary,
                    text = MaterialTheme.colorScheme.onPrimary
                ),
                ColorUIState(
                    name = "on-primary",
                    background = MaterialTheme.colorScheme.onPrimary,
                    text = MaterialTheme.colorScheme.primary
                ),
                ColorUIState(
                    name = "primary-container",
                    background = MaterialTheme.colorScheme.primaryContainer,
                    text = MaterialTheme.colorScheme.onPrimaryContainer
                ),
                ColorUIState(
                    name = "on-primary-container",
                    background = MaterialTheme.colorScheme.onPrimaryContainer,
                    text = MaterialTheme.colorScheme.primaryContainer
                ),
            )
        )
    )
}
