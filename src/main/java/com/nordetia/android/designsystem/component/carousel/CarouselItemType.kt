/*
 * Maps each carousel item kind to its width and height from CarouselDefaults. Both functions are
 * composable because the defaults read the theme.
 */
package com.nordetia.android.designsystem.component.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

enum class CarouselItemType {
    Image,
    Story;

    @Composable
    fun width(): Dp = when (this) {
        Image -> CarouselDefaults.carouselImageItemWidth
        Story -> CarouselDefaults.carouselStoryItemWidth
    }

    @Composable
    fun height(): Dp = when (this) {
        Image -> CarouselDefaults.carouselImageItemHeight
        Story -> CarouselDefaults.carouselStoryItemHeight
    }
}
