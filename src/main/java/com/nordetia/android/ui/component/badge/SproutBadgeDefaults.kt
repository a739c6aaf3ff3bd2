/*
 * Container colors for the primary and secondary text badges.
 */
package com.nordetia.android.ui.component.badge

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public object SproutBadgeDefaults {
    /**
     * Composable getters read the current theme's color scheme, so each call follows theme
     * changes.
     */
    public val primaryBadgeContainerColor: Color
        @Composable
        get() = MaterialTheme.colorScheme.primary

    public val secondaryBadgeContainerColor: Color
        @Composable
        get() = MaterialTheme.colorScheme.secondary
}
