package com.nordetia.android.designsystem.foundation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Zero width, so any scale step left at default adds no spacing until a theme supplies a value.
 */
val PlaceholderValue = 0.dp
/**
 * Compose Spacing tokens.
 *
 * Spacing values should be used for paddings and margins of containers, rather than specifying
 * dimension values manually.
 *
 * These tokens are provided by the `MaterialTheme.spacing` property.
 *
 */
@Immutable
data class Spacing(
    val xSmall: Dp = PlaceholderValue,
    val small: Dp = PlaceholderValue,
    val medium: Dp = PlaceholderValue,
    val large: Dp = PlaceholderValue,
    val xLarge: Dp = PlaceholderValue,
    val gutter: Dp = 16.dp,
    /**
     * The padding used for the middle divider used in some parts of the app.
     */
    val middleDividerPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    /**
     * The padding used for the inset divider used in some parts of the app.
     */
    val insetDividerPadding: PaddingValues = PaddingValues(start = 16.dp)
)

/**
 * With no provider above, reads get a default Spacing whose scale steps are all zero; only gutter
 * and divider paddings carry real sizes.
 */
val LocalSpacing = compositionLocalOf { Spacing() }

/**
 * ReadOnlyComposable fits since the getter only reads the local, letting callers in theme reads
 * skip a restart group.
 */
val MaterialTheme.spacing: Spacing
    /**
     * Spacing scale for the [MaterialTheme] given the surrounding composition context.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current
