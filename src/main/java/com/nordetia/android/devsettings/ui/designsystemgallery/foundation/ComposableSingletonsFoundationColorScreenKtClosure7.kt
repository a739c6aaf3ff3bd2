/*
 * Builds the Outline swatch group of two entries for a lazy-list item and hands it to ColorTable.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * No on- pair is used here: outline takes surface as its text color and outlineVariant takes
 * onSurface, so these swatches also depend on the surface roles.
 */
@Suppress("Unused")
internal val ComposableSingletonsFoundationColorScreenKtClosure7: @Composable LazyItemScope.() -> Unit = {
    ColorTable(
        ColorGroupUIState(
            title = "Outline",
            colors = listOf(
                ColorUIState(
                    name = "outline",
                    background = MaterialTheme.colorScheme.outline,
                    text = MaterialTheme.colorScheme.surface
                ),
                ColorUIState(
                    name = "outline-variant",
                    background = MaterialTheme.colorScheme.outlineVariant,
                    text = MaterialTheme.colorScheme.onSurface
                ),
            )
        )
    )
}
