/*
 * Supplies the Secondary swatch group to ColorTable from a LazyItemScope composable lambda. It
 * reads each color from MaterialTheme.colorScheme during composition, so the values track the
 * surrounding theme.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Holds four entries in two swapped pairs: secondary over onSecondary then onSecondary over
 * secondary, and secondaryContainer over onSecondaryContainer then the reverse. ColorTable
 * receives the entries in listOf order, and the list is built anew on each composition.
 */
@Suppress("Unused")
internal val ComposableSingletonsFoundationColorScreenKtClosure2: @Composable LazyItemScope.() -> Unit = {
    ColorTable(
        ColorGroupUIState(
            title = "Secondary",
            colors = listOf(
                ColorUIState(
                    name = "secondary",
                    background = MaterialTheme.colorScheme.secondary,
                    text = MaterialTheme.colorScheme.onSecondary
                ),
                ColorUIState(
                    name = "on-secondary",
                    background = MaterialTheme.colorScheme.onSecondary,
                    text = MaterialTheme.colorScheme.secondary
                ),
                ColorUIState(
                    name = "secondary-container",
                    background = MaterialTheme.colorScheme.secondaryContainer,
                    text = MaterialTheme.colorScheme.onSecondaryContainer
                ),
                ColorUIState(
                    name = "on-secondary-container",
                    background = MaterialTheme.colorScheme.onSecondaryContainer,
                    text = MaterialTheme.colorScheme.secondaryContainer
                ),
            )
        )
    )
}
