/*
 * Gives a top app bar its default colors, spacings, elevation, clip shape and text styles, all
 * read from MaterialTheme. Every getter is @Composable and reads the theme again on each access,
 * so the values follow the nearest enclosing theme and can be read only during composition.
 */
package com.nordetia.android.designsystem.component.topappbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.nordetia.android.designsystem.foundation.dimension

object SproutTopAppBarDefaults {

    val defaultIconColor: Color
        @Composable
        get() = MaterialTheme.colorScheme.secondary

    /**
     * Icon and text defaults both resolve to the secondary color, yet they are separate getters,
     * so each can change alone.
     */
    val defaultTextColor: Color
        @Composable
        get() = MaterialTheme.colorScheme.secondary

    val actionItemIconSpacing: Dp
        @Composable
        get() = MaterialTheme.dimension.four

    val appBarElevation: Dp
        @Composable
        get() = MaterialTheme.dimension.four

    val navigationIconSpacingSize: Dp
        @Composable
        get() = MaterialTheme.dimension.thirtyTwo

    val navigationIconClipShape: Shape
        @Composable
        get() = MaterialTheme.shapes.medium

    val actionItemTextStyle: TextStyle
        @Composable
        get() = MaterialTheme.typography.bodyLarge

    /**
     * Single-line titles use titleLarge, while stacked titles use the smaller titleMedium.
     */
    val defaultSingleLineTitleStyle: TextStyle
        @Composable
        get() = MaterialTheme.typography.titleLarge

    val defaultStackedTitleStyle: TextStyle
        @Composable
        get() = MaterialTheme.typography.titleMedium

    val defaultSubtitleStyle: TextStyle
        @Composable
        get() = MaterialTheme.typography.bodyMedium
}
