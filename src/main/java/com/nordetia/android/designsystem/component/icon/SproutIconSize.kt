/*
 * Maps each size to a theme dimension, so it must be read in composition: 16, 20 and 24 dp under
 * the default Dimension.
 */
package com.nordetia.android.designsystem.component.icon

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.nordetia.android.designsystem.foundation.dimension

/**
 * Icon sizes, read from the theme's dimension tokens.
 */
enum class SproutIconSize {
    Small,
    Medium,
    Large;

    val size: Dp
        @Composable
        get() = when (this) {
            Small -> MaterialTheme.dimension.sixteen
            Medium -> MaterialTheme.dimension.twenty
            Large -> MaterialTheme.dimension.twentyFour
        }
}
