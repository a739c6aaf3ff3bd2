/*
 * Supplies the shared shapes, spacings and colors for the design system's buttons, each read from
 * MaterialTheme when its composable getter runs. Nothing is stored, so every read follows the
 * theme in effect where it is called. Progress indicator colors come from contentColorFor on the
 * matching container color. The border stroke and the segmented shapes are functions because they
 * depend on the enabled state or the button's position.
 */
package com.nordetia.android.designsystem.component.button.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import com.nordetia.android.designsystem.foundation.dimension

object SproutButtonDefaults {

    /**
     * Also the base shape that segmentedButtonShapes cuts into per-item shapes.
     */
    val shape: CornerBasedShape
        @Composable get() = MaterialTheme.shapes.small

    val textPadding: Dp
        @Composable get() = MaterialTheme.dimension.two

    val filledButtonProgressIndicatorColor: Color
        /**
         * contentColorFor gives the theme's matching "on" color when the background is a scheme
         * color, here the one drawn on primary.
         */
        @Composable get() = contentColorFor(backgroundColor = MaterialTheme.colorScheme.primary)
    
    val buttonProgressIndicatorColor: Color
        @Composable get() = contentColorFor(backgroundColor = MaterialTheme.colorScheme.surface)

    val buttonProgressIndicatorStrokeWidth: Dp
        @Composable get() = MaterialTheme.dimension.two

    val outlinedButtonColors: ButtonColors
        @Composable
        get() = ButtonColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.secondary,
            disabledContainerColor = MaterialTheme.colorScheme.surface,
            disabledContentColor = MaterialTheme.colorScheme.outline,
        )

    val outlinedButtonProgressIndicatorColor: Color
        /**
         * Tied to the container color above, which is surface, so it matches
         * buttonProgressIndicatorColor unless that container color changes.
         */
        @Composable get() = contentColorFor(backgroundColor = outlinedButtonColors.containerColor)

    @Composable
    fun sproutOutlinedButtonBorderStroke(enabled: Boolean): BorderStroke {
        val borderColor = if (enabled) {
            MaterialTheme.colorScheme.outline
        } else {
            // A disabled border is onSurface at 12% alpha rather than a separate scheme color.
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
        }
        val borderWidth = MaterialTheme.dimension.one
        // Keyed on the color only, so a new stroke is built when enabled flips and reused across
        // recompositions otherwise.
        return remember(borderColor) {
            BorderStroke(width = borderWidth, color = borderColor)
        }
    }

    val outlinedIconButtonColors: IconButtonColors
        /**
         * Only the content color is overridden; every other color keeps the IconButtonDefaults
         * value.
         */
        @Composable get() = IconButtonDefaults.outlinedIconButtonColors(
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )

    val iconButtonColors: IconButtonColors
        @Composable get() = IconButtonDefaults.iconButtonColors(
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )

    val iconToggleButtonColors: IconToggleButtonColors
        @Composable get() = IconButtonDefaults.iconToggleButtonColors(
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )

    val filledIconToggleButtonColors: IconToggleButtonColors
        @Composable get() = IconButtonDefaults.filledIconToggleButtonColors(
            containerColor = MaterialTheme.colorScheme.surfaceTint,
        )

    val outlinedIconToggleButtonColors: IconToggleButtonColors
        /**
         * When checked, the inverse pair swaps the container and content colors.
         */
        @Composable get() = IconButtonDefaults.outlinedIconToggleButtonColors(
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            checkedContainerColor = MaterialTheme.colorScheme.inverseOnSurface,
            checkedContentColor = MaterialTheme.colorScheme.inverseSurface,
        )

    val floatingActionButtonContainerColors: Color
        @Composable get() = MaterialTheme.colorScheme.secondary

    @Composable
    fun segmentedButtonShapes(buttonIndex: Int, buttonCount: Int): Shape {
        return SegmentedButtonDefaults.itemShape(
            index = buttonIndex,
            count = buttonCount,
            baseShape = shape,
        )
    }
}
