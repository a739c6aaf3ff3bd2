/*
 * Builds the Background swatch group, with only two entries, for a lazy-list item and passes it to
 * ColorTable.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The background entry is drawn with onBackground text and on-background swaps the two. Both are
 * read from MaterialTheme.colorScheme at composition, so a theme change recolors the swatches.
 */
@Suppress("Unused")
internal val ComposableSingletonsFoundationColorScreenKtClosure5: @Composable LazyItemScope.() -> Unit = {
    ColorTable(
        ColorGroupUIState(
            title = "Background",
            colors = listOf(
                ColorUIState(
                    name = "background",
                    background = MaterialTheme.colorScheme.background,
                    text = MaterialTheme.colorScheme.onBackground
                ),
                ColorUIState(
                    name = "on-background",
                    background = MaterialTheme.colorScheme.onBackground,
                    text = MaterialTheme.colorScheme.background
                ),
            )
        )
    )
}
