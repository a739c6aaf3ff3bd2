/*
 * Adds a draw modifier that paints the element's content and then a vertical line in the theme's
 * primary color, positioned at the zero dimension and as wide as the eight dimension.
 */
package com.nordetia.android.reviews.common.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.nordetia.android.designsystem.foundation.dimension

/**
 * draw a focus bar on top of a given element
 */
@Composable
fun Modifier.drawFocusBarOnTop(): Modifier {
    // Theme values are read here because the draw lambda is not composable and cannot read
    // MaterialTheme itself.
    val primaryColor = MaterialTheme.colorScheme.primary

    val dimensionZero = MaterialTheme.dimension.zero
    val dimensionEight = MaterialTheme.dimension.eight

    // Keyed on the three values, so the lambda is rebuilt only when the color or the dimensions
    // change.
    val reviewsFooterFocusBar: ContentDrawScope.() -> Unit = remember(primaryColor, dimensionZero, dimensionEight) {
        {
            // Content is drawn first so the line paints over it.
            drawContent()
            // The line ends at size.height, so it reaches the element's bottom edge; toPx converts
            // dp with the draw scope's density.
            drawLine(
                color = primaryColor,
                start = Offset(
                    x = dimensionZero.toPx(),
                    y = dimensionZero.toPx()
                ),
                end = Offset(
                    x = dimensionZero.toPx(),
                    y = size.height
                ),
                strokeWidth = dimensionEight.toPx()
            )
        }
    }

    return drawWithContent(reviewsFooterFocusBar)
}
