/*
 * Renders the Surface swatch group for a lazy-list item by passing one ColorGroupUIState of four
 * entries to ColorTable, with colors resolved from MaterialTheme.colorScheme.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The first pair is surface over onSurface, then the swap. Unlike the other four-entry groups, the
 * second pair uses surfaceVariant rather than a container role: surfaceVariant over
 * onSurfaceVariant, then the reverse. Entries appear in list order.
 */
@Suppress("Unused")
internal val ComposableSingletonsFoundationColorScreenKtClosure6: @Composable LazyItemScope.() -> Unit = {
    ColorTable(
        ColorGroupUIState(
            title = "Surface",
            colors = listOf(
                ColorUIState(
                    name = "surface",
                    background = MaterialTheme.colorScheme.surface,
                    text = MaterialTheme.colorScheme.onSurface
                ),
                ColorUIState(
                    name = "on-surface",
                    background = MaterialTheme.colorScheme.onSurface,
                    text = MaterialTheme.colorScheme.surface
                ),
                ColorUIState(
                    name = "surface-variant",
                    background = MaterialTheme.colorScheme.surfaceVariant,
                    text = MaterialTheme.colorScheme.onSurfaceVariant
                ),
                ColorUIState(
                    name = "on-surface-variant",
                    background = MaterialTheme.colorScheme.onSurfaceVariant,
                    text = MaterialTheme.colorScheme.surfaceVariant
                ),
            )
        )
    )
}
