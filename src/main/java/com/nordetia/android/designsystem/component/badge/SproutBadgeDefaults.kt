/*
 * Holds the container colors both text badges use, read from the current MaterialTheme color
 * scheme.
 */
package com.nordetia.android.designsystem.component.badge

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object SproutBadgeDefaults {
    /**
     * Composable getters read the theme in scope at each call, so colors follow any theme change.
     */
    val primaryBadgeContainerColor: Color
        @Composable get() = MaterialTheme.colorScheme.primary
    val secondaryBadgeContainerColor: Color
        @Composable get() = MaterialTheme.colorScheme.secondary
}
