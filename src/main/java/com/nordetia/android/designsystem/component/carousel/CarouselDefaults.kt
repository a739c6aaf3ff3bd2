/*
 * Supplies the carousel's clip shape, item spacing and item sizes. Each getter reads the current
 * MaterialTheme on every access, so they can only be called inside a composition. Image items use
 * one token for both width and height, so they are square. Story items share that width but are
 * taller.
 */
package com.nordetia.android.designsystem.component.carousel

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.nordetia.android.designsystem.foundation.dimension

object CarouselDefaults {
    val carouselImageShape: Shape
        @Composable get() = MaterialTheme.shapes.large

    val carouselItemSpacing: Dp
        @Composable get() = MaterialTheme.dimension.eight

    val carouselImageItemWidth: Dp
        @Composable get() = MaterialTheme.dimension.oneHundredFiftyFour

    val carouselImageItemHeight: Dp
        @Composable get() = MaterialTheme.dimension.oneHundredFiftyFour

    val carouselStoryItemWidth: Dp
        @Composable get() = MaterialTheme.dimension.oneHundredFiftyFour

    val carouselStoryItemHeight: Dp
        @Composable get() = MaterialTheme.dimension.twoHundredSeventyFive

    /**
     * Reads the same token as the story item height, so changing that token resizes both.
     */
    val carouselDialogImageHeight: Dp
        @Composable get() = MaterialTheme.dimension.twoHundredSeventyFive
}
