/*
 * Supplies the Error swatch group to ColorTable as composable content for a lazy-list item, with
 * colors looked up in MaterialTheme.colorScheme while composing.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Holds four entries: error over onError, onError over error, errorContainer over
 * onErrorContainer, and onErrorContainer over errorContainer. Changing a role here means updating
 * its swapped twin too, or the pair stops mirroring. Names are plain strings and are not derived
 * from the properties.
 */
@Suppress("Unused")
internal val ComposableSingletonsFoundationColorScreenKtClosure4: @Composable LazyItemScope.() -> Unit = {
    ColorTable(
        ColorGroupUIState(
            title = "Error",
            colors = listOf(
                ColorUIState(
                    name = "error",
                    background = MaterialTheme.colorScheme.error,
                    text = MaterialTheme.colorScheme.onError
                ),
                ColorUIState(
                    name = "on-error",
                    background = MaterialTheme.colorScheme.onError,
                    text = MaterialTheme.colorScheme.error
                ),
                ColorUIState(
                    name = "error-container",
                    background = MaterialTheme.colorScheme.errorContainer,
                    text = MaterialTheme.colorScheme.onErrorContainer
                ),
                ColorUIState(
                    name = "on-error-container",
                    background = MaterialTheme.colorScheme.onErrorContainer,
                    text = MaterialTheme.colorScheme.errorContainer
                ),
            )
        )
    )
}
