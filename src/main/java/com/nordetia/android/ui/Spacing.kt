/*
 * Holds a spacing scale exposed through a composition local and read as MaterialTheme.spacing;
 * with no provider above the reader, every step except gutter is 0.dp.
 */
package com.nordetia.android.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacing(
    val xSmall: Dp = PlaceholderValue,
    val small: Dp = PlaceholderValue,
    val medium: Dp = PlaceholderValue,
    val large: Dp = PlaceholderValue,
    val xLarge: Dp = PlaceholderValue,
    val gutter: Dp = 16.dp,
)

internal val PlaceholderValue = 0.dp

/**
 * compositionLocalOf tracks reads, so only readers recompose when a provided Spacing changes;
 * Spacing() is the fallback.
 */
internal val LocalSpacing = compositionLocalOf { Spacing() }

@get:ReadOnlyComposable
val MaterialTheme.spacing: Spacing
    @Composable get() = LocalSpacing.current
