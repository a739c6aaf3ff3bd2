/*
 * Supplies theme-derived defaults for buttons: colors, border strokes, shapes, padding and
 * progress-indicator styling. Every member is composable and reads MaterialTheme, its color
 * scheme, shapes or the dimensions from getDimension, at the moment it is called, so its result
 * follows whichever theme encloses the caller. Some members build on others: segmentedButtonShapes
 * starts from shape, and outlinedButtonProgressIndicatorColor reads the container of
 * outlinedButtonColors.
 */
package com.nordetia.android.ui.component.button.common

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

import com.nordetia.android.ui.getDimension

object SproutButtonDefaults {

    @Composable
    val floatingActionButtonContainerColors: Color
        get() = MaterialTheme.colorScheme.secondary


    /**
     * Rounds the corners of the base shape by item position. For index 0 of count 3, only the
     * start corners are rounded; for index 1, none are; for index 2, only the end corners are.
     * With count 1, the item keeps the full base shape.
     */
    @Composable
    fun segmentedButtonShapes(index: Int, count: Int): Shape =
        SegmentedButtonDefaults.itemShape(
            index = index,
            count = count,
            baseShape = shape,
        )

    @Composable
    fun sproutOutlinedButtonBorderStroke(
        enabled: Boolean,
    ): BorderStroke {
        // An enabled button gets the outline color. A disabled button gets onSurface at 12% alpha,
        // so its border stays faint.
        val color = if (enabled) {
            MaterialTheme.colorScheme.outline
        } else {
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
        }
        val width = getDimension(MaterialTheme).one
        // Keeps the same BorderStroke across recompositions, and builds a new one when the color
        // changes, such as when enabled flips.
        return remember(color) {
            BorderStroke(
                width,
                color,
            )
        }
    }

    @Composable
    val iconButtonColors: IconButtonColors
        get() =
            IconButtonDefaults.iconButtonColors(
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )

    @Composable
    val iconToggleButtonColors: IconToggleButtonColors
        get() =
            IconButtonDefaults.iconToggleButtonColors(
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )

    @Composable
    val filledIconToggleButtonColors: IconToggleButtonColors
        get() =
            IconButtonDefaults.filledIconToggleButtonColors(
                containerColor = MaterialTheme.colorScheme.surfaceTint,
            )

    @Composable
    val outlinedIconToggleButtonColors: IconToggleButtonColors
        get() =
            IconButtonDefaults.outlinedIconToggleButtonColors(
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                checkedContainerColor = MaterialTheme.colorScheme.inverseOnSurface,
                checkedContentColor = MaterialTheme.colorScheme.inverseSurface,
            )

    @Composable
    val outlinedIconButtonColors: IconButtonColors
        get() =
            IconButtonDefaults.outlinedIconButtonColors(
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )

    /**
     * The arguments follow the positional order of ButtonColors: container, content, disabled
     * container, disabled content. The button therefore sits on surface with secondary content,
     * and when disabled it keeps the surface container and shows content in the outline color.
     */
    @Composable
    val outlinedButtonColors: ButtonColors
        get() =
            ButtonColors(
                MaterialTheme.colorScheme.surface,
                MaterialTheme.colorScheme.secondary,
                MaterialTheme.colorScheme.surface,
                MaterialTheme.colorScheme.outline,
            )

    /**
     * contentColorFor returns the on-color that matches a scheme color. Because the outlined
     * container is surface, this gives the same color as buttonProgressIndicatorColor.
     */
    @Composable
    val outlinedButtonProgressIndicatorColor: Color
        get() = contentColorFor(
            backgroundColor = outlinedButtonColors.containerColor,
        )

    @Composable
    val buttonProgressIndicatorColor: Color
        get() = contentColorFor(
            backgroundColor = MaterialTheme.colorScheme.surface,
        )

    /**
     * Uses the same dimension step as textPadding.
     */
    @Composable
    val buttonProgressIndicatorStrokeWidth: Dp
        get() = getDimension(MaterialTheme).two

    @Composable
    val filledButtonProgressIndicatorColor: Color
        get() = contentColorFor(
            backgroundColor = MaterialTheme.colorScheme.primary,
        )

    @Composable
    val textPadding: Dp
        get() = getDimension(MaterialTheme).two

    @Composable
    val shape: CornerBasedShape
        get() = MaterialTheme.shapes.small
}
