package com.nordetia.android.ui.component.progressindicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.dimension

/**
 * Circular progress indicator used on a component
 * @param modifier: Used to set a width and/or max width on the indicator
 * @param visible: Whether the progress indicator is visible on the component
 * @param size: The size of the progress indicator
 * @param padding: The padding around the progress indicator
 * @param alignment: Where the progress indicator is placed on the component. Aligned within the component using [contentAlignment] {@link Alignment}
 * @param color: The color for the progress
 * @param trackColor: The color for the background track
 */
@DesignSystem
@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    visible: Boolean,
    size: Dp = MaterialTheme.dimension.fortyEight,
    padding: Dp = MaterialTheme.dimension.eight,
    alignment: Alignment = Alignment.Center,
    color: Color = MaterialTheme.colorScheme.surfaceVariant,
    trackColor: Color = MaterialTheme.colorScheme.secondary
) {
    Box(
        modifier = modifier,
        contentAlignment = alignment
    ) {
        // When hidden, the Box is still laid out with the caller's modifier, so any size it sets
        // keeps its space and the layout does not jump.
        if (visible) {
            // Size is applied before padding, so the padding sits inside it. For example, the 48dp
            // default with 8dp padding draws a 32dp ring.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(size)
                    .padding(padding),
                color = color,
                trackColor = trackColor
            )
        }
    }
}
