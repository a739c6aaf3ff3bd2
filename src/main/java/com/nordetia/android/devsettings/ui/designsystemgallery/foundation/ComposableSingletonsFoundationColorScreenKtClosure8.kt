/*
 * Supplies the Inverse swatch group of three entries to ColorTable as content for a lazy-list
 * item, reading colors from MaterialTheme.colorScheme.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * inverseOnSurface and inverseSurface form a swapped pair, while inversePrimary has no partner
 * entry and uses onSurface for its text. Unlike the other groups, these name strings begin with a
 * capital letter and are shown as given.
 */
@Suppress("Unused")
internal val ComposableSingletonsFoundationColorScreenKtClosure8: @Composable LazyItemScope.() -> Unit = {
    ColorTable(
        ColorGroupUIState(
            title = "Inverse",
            colors = listOf(
                ColorUIState(
                    name = "Inverse-on-Surface",
                    background = MaterialTheme.colorScheme.inverseOnSurface,
                    text = MaterialTheme.colorScheme.inverseSurface
                ),
                ColorUIState(
                    name = "Inverse-surface",
                    background = MaterialTheme.colorScheme.inverseSurface,
                    text = MaterialTheme.colorScheme.inverseOnSurface
                ),
                ColorUIState(
                    name = "Inverse-primary",
                    background = MaterialTheme.colorScheme.inversePrimary,
                    text = MaterialTheme.colorScheme.onSurface
                )
            )
        )
    )
}
